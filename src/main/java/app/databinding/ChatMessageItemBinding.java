/*
 * Binds one chat message row. The constructor maps the inflated views into a 23-slot array and
 * hands them to the base binding. It then links each present nested binding (reactions, reply,
 * voice note, upload actions) to this one and stores the same views again under message-row names.
 * Only the selection state drives a view: setSelected sets a dirty bit and schedules a pass, and
 * executeBindings shows or hides viewTop, then runs every nested binding's pass. Dirty bits live
 * in mDirtyFlags and are read and cleared under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatMessageItemBinding extends LanvofenItemBinding2 {

    /**
     * The count 23 matches the array that mapBindings fills. Slots 4 to 7 receive the included
     * layouts' bindings and slots 8 to 22 receive the views found by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(23);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The view in slot 1 includes one layout, bound into slot 7, and slot 2 includes three,
        // bound into slots 4, 5 and 6. Names, target slots and layout ids must stay aligned index
        // by index.
        sIncludes.setIncludes(1, new String[]{"grid_message_reactions"}, new int[]{7}, new int[]{com.fenvetra.manmatters.R.layout.grid_message_reactions});
        sIncludes.setIncludes(2, new String[]{"layout_reply", "item_voice_note", "layout_media_uploading_actions"}, new int[]{4, 5, 6}, new int[]{com.fenvetra.manmatters.R.layout.layout_reply, com.fenvetra.manmatters.R.layout.item_voice_note, com.fenvetra.manmatters.R.layout.layout_media_uploading_actions});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.member_image, 8);
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.name_layout, 9);
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.tv_member_name, 10);
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.tv_custom_title_dot, 11);
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.tv_custom_title, 12);
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.tv_progress, 13);
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.tv_conversation, 14);
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.tv_delete_message, 15);
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.tv_time, 16);
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.conversation_status, 17);
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.iv_add_reaction, 18);
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.imageViewReport, 19);
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.conversation_failed, 20);
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.tv_double_tap, 21);
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.viewSelectionAnimation, 22);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 512 before
     * any pass runs.
     */
    public long mDirtyFlags = -1L;

    public ChatMessageItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns the slot array. Chaining through this() lets
        // that array be built before super is called.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ChatMessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional: each cast picks a slot by index, so this order must match
        // both the base constructor's parameters and the slot table above.
        super(bindingComponent, root, (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[0], (ImageView) bindings[20], (ImageView) bindings[17],
                (ImageView) bindings[19], (ImageView) bindings[18], (CircleImageView) bindings[8],
                (InfoRowBinding) bindings[7], (DordeNiaTextView) bindings[14], (DordeNiaTextView) bindings[12],
                (View) bindings[11], (DordeNiaTextView) bindings[15], (DordeNiaTextView) bindings[21],
                (DordeNiaTextView) bindings[10], (DordeNiaTextView) bindings[13], (DordeNiaTextView) bindings[16],
                (GroupLoaderBinding) bindings[6], (ChatReplyBinding2) bindings[4], (View) bindings[3],
                (View) bindings[22], (ProgressSeekBinding) bindings[5]);
        // Cast only checks the view type; no field keeps it
        ConstraintLayout nameLayout = (ConstraintLayout) bindings[9];
        // Clearing these tags removes the markers that were left on the views for mapping. The
        // root then gets the binding itself under the dataBinding key, which is where the data
        // binding library looks a binding up from its view.
        layoutAnswer.setTag(null);
        root.setTag(null);
        layoutAttachment.setTag(null);
        // Contained bindings get this binding as their parent
        ViewDataBinding reactionsBinding = includeHeader;
        // The null checks let an include be absent. A linked child forwards its rebind requests to
        // its containing binding, so its updates run in this binding's pass.
        if (reactionsBinding != null) {
            reactionsBinding.mContainingBinding = this;
        }
        ViewDataBinding mediaActionsBinding = includeFooter;
        if (mediaActionsBinding != null) {
            mediaActionsBinding.mContainingBinding = this;
        }
        ViewDataBinding replyBinding = includeMenu;
        if (replyBinding != null) {
            replyBinding.mContainingBinding = this;
        }
        viewTop.setTag(null);
        ViewDataBinding voiceNoteBinding = includeActions;
        if (voiceNoteBinding != null) {
            voiceNoteBinding.mContainingBinding = this;
        }
        root.setTag(com.fenvetra.manmatters.R.id.dataBinding, this);
        // These fields are second names for views the base class already holds, not new views.
        // Writing through either name changes the same view.
        clConversationRoot = layoutAttachment;
        clConversationBubble = layoutAnswer;
        memberImage = civProfile;
        tvMemberName = tvName;
        tvCustomTitle = tvSubtitle;
        tvCustomTitleDot = divider;
        tvConversation = tvTitle;
        tvDeleteMessage = tvCount;
        tvProgress = tvAction;
        tvDoubleTap = tvTime;
        viewParticipantBackdrop = ivAnswerIcon;
        participantBackdrop = ivAttachmentIcon;
        ivAddReaction = ivStatus;
        imageViewReport = ivMore;
        messageReactionsGridLayout = includeHeader;
        viewReply = includeMenu;
        voiceNoteView = includeActions;
        viewMediaUploadingActions = includeFooter;
        viewReplyMediaAttachmentHeader = viewTop;
        viewSelectionAnimation = viewBottom;
        invalidateAll();
    }

    // The voice note row's names for the views above, by id (tv_time itself is tvLabel).
    public final ConstraintLayout clConversationRoot;
    public final ConstraintLayout clConversationBubble;
    public final CircleImageView memberImage;
    public final DordeNiaTextView tvMemberName;
    public final DordeNiaTextView tvCustomTitle;
    public final View tvCustomTitleDot;
    public final DordeNiaTextView tvConversation;
    public final DordeNiaTextView tvDeleteMessage;
    public final DordeNiaTextView tvProgress;
    public final DordeNiaTextView tvDoubleTap;
    public final ImageView viewParticipantBackdrop;
    public final ImageView participantBackdrop;
    public final ImageView ivAddReaction;
    public final ImageView imageViewReport;
    public final InfoRowBinding messageReactionsGridLayout;
    public final ChatReplyBinding2 viewReply;
    public final ProgressSeekBinding voiceNoteView;
    public final GroupLoaderBinding viewMediaUploadingActions;
    public final View viewReplyMediaAttachmentHeader;
    public final View viewSelectionAnimation;
    /** Set while the row is held down (the voice note's long-press timer runs). */
    public Boolean isPressed;

    /**
     * The conversation, position and attachment accessors only read or write base-class fields.
     * They set no dirty bit and request no rebind, so nothing in executeBindings reacts to them.
     */
    public LanvofenAnswerViewData getConversation() {
        return answerData;
    }

    public void setConversation(LanvofenAnswerViewData conversation) {
        answerData = conversation;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public LanvofenAttachmentViewData getAttachment() {
        return attachmentData;
    }

    public void setAttachment(LanvofenAttachmentViewData attachment) {
        attachmentData = attachment;
    }

    /**
     * Inflates the voice-note row layout with no binding component. The result comes back through
     * inflateInternal's generic return, so that layout must produce this class or the cast fails.
     */
    public static ChatMessageItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.item_conversation_voice_note, root, attachToRoot, null);
    }

    /** Bit 0x10 is the select setter's bit that executeBindings reads for the overlay. */
    public void setSelected(Boolean selected) {
        // The value is stored before the bit is set, so the pass that requestRebind schedules
        // reads the new value.
        isSelected = selected;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and zeroed under the lock. A setter that arrives mid-pass therefore
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean isSelected = this.isSelected;
        int selectedVisibility = 0;
        // The mask 0x210 joins bit 0x10 from setSelected with bit 0x200 from invalidateAll, so the
        // overlay is recomputed after either call.
        long selectedDirty = dirtyFlags & 0x210L;
        if (selectedDirty != 0L) {
            boolean selected = ViewDataBinding.safeUnbox(isSelected);
            if (selectedDirty != 0L) {
                dirtyFlags |= selected ? 2048L : 1024L;
            }
            // The overlay is only shown for a selected message
            if (!selected) {
                // 8 is View.GONE. For example, setSelected(false) or setSelected(null) leaves 8
                // here after safeUnbox, while true keeps 0, VISIBLE.
                selectedVisibility = 8;
            }
        }
        if ((dirtyFlags & 0x210L) != 0L) {
            viewTop.setVisibility(selectedVisibility);
        }
        // Nested bindings run inside this pass, so their views update together with this row's
        // views.
        executeBindingsOn(includeMenu);
        executeBindingsOn(includeActions);
        executeBindingsOn(includeFooter);
        executeBindingsOn(includeHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true at the first source of pending work: this binding's own bits first, then
        // each include in turn.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (includeMenu.hasPendingBindings()) {
            return true;
        }
        if (includeActions.hasPendingBindings()) {
            return true;
        }
        if (includeFooter.hasPendingBindings()) {
            return true;
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 512 alone makes executeBindings recompute
            // everything it binds. The includes are reset too, so their next passes redo all of
            // their views.
            mDirtyFlags = 512L;
        }
        includeMenu.invalidateAll();
        includeActions.invalidateAll();
        includeFooter.invalidateAll();
        includeHeader.invalidateAll();
        requestRebind();
    }
}
