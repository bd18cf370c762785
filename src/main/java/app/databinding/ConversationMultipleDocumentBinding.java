/*
 * Gives the multiple-document message row typed access to its views and its three included
 * layouts. The constructor first maps the tagged views into a 23-slot array. It then casts each
 * slot into the superclass, clears the lookup tags, links the includes and marks the row dirty.
 * After that, invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags:
 * invalidation sets it, and a bind pass clears it and then runs each include's own pass. No view
 * values are set here.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenvetra.manmatters.R;

/**
 * Binding of item_conversation_multiple_document (a message with documents): every view in its own
 * slot, the included layouts bound as their own bindings. The row's values are set on the views by
 * its adapter.
 */
public final class ConversationMultipleDocumentBinding extends LanvofenAnswerDetailBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(23);
    static {
        // The three arrays are read in parallel, all under root slot 0: grid_message_reactions
        // lands in slot 8, which is cast below to InfoRowBinding, and layout_reply lands in slot
        // 20, cast to ChatReplyBinding2. A slot that disagrees with its cast throws
        // ClassCastException.
        sIncludes.setIncludes(0,
            new String[] {"grid_message_reactions", "layout_media_uploading_actions", "layout_reply"},
            new int[] {8, 19, 20},
            new int[] {R.layout.grid_message_reactions, R.layout.layout_media_uploading_actions, R.layout.layout_reply});
    }
    /**
     * Any nonzero value means dirty; the constructor's invalidateAll turns it into 1.
     */
    private long mDirtyFlags = -1L;

    public ConversationMultipleDocumentBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 23 must cover the highest slot cast below, which is 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, null));
    }

    private ConversationMultipleDocumentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
            (android.widget.ImageView) bindings[3],
            (android.widget.ImageView) bindings[4],
            (android.widget.ImageView) bindings[5],
            (android.widget.ImageView) bindings[6],
            (de.hdodenhof.circleimageview.CircleImageView) bindings[7],
            (app.databinding.InfoRowBinding) bindings[8],
            (androidx.recyclerview.widget.RecyclerView) bindings[9],
            (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[10],
            (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[11],
            (android.view.View) bindings[12],
            (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[13],
            (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[14],
            (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[15],
            (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[16],
            (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[17],
            (android.view.View) bindings[18],
            (app.databinding.GroupLoaderBinding) bindings[19],
            (app.databinding.ChatReplyBinding2) bindings[20],
            (android.view.View) bindings[21],
            (android.view.View) bindings[22]);
        // Include slots hold binding objects and missing views hold null, so the instanceof test
        // clears the lookup tag only on real views.
        for (Object view : bindings) {
            if (view instanceof View) {
                ((View) view).setTag(null);
            }
        }
        setContainedBinding(this.infoRow);
        setContainedBinding(this.groupLoader);
        setContainedBinding(this.chatReply);
        // This runs after the tag loop, so a mapped root keeps the tag that
        // DataBindingUtil.getBinding reads.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        infoRow.invalidateAll();
        groupLoader.invalidateAll();
        chatReply.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first include that still has work.
        return infoRow.hasPendingBindings() || groupLoader.hasPendingBindings() || chatReply.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the includes bind, so a new invalidation during that pass sets it
            // again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(infoRow);
        executeBindingsOn(groupLoader);
        executeBindingsOn(chatReply);
    }

    public static ConversationMultipleDocumentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // row itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_conversation_multiple_document, root, attachToRoot, null);
    }
}
