/*
 * Holds a two-image item's views and a position that, when set, marks the whole binding dirty. The
 * constructor assigns image and progressBar from the same arguments as leftImage and avatar, so
 * each pair always holds one object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DualImageBinding extends ViewDataBinding {
    public static final int layoutId;



    public int position;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @Nullable
    public final ProgressBaseBinding avatar;

    static {
        layoutId = 0;
    }

    // The same views under the names the item rows read.

    public final ImageView image;

    public final app.databinding.ProgressBaseBinding progressBar;


    public DualImageBinding(Object bindingComponent, View view1, ImageView leftImage, ImageView rightImage, ProgressBaseBinding avatar) {
        super(bindingComponent, view1, 1);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.avatar = avatar;
        this.image = leftImage;
        this.progressBar = avatar;
    }

    public void setPosition(int position) {
        // invalidateAll marks every binding dirty and requests a rebind, so each position change
        // leads to a full pass, even when the value is unchanged.
        this.position = position;
        invalidateAll();
    }

    public static DualImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // view itself.
        return ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.item_lanvofen_image, root, attachToRoot, null);
    }
}
