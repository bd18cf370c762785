/*
 * Concrete binding for an audio attachment card that copies the attachment's duration, progress
 * and name into the seek bar and the name label. bindAttachment and invalidateAll set bits in
 * pendingFlags under the instance lock and request a rebind; executeBindings takes and clears
 * those bits in one locked step and updates the views when an attachment-related bit is set. The
 * other views are only looked up, not driven by data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.create.model.AttachmentMetaViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData;


public final class LanvofenAudioBindingImpl extends LanvofenAudioBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * The all-bits initial value is overwritten by invalidateAll at the end of construction.
     */
    public long pendingFlags = -1;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 marks everything dirty; executeBindings tests mask 40, which is 8 | 32, so
            // this forces the attachment views to refresh.
            this.pendingFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final void bindAttachment(LanvofenAttachmentViewData lanvofenAttachmentViewData) {
        this.attachmentData = lanvofenAttachmentViewData;
        synchronized (this) {
            this.pendingFlags |= 8;
        }
        notifyChange();
        requestRebind();
    }

    static {
        // Maps view ids to slots of the 13-entry array that mapBindings fills; slots 0 to 2 are
        // left out and hold the root, seek bar and name label.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.fenvetra.manmatters.R.id.iv_audio_cover, 3);
        sparseIntArray.put(com.fenvetra.manmatters.R.id.view_mask, 4);
        sparseIntArray.put(com.fenvetra.manmatters.R.id.progress_bar_buffer, 5);
        sparseIntArray.put(com.fenvetra.manmatters.R.id.wave_anim, 6);
        sparseIntArray.put(com.fenvetra.manmatters.R.id.iv_audio_logo, 7);
        sparseIntArray.put(com.fenvetra.manmatters.R.id.tv_audio_duration, 8);
        sparseIntArray.put(com.fenvetra.manmatters.R.id.guideline, 9);
        sparseIntArray.put(com.fenvetra.manmatters.R.id.iv_play_pause, 10);
        sparseIntArray.put(com.fenvetra.manmatters.R.id.play_pause_group, 11);
        sparseIntArray.put(com.fenvetra.manmatters.R.id.iv_upload_wave, 12);
    }

    public LanvofenAudioBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 13, null, sViewsWithIds));
    }

    private LanvofenAudioBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example slot 9, the
        // guideline, is the second view passed, and slot 1 is the seek bar.
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (Guideline) bindings[9], (ImageView) bindings[3], (ImageView) bindings[7], (ImageView) bindings[10], (ImageView) bindings[12], (androidx.constraintlayout.widget.Group) bindings[11], (ProgressBar) bindings[5], (SeekBar) bindings[1], (DordeNiaTextView) bindings[8], (DordeNiaTextView) bindings[2], (View) bindings[4], (LottieAnimationView) bindings[6]);
        this.root.setTag(null);
        this.seekBar.setTag(null);
        this.tvAudioName.setTag(null);
        view.setTag(com.fenvetra.manmatters.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.pendingFlags;
            // Taking and clearing the flags in one locked step means a bindAttachment arriving
            // during this pass sets fresh bits for the next pass instead of being lost.
            this.pendingFlags = 0L;
        }
        LanvofenAttachmentViewData lanvofenAttachmentViewData = this.attachmentData;
        int i = 0;
        Integer num = null;
        String str = null;
        // Nonzero when bit 8 (new attachment) or bit 32 (invalidateAll) is pending.
        long j2 = j & 40;
        int i2;
        if (j2 != 0) {
            AttachmentMetaViewData meta;
            Integer progress;
            // A null attachment leaves meta, progress and name null, so the seek bar falls back to
            // max 0 and progress 0, and the label gets null text.
            if (lanvofenAttachmentViewData != null) {
                meta = lanvofenAttachmentViewData.meta();
                progress = lanvofenAttachmentViewData.progress();
                str = lanvofenAttachmentViewData.name();
            } else {
                meta = null;
                progress = null;
                str = null;
            }
            if (meta != null) {
                num = meta.getDuration();
            }
            if (progress == null) {
                i2 = 0;
            } else {
                i2 = progress;
            }
            if (num != null) {
                i = num;
            }
        } else {
            i2 = 0;
        }
        if (j2 != 0) {
            // Max is set before progress because a progress bar clamps progress to its max; with
            // duration 30000 and progress 1200 the bar gets max 30000, then 1200, whereas the
            // reverse order against an old max of 1000 would clamp to 1000.
            this.seekBar.setMax(i);
            ProgressBar progressBar = this.seekBar;
            // Skips setProgress when the value is unchanged.
            if (i2 != progressBar.getProgress()) {
                progressBar.setProgress(i2);
            }
            TextViewBindingAdapter.setText(this.tvAudioName, str);
        }
    }
}
