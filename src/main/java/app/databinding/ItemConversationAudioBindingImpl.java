/*
 * Maps the views of the audio message row into 23 slots and hands them, cast in slot order, to
 * BaseCollabAnswerBinding, keeping three included layouts as child bindings. The binding has no
 * variables, so its own pass writes nothing. invalidateAll, hasPendingBindings and executeBindings
 * each reach the three child bindings in their slot order, and the parent's dirty flag only
 * records that a pass is due.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenvetra.manmatters.R;

/**
 * Binding of item_conversation_audio (an audio message): every view in its own slot, the included
 * layouts bound as their own bindings. The row's values are set on the views by its adapter.
 */
public final class ItemConversationAudioBindingImpl extends BaseCollabAnswerBinding {
    /**
     * All three includes hang off the root at slot 0 and fill slots 9, 19 and 20; with no id map,
     * every other slot is found by its layout tag.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(23);
    static {
        sIncludes.setIncludes(0,
            new String[] {"grid_message_reactions", "layout_media_uploading_actions", "layout_reply"},
            new int[] {9, 19, 20},
            new int[] {R.layout.grid_message_reactions, R.layout.layout_media_uploading_actions, R.layout.layout_reply});
    }
    private long mDirtyFlags = -1L;

    public ItemConversationAudioBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count must match the casts in the private constructor; a smaller array would
        // fail at bindings[22].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, null));
    }

    private ItemConversationAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (com.dordenia.likemindschat.media.customviews.AudioView) bindings[1],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
            (android.widget.ImageView) bindings[4],
            (android.widget.ImageView) bindings[5],
            (android.widget.ImageView) bindings[6],
            (android.widget.ImageView) bindings[7],
            (de.hdodenhof.circleimageview.CircleImageView) bindings[8],
            (app.databinding.InfoRowBinding) bindings[9],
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
        // Clears the layout tags on every slot that is a view, the root included; the child
        // bindings are not views, so the instanceof test skips them.
        for (Object view : bindings) {
            if (view instanceof View) {
                ((View) view).setTag(null);
            }
        }
        // Linking each child to this binding sends the children's rebind requests up to it, so one
        // scheduled pass covers the whole row.
        setContainedBinding(this.includedLayout);
        setContainedBinding(this.loaderBinding);
        setContainedBinding(this.replyBinding);
        // Runs after the tag loop, so the loop cannot wipe the tag that marks the root as bound.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks this binding pending; the bit is never tested, only compared
            // with zero.
            mDirtyFlags = 0x1L;
        }
        includedLayout.invalidateAll();
        loaderBinding.invalidateAll();
        replyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return includedLayout.hasPendingBindings() || loaderBinding.hasPendingBindings() || replyBinding.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        // No own views are written, so the flags are only reset before the child passes run.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedLayout);
        executeBindingsOn(loaderBinding);
        executeBindingsOn(replyBinding);
    }

    public static ItemConversationAudioBindingImpl inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_conversation_audio, root, attachToRoot, null);
    }
}
