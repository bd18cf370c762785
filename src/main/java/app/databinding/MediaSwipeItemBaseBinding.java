/*
 * Holds the single image view of a swipeable media item together with the media view data it
 * shows. The constructor stores the view and reserves no observable-field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.media.model.MediaSwipeViewData;

public abstract class MediaSwipeItemBaseBinding extends ViewDataBinding {

    public MediaSwipeViewData mMediaData;

    public final ImageView ivMedia;

    public static final int sLayoutVersion = 0;
    public MediaSwipeItemBaseBinding(Object popBindingComponent,
                                        View view,
                                        android.widget.ImageView ivMedia){
        super(popBindingComponent, view, 0);
        this.ivMedia = ivMedia;
    }
}
