/*
 * Wires the single-video message row over 26 slots cast into LanvofenEditBaseBinding. It then
 * clears the views' lookup tags and links four includes: includedHeader, progressBar, attachments
 * and reply. dirtyFlags records that this row needs a pass: invalidateAll sets it and invalidates
 * each include, hasPendingBindings checks it and then the includes, and executeBindings clears it
 * before running their passes in the same order. isSelected is only stored, and w and U forward to
 * notifyChange and requestRebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenvetra.manmatters.R;

/**
 * Binding of item_conversation_single_video (a message with a video): every view in its own slot,
 * the included layouts bound as their own bindings. The row's values are set on the views by its
 * adapter.
 */
public final class ConversationSingleVideoBinding extends LanvofenEditBaseBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(26);
    static {
        // Follows the same slot plan as the image row, but with one more view before the includes.
        // Slot 22 is layout_media_uploading_actions, cast to GroupLoaderBinding, and 23 is
        // layout_reply, cast to ChatReplyBinding2.
        sIncludes.setIncludes(0,
            new String[] {"grid_message_reactions", "progress_bar", "layout_media_uploading_actions", "layout_reply"},
            new int[] {10, 11, 22, 23},
            new int[] {R.layout.grid_message_reactions, R.layout.progress_bar, R.layout.layout_media_uploading_actions, R.layout.layout_reply});
    }
    /**
     * Stays at -1 until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public ConversationSingleVideoBinding(DataBindingComponent bindingComponent, View root) {
        // 26 entries for slots 0 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, null));
    }

    private ConversationSingleVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
            (android.widget.ImageView) bindings[4],
            (android.widget.ImageView) bindings[5],
            (android.widget.ImageView) bindings[6],
            (android.widget.ImageView) bindings[7],
            (android.widget.ImageView) bindings[8],
            (de.hdodenhof.circleimageview.CircleImageView) bindings[9],
            (app.databinding.InfoRowBinding) bindings[10],
            (app.databinding.ProgressBaseBinding) bindings[11],
            (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[12],
            (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[13],
            (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[14],
            (android.view.View) bindings[15],
            (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[16],
            (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[17],
            (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[18],
            (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[19],
            (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[20],
            (android.view.View) bindings[21],
            (app.databinding.GroupLoaderBinding) bindings[22],
            (app.databinding.ChatReplyBinding2) bindings[23],
            (android.view.View) bindings[24],
            (android.view.View) bindings[25]);
        // instanceof leaves include bindings and empty slots untouched; only views have their
        // lookup tag removed.
        for (Object view : bindings) {
            if (view instanceof View) {
                ((View) view).setTag(null);
            }
        }
        // Linking the includes routes their rebind requests to this row.
        setContainedBinding(this.includedHeader);
        setContainedBinding(this.progressBar);
        setContainedBinding(this.attachments);
        setContainedBinding(this.reply);
        setRootTag(root);
        // Marks the row dirty so its first pass covers every include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the flag write is locked; invalidating the includes and requesting the rebind
            // happen outside the lock.
            dirtyFlags = 0x1L;
        }
        includedHeader.invalidateAll();
        progressBar.invalidateAll();
        attachments.invalidateAll();
        reply.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // True when any include is still pending, checked in link order and stopping at the first
        // hit.
        return includedHeader.hasPendingBindings() || progressBar.hasPendingBindings() || attachments.hasPendingBindings() || reply.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared first, so flags raised while the includes bind stay set for the next pass.
            dirtyFlags = 0;
        }
        executeBindingsOn(includedHeader);
        executeBindingsOn(progressBar);
        executeBindingsOn(attachments);
        executeBindingsOn(reply);
    }

    /** Whether the row is selected, set by its adapter on each bind. */
    public Boolean isSelected;

    /** Tells observers that a field changed (w) and schedules the rebind (U), after a field is set. */
    public void w() {
        // Fires a change for all properties (id 0) to callbacks; dirtyFlags is not touched.
        notifyChange();
    }

    public void U() {
        // Queues a pass, which does work only if a flag is still set here or in an include.
        requestRebind();
    }
}
