/*
 * Serves as an abstract base binding for a video item. It holds a thumbnail, an overlay view, a
 * play icon, a PlayerView and two text views, each set once from the constructor in argument
 * order, and declares no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;

public abstract class VideoPlayerBaseBinding extends ViewDataBinding {

    public static final int bindingVersion;
    public final ImageView thumbnailImage;
    public final View overlayView;
    public final ImageView playIcon;
    public final PlayerView playerView;
    public final DordeNiaTextView titleText;
    public final DordeNiaTextView captionText;

    static {
        bindingVersion = 0;
    }

    public VideoPlayerBaseBinding(
            Object bindingComponent,
            View root,
            ImageView image,
            View view,
            ImageView icon,
            PlayerView view2,
            DordeNiaTextView dordeNiaTextView,
            DordeNiaTextView caption
    ) {
        super(bindingComponent, root, 0);
        thumbnailImage = image;
        overlayView = view;
        playIcon = icon;
        // view2 is the PlayerView. A PlayerView also fits the plain View parameter, so the
        // compiler does not check the order of these two arguments.
        playerView = view2;
        titleText = dordeNiaTextView;
        captionText = caption;
    }
}
