package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData;

/**
 * Base for the audio attachment card binding. Concrete subclasses fill the bound data fields; the
 * view fields are fixed at construction.
 */
public abstract class LanvofenAudioBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public LanvofenAttachmentViewData attachmentData;
    public int position;
    public LanvofenAnswerViewData answerData;
    public final ConstraintLayout root;
    public final Guideline guideline;
    public final ImageView ivAudioCover;
    public final ImageView ivAudioLogo;
    public final ImageView ivPlayPause;
    public final ImageView ivUploadWave;
    public final androidx.constraintlayout.widget.Group playPauseGroup;
    public final ProgressBar progressBarBuffer;
    public final SeekBar seekBar;
    public final DordeNiaTextView tvAudioDuration;
    public final DordeNiaTextView tvAudioName;
    public final View viewMask;
    public final LottieAnimationView waveAnim;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Subclasses store the attachment and mark it for rebinding. LanvofenAudioBindingImpl flags
     * bit 8 and requests a refresh.
     */
    public abstract void bindAttachment(LanvofenAttachmentViewData data);

    /** The attachment under the setter name the attachment rows call. */
    public void setAttachmentData(LanvofenAttachmentViewData data) {
        bindAttachment(data);
    }

    /**
     * Views must be passed in this exact order. Each one is assigned to the field of the matching
     * role, so swapping two same-typed arguments (the four ImageViews or the two text views)
     * silently miswires the card.
     */
    // The same views under the names the attachment rows read.
    public final ConstraintLayout clLayout;
    public final View audioContent;

    public LanvofenAudioBinding(Object obj, View view, ConstraintLayout constraintLayout, Guideline guideline, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, androidx.constraintlayout.widget.Group group, ProgressBar progressBar, SeekBar seekBar, DordeNiaTextView dordeNiaTextView, DordeNiaTextView dordeNiaTextView2, View view2, LottieAnimationView lottieAnimationView) {
        super(obj, view, 0);
        this.root = constraintLayout;
        this.guideline = guideline;
        this.ivAudioCover = imageView;
        this.ivAudioLogo = imageView2;
        this.ivPlayPause = imageView3;
        this.ivUploadWave = imageView4;
        this.playPauseGroup = group;
        this.progressBarBuffer = progressBar;
        this.seekBar = seekBar;
        this.tvAudioDuration = dordeNiaTextView;
        this.tvAudioName = dordeNiaTextView2;
        this.viewMask = view2;
        this.waveAnim = lottieAnimationView;
        this.clLayout = root;
        this.audioContent = seekBar;
    }
}
