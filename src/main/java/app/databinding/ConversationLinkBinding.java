/*
 * A data binding class for a 23-view link message layout. The constructor maps the view tree once
 * and passes 22 slots to the base binding. It keeps the link preview (slot 22) in layoutLinkView,
 * then registers four included bindings. A single dirty flag drives rebinding: invalidateAll sets
 * it and schedules a pass, and executeBindings clears it and updates each included binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenvetra.manmatters.R;

/**
 * Binding of item_conversation_link (a message with a link): every view in its own slot, the
 * included layouts bound as their own bindings. The row's values are set on the views by its
 * adapter.
 */
public final class ConversationLinkBinding extends LanvofenAnswerBinding5 {
    /**
     * 23 slots; the root includes four layouts, at slots 7, 9, 19 and 22.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(23);
    static {
        sIncludes.setIncludes(0,
            new String[] {"grid_message_reactions", "layout_media_uploading_actions", "layout_reply", "layout_link_view"},
            new int[] {7, 9, 19, 22},
            new int[] {R.layout.grid_message_reactions, R.layout.layout_media_uploading_actions, R.layout.layout_reply, R.layout.layout_link_view});
    }
    /**
     * -1 leaves everything dirty until the constructor sets it to 1; it is 0 after a pass.
     */
    public long dirtyFlags = -1L;

    public ConversationLinkBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, null));
    }

    private ConversationLinkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
            (android.widget.ImageView) bindings[3],
            (android.widget.ImageView) bindings[4],
            (android.widget.ImageView) bindings[5],
            (android.widget.ImageView) bindings[6],
            (app.databinding.InfoRowBinding) bindings[7],
            (de.hdodenhof.circleimageview.CircleImageView) bindings[8],
            (app.databinding.GroupLoaderBinding) bindings[9],
            (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[10],
            (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[11],
            (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[12],
            (android.view.View) bindings[13],
            (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[14],
            (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[15],
            (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[16],
            (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[17],
            (android.view.View) bindings[18],
            (app.databinding.ChatReplyBinding2) bindings[19],
            (android.view.View) bindings[20],
            (android.view.View) bindings[21]);
        // Slot 22 is not part of the base class, so it is set here, before setContainedBinding
        // reads it.
        this.layoutLinkView = (AttachmentPreviewBinding2) bindings[22];
        // Clears the binding tags that mapBindings used to find the views.
        for (Object view : bindings) {
            if (view instanceof View) {
                ((View) view).setTag(null);
            }
        }
        setContainedBinding(this.topInclude);
        setContainedBinding(this.footerInclude);
        setContainedBinding(this.bottomInclude);
        setContainedBinding(this.layoutLinkView);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag access is under the binding's lock, as in hasPendingBindings and executeBindings.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        topInclude.invalidateAll();
        footerInclude.invalidateAll();
        bottomInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // True while this binding or any of the three checked includes awaits a pass.
        return topInclude.hasPendingBindings() || footerInclude.hasPendingBindings() || bottomInclude.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared first, so a change made during the pass schedules another one.
            dirtyFlags = 0;
        }
        executeBindingsOn(topInclude);
        executeBindingsOn(footerInclude);
        executeBindingsOn(bottomInclude);
        // The link preview is brought up to date last.
        executeBindingsOn(layoutLinkView);
    }

    /** Tells observers that a field changed (w) and schedules the rebind (U), after a field is set. */
    public void w() {
        // Tells every observer of this binding that all its properties may have changed.
        notifyChange();
    }

    public void U() {
        // Schedules a pass rather than running one at once.
        requestRebind();
    }
}
