/*
 * Abstract binding base for a media item with an image, a cross image and an included progress
 * layout. It exposes the image and the progress binding under second names and lets callers set a
 * position that triggers a full rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

public abstract class LanvofenImageBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public int position;
    public final ImageView ivImage;
    public final ImageView ivImageCross;
    public final ProgressBaseBinding progressLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The order matters: the first ImageView becomes ivImage and the second becomes ivImageCross.
     */
    // The same views under the names the item rows read.
    public final ImageView image;
    public final app.databinding.ProgressBaseBinding progressBar;

    public LanvofenImageBinding(Object obj, View view, ImageView imageView, ImageView imageView2, ProgressBaseBinding progressBaseBinding) {
        // One local field slot is reserved, matching the single included progress binding.
        super(obj, view, 1);
        this.ivImage = imageView;
        this.ivImageCross = imageView2;
        this.progressLayout = progressBaseBinding;
        this.image = ivImage;
        this.progressBar = progressLayout;
    }

    public void setPosition(int position) {
        this.position = position;
        // Uses invalidateAll rather than a single flag, so the whole binding is redone; in the
        // concrete class that also invalidates the included progress layout.
        invalidateAll();
    }

    public static LanvofenImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.item_lanvofen_video, root, attachToRoot, null);
    }
}
