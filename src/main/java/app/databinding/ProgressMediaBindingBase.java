/*
 * Abstract holder for a media item's views and three bound variables. The constructor stores each
 * view in a final field, while the media, index and flag variables start null and are read back
 * through getters. The zero passed up means no fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.media.model.MediaViewData;

public abstract class ProgressMediaBindingBase extends ViewDataBinding {
    public final CircularProgressIndicator progressIndicator;
    public final View overlayView;
    public final View gradientView;
    public final ImageView imageView;
    public final ImageView imageCrossView;
    public final ImageView audioLogoView;
    public final DordeNiaTextView durationText;
    public final DordeNiaTextView titleText;
    public final DordeNiaTextView subtitleText;
    /**
     * Null until assigned; no setter is declared here, so only code with access to the field fills
     * it.
     */
    public MediaViewData mMedia;
    public Integer mIndex;
    public Boolean mFlag;
    public static final int sDefaultFlag = 0;
    public ProgressMediaBindingBase(Object _bindingComponent, View _root, CircularProgressIndicator progressIndicator, View overlayView, View gradientView, ImageView imageView, ImageView imageCrossView, ImageView audioLogoView, DordeNiaTextView durationText, DordeNiaTextView titleText, DordeNiaTextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.progressIndicator = progressIndicator;
        this.overlayView = overlayView;
        this.gradientView = gradientView;
        this.imageView = imageView;
        this.imageCrossView = imageCrossView;
        this.audioLogoView = audioLogoView;
        this.durationText = durationText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public MediaViewData getMMedia() {
        return mMedia;
    }

    /**
     * Returns the boxed index, which may be null, so unboxing it at a call site can throw.
     */
    public Integer getMIndex() {
        return mIndex;
    }
}
