package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenvetra.manmatters.R;

/**
 * Binding of item_conversation_preview (a message previewing a chat room, poll, event or
 * community): every view in its own slot, the included layouts bound as their own bindings. The
 * row's values are set on the views by its adapter.
 */
public final class ItemConversationPreviewBindingBase extends ConversationPreviewBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(27);
    static {
        sIncludes.setIncludes(0,
            new String[] {"layout_action_preview", "layout_chatroom_event_preview", "layout_chatroom_poll_preview", "item_document", "layout_community_preview", "layout_conversation_deleted", "layout_directory_preview", "grid_message_reactions", "layout_chatroom_preview"},
            new int[] {7, 8, 9, 10, 11, 12, 13, 15, 26},
            new int[] {R.layout.layout_action_preview, R.layout.layout_chatroom_event_preview, R.layout.layout_chatroom_poll_preview, R.layout.item_document, R.layout.layout_community_preview, R.layout.layout_conversation_deleted, R.layout.layout_directory_preview, R.layout.grid_message_reactions, R.layout.layout_chatroom_preview});
    }
    private long mDirtyFlags = -1L;

    public ItemConversationPreviewBindingBase(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, null));
    }

    private ItemConversationPreviewBindingBase(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
            (android.widget.ImageView) bindings[3],
            (android.widget.ImageView) bindings[4],
            (android.widget.ImageView) bindings[5],
            (android.widget.ImageView) bindings[6],
            (app.databinding.LanvofenPreviewBinding) bindings[7],
            (app.databinding.PollCardBinding) bindings[8],
            (app.databinding.LanvofenPreviewBaseBinding) bindings[9],
            (app.databinding.LanvofenContentBinding) bindings[10],
            (app.databinding.LanvofenItemBinding) bindings[11],
            (app.databinding.CardTitleBinding) bindings[12],
            (app.databinding.BaseCollabPreviewBinding) bindings[13],
            (de.hdodenhof.circleimageview.CircleImageView) bindings[14],
            (app.databinding.InfoRowBinding) bindings[15],
            (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[16],
            (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[17],
            (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[18],
            (android.view.View) bindings[19],
            (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[20],
            (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[21],
            (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[22],
            (android.view.View) bindings[23],
            (android.view.View) bindings[24],
            (android.view.View) bindings[25]);
        for (Object view : bindings) {
            if (view instanceof View) {
                ((View) view).setTag(null);
            }
        }
        setContainedBinding(this.lanvofenPreview);
        setContainedBinding(this.pollCard);
        setContainedBinding(this.lanvofenPreviewBase);
        setContainedBinding(this.lanvofenBinding);
        setContainedBinding(this.lanvofenItem);
        setContainedBinding(this.cardTitle);
        setContainedBinding(this.baseCollabPreview);
        setContainedBinding(this.infoRow);
        this.layoutChatRoomPreview = (app.databinding.LanvofenBinding3) bindings[26];
        setContainedBinding(this.layoutChatRoomPreview);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void bindLanvofenAnswer(com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData lanvofenAnswerViewData) {
        this.lanvofenAnswerViewData = lanvofenAnswerViewData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        lanvofenPreview.invalidateAll();
        pollCard.invalidateAll();
        lanvofenPreviewBase.invalidateAll();
        lanvofenBinding.invalidateAll();
        lanvofenItem.invalidateAll();
        cardTitle.invalidateAll();
        baseCollabPreview.invalidateAll();
        infoRow.invalidateAll();
        if (layoutChatRoomPreview != null) {
            layoutChatRoomPreview.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return lanvofenPreview.hasPendingBindings() || pollCard.hasPendingBindings() || lanvofenPreviewBase.hasPendingBindings() || lanvofenBinding.hasPendingBindings() || lanvofenItem.hasPendingBindings() || cardTitle.hasPendingBindings() || baseCollabPreview.hasPendingBindings() || infoRow.hasPendingBindings() || layoutChatRoomPreview.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(lanvofenPreview);
        executeBindingsOn(pollCard);
        executeBindingsOn(lanvofenPreviewBase);
        executeBindingsOn(lanvofenBinding);
        executeBindingsOn(lanvofenItem);
        executeBindingsOn(cardTitle);
        executeBindingsOn(baseCollabPreview);
        executeBindingsOn(infoRow);
        executeBindingsOn(layoutChatRoomPreview);
    }
}
