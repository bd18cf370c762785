/*
 * Holds the attachment menu's views for the subclasses that fill it in: a root layout, five option
 * icons and two title texts. The constructor stores each view it is given. It passes 0 to
 * ViewDataBinding as the number of observable fields to track, so nothing here rebinds on data
 * changes.
 */
package app.databinding;

import android.view.View;

public abstract class AttachmentBarBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final android.widget.ImageView audioIcon;

    public final android.widget.ImageView cameraIcon;

    public final android.widget.ImageView documentIcon;

    public final android.widget.ImageView galleryIcon;

    public final android.widget.ImageView pollIcon;

    public final com.dordenia.likemindschat.base.customview.DordeNiaTextView audioTitleView;

    public final com.dordenia.likemindschat.base.customview.DordeNiaTextView pollTitleView;

    /** The audio option under the names the chat screen reads it by. */
    public final android.widget.ImageView ivAudio;
    public final com.dordenia.likemindschat.base.customview.DordeNiaTextView tvAudioTitle;

    public AttachmentBarBinding(Object _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.ImageView audioIcon, android.widget.ImageView cameraIcon, android.widget.ImageView documentIcon, android.widget.ImageView galleryIcon, android.widget.ImageView pollIcon, com.dordenia.likemindschat.base.customview.DordeNiaTextView audioTitleView, com.dordenia.likemindschat.base.customview.DordeNiaTextView pollTitleView) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.audioIcon = audioIcon;
        this.cameraIcon = cameraIcon;
        this.documentIcon = documentIcon;
        this.galleryIcon = galleryIcon;
        this.pollIcon = pollIcon;
        this.audioTitleView = audioTitleView;
        this.pollTitleView = pollTitleView;
        // ivAudio and tvAudioTitle are final and refer to the same objects as audioIcon and
        // audioTitleView. Either name therefore reaches the same view.
        this.ivAudio = audioIcon;
        this.tvAudioTitle = audioTitleView;
    }

}
