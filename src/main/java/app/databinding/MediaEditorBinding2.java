/*
 * Concrete binding for the media editor screen, with a photo view, drawing canvas, video trimmer,
 * color bar, text input, header and bottom bars, media list and member tagging view. It maps 24
 * layout slots to these views, hands them to its superclass in that class's parameter order, and
 * links an included progress bar layout as a child binding. It has no data expressions of its own,
 * so pending checks, invalidation and execution are forwarded to toolbarBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.elledor.membertagging.MemberTaggingView;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dordenia.likemindschat.base.customview.edittext.DordeNiaEditText;
import com.dordenia.likemindschat.media.customviews.CanvasView;
import com.dordenia.likemindschat.media.customviews.ColorSeekBar;
import com.dordenia.likemindschat.media.customviews.VideoTrimmer;


public final class MediaEditorBinding2 extends ImageEditorBindingBase {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long pendingFlags = -1;

    static {
        // Slot 0, the root, includes the progress_bar layout, whose binding fills slot 1.
        IncludedLayouts includedLayouts = new IncludedLayouts(24);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"progress_bar"}, new int[]{1}, new int[]{com.fenvetra.manmatters.R.layout.progress_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Each remaining slot from 2 to 23 is found by view id through this map.
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.fenvetra.manmatters.R.id.photo_view, 2);
        sparseIntArray.put(com.fenvetra.manmatters.R.id.canvas, 3);
        sparseIntArray.put(com.fenvetra.manmatters.R.id.videoView, 4);
        sparseIntArray.put(com.fenvetra.manmatters.R.id.color_seek_bar, 5);
        sparseIntArray.put(com.fenvetra.manmatters.R.id.color_seek_bar_holder, 6);
        sparseIntArray.put(com.fenvetra.manmatters.R.id.button_text_increase, 7);
        sparseIntArray.put(com.fenvetra.manmatters.R.id.button_text_decrease, 8);
        sparseIntArray.put(com.fenvetra.manmatters.R.id.input_text, 9);
        sparseIntArray.put(com.fenvetra.manmatters.R.id.header_view, 10);
        sparseIntArray.put(com.fenvetra.manmatters.R.id.button_back, 11);
        sparseIntArray.put(com.fenvetra.manmatters.R.id.button_undo, 12);
        sparseIntArray.put(com.fenvetra.manmatters.R.id.button_crop_rotate, 13);
        sparseIntArray.put(com.fenvetra.manmatters.R.id.button_text, 14);
        sparseIntArray.put(com.fenvetra.manmatters.R.id.button_draw, 15);
        sparseIntArray.put(com.fenvetra.manmatters.R.id.button_delete, 16);
        sparseIntArray.put(com.fenvetra.manmatters.R.id.button_send, 17);
        sparseIntArray.put(com.fenvetra.manmatters.R.id.bottom_view, 18);
        sparseIntArray.put(com.fenvetra.manmatters.R.id.et_conversation, 19);
        sparseIntArray.put(com.fenvetra.manmatters.R.id.button_add, 20);
        sparseIntArray.put(com.fenvetra.manmatters.R.id.line, 21);
        sparseIntArray.put(com.fenvetra.manmatters.R.id.rv_medias, 22);
        sparseIntArray.put(com.fenvetra.manmatters.R.id.member_tagging_view, 23);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        // Pending when this binding or toolbarBinding has pending work.
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks this binding fully dirty; toolbarBinding is invalidated separately
            // below.
            this.pendingFlags = 2;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    public MediaEditorBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 24, sIncludes, sViewsWithIds));
    }

    private MediaEditorBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in superclass parameter order, not slot order: slot 18, the bottom
        // view, comes first, and slot 1, the included progress binding, comes right after the
        // photo view. Mixing up the same-typed ImageView slots here swaps editor buttons without
        // any error.
        super(bindingComponent, view, (ConstraintLayout) bindings[18], (ImageView) bindings[20], (ImageView) bindings[11], (ImageView) bindings[13], (ImageView) bindings[16], (ImageView) bindings[15], (FloatingActionButton) bindings[17], (ImageView) bindings[14], (ImageView) bindings[8], (ImageView) bindings[7], (ImageView) bindings[12], (CanvasView) bindings[3], (ColorSeekBar) bindings[5], (View) bindings[6], (DordeNiaEditText) bindings[19], (ConstraintLayout) bindings[10], (EditText) bindings[9], (View) bindings[21], (MemberTaggingView) bindings[23], (PhotoView) bindings[2], (ProgressBaseBinding) bindings[1], (RecyclerView) bindings[22], (VideoTrimmer) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        androidx.databinding.ViewDataBinding containedBinding = this.toolbarBinding;
        if (containedBinding != null) {
            // Links the child binding so its rebind requests go through this parent.
            containedBinding.mContainingBinding = this;
        }
        // Registers this binding on the root view so it can be retrieved from that view.
        view.setTag(com.fenvetra.manmatters.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
        // Flags are cleared before the child's bindings run, so nothing of this binding's own
        // stays pending.
        executeBindingsOn(this.toolbarBinding);
    }
}
