/*
 * Concrete binding for the create-chatroom screen. The public constructor has the data-binding
 * library map the inflated tree into 34 slots, views plus seven included layouts' own bindings,
 * and the private constructor casts those slots into the base class fields. It then links each
 * include back to this binding, clears mapping tags, registers itself on the root and invalidates
 * everything. executeBindings, hasPendingBindings and invalidateAll each handle this binding's
 * flag first and then fan out over the same seven includes, so a pass over the screen also reaches
 * every include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.fenvetra.manmatters.R;

public final class CreateChatroomBinding extends ChatInputBaseBinding2 {
   /**
    * Include table sized to the 34 slots. Each setIncludes call names the parent slot (1, 2 or 3)
    * that contains the listed layouts and the slot each include's binding is stored in; for
    * example, layout_circle_progress inside slot 2 lands in slot 7.
    */
   public static final IncludedLayouts includes = new IncludedLayouts(34);
   public static final SparseIntArray viewsWithIds;
   /**
    * Starts with all bits set, so the binding counts as dirty until the first executeBindings
    * clears it.
    */
   public long dirtyFlags = -1L;

   static {
      includes.setIncludes(1, new String[]{"layout_create_chatroom_meta", "layout_create_privacy_chatroom_meta", "layout_bottom_bar_attachments", "layout_bottom_bar_finish_later", "progress_bar"}, new int[]{4, 5, 8, 9, 10}, new int[]{R.layout.layout_create_chatroom_meta, R.layout.layout_create_privacy_chatroom_meta, R.layout.layout_bottom_bar_attachments, R.layout.layout_bottom_bar_finish_later, R.layout.progress_bar});
      includes.setIncludes(2, new String[]{"layout_circle_progress"}, new int[]{7}, new int[]{R.layout.layout_circle_progress});
      includes.setIncludes(3, new String[]{"progress_bar"}, new int[]{6}, new int[]{R.layout.progress_bar});
      // Views found by resource id rather than by binding tag, each with its slot. Slots 11 to 33
      // come from here, slots 0 to 3 are tagged layouts, and 4 to 10 are includes.
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(R.id.v_create_chat_room_header, 11);
      viewsWithIds.put(R.id.tv_action_post, 12);
      viewsWithIds.put(R.id.tv_action_cancel, 13);
      viewsWithIds.put(R.id.v_select_chat_room_type, 14);
      viewsWithIds.put(R.id.tv_header, 15);
      viewsWithIds.put(R.id.iv_action_select_chat_type, 16);
      viewsWithIds.put(R.id.imageViewMember, 17);
      viewsWithIds.put(R.id.barrierChatroomMetaTop, 18);
      viewsWithIds.put(R.id.barrierChatroomMeta, 19);
      viewsWithIds.put(R.id.rv_images, 20);
      viewsWithIds.put(R.id.iv_link, 21);
      viewsWithIds.put(R.id.iv_link_cross, 22);
      viewsWithIds.put(R.id.tv_link, 23);
      viewsWithIds.put(R.id.tv_link_description, 24);
      viewsWithIds.put(R.id.tv_link_url, 25);
      viewsWithIds.put(R.id.textViewInternalLinkHeader, 26);
      viewsWithIds.put(R.id.et_create_collab_card, 27);
      viewsWithIds.put(R.id.tv_progress_circle, 28);
      viewsWithIds.put(R.id.tv_character_count, 29);
      viewsWithIds.put(R.id.v_divide, 30);
      viewsWithIds.put(R.id.til_chat_room_name, 31);
      viewsWithIds.put(R.id.et_chat_room_name, 32);
      viewsWithIds.put(R.id.member_tagging_view, 33);
   }

   public CreateChatroomBinding(DataBindingComponent bindingComponent, View root) {
      // mapBindings walks root once and returns a 34-slot array; a slot stays null when its view
      // is absent from the inflated layout.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, includes, viewsWithIds));
   }

   private CreateChatroomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Argument order must match the base constructor's parameters, and each cast fixes which
      // slot feeds which field; for example, slot 27 is the edit text and slot 30 a plain View.
      super(
         bindingComponent,
         root,
         (AttachmentBarBinding) bindings[8],
         (BaseRootLayoutBinding2) bindings[9],
         (ConstraintLayout) bindings[0],
         (ConstraintLayout) bindings[3],
         (EditText) bindings[27],
         (ProgressBaseBinding) bindings[10],
         (ProgressBaseBinding) bindings[6],
         (ProgressLoadingBindingBase) bindings[7],
         (TextView) bindings[26],
         (TextView) bindings[13],
         (TextView) bindings[12],
         (TextView) bindings[29],
         (TextView) bindings[15],
         (TextView) bindings[23],
         (TextView) bindings[24],
         (TextView) bindings[25],
         (TextView) bindings[28],
         (View) bindings[30],
         (View) bindings[14],
         (TwoTextBinding) bindings[4],
         (PostTitleBinding) bindings[5]
      );
      // Setting mContainingBinding makes a rebind requested by an included binding be forwarded to
      // this outer binding, so includes refresh together with the screen. The null checks skip any
      // include that is absent from the inflated layout.
      ViewDataBinding replyHeaderBinding = this.replyHeader;
      if (replyHeaderBinding != null) {
         replyHeaderBinding.mContainingBinding = this;
      }

      ViewDataBinding replyInputBinding = this.replyInput;
      if (replyInputBinding != null) {
         replyInputBinding.mContainingBinding = this;
      }

      // Clears the tags mapBindings used to find these views, which leaves each view's plain tag
      // free for other code.
      this.layoutBottom.setTag(null);
      this.layoutTop.setTag(null);
      ((ConstraintLayout) bindings[1]).setTag(null);
      ((ConstraintLayout) bindings[2]).setTag(null);
      ViewDataBinding progressBarSendBinding = this.progressBarSend;
      if (progressBarSendBinding != null) {
         progressBarSendBinding.mContainingBinding = this;
      }

      ViewDataBinding progressBarUploadBinding = this.progressBarUpload;
      if (progressBarUploadBinding != null) {
         progressBarUploadBinding.mContainingBinding = this;
      }

      ViewDataBinding attachmentViewBinding = this.attachmentView;
      if (attachmentViewBinding != null) {
         attachmentViewBinding.mContainingBinding = this;
      }

      ViewDataBinding chatroomMetaBinding = this.twoTextContainer;
      if (chatroomMetaBinding != null) {
         chatroomMetaBinding.mContainingBinding = this;
      }

      ViewDataBinding privacyChatroomMetaBinding = this.postTitleContainer;
      if (privacyChatroomMetaBinding != null) {
         privacyChatroomMetaBinding.mContainingBinding = this;
      }

      // Registering under R.id.dataBinding lets DataBindingUtil.getBinding(root) return this
      // instance.
      root.setTag(R.id.dataBinding, this);
      // Invalidates this binding and every include, which schedules the first bind.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // The flag is cleared under the lock. An invalidateAll that runs before this point is
         // consumed by this pass; one that runs after sets the flag again and requests another
         // pass.
         this.dirtyFlags = 0L;
      }

      // The screen has no expressions of its own, so a bind pass only runs each include's pending
      // bindings, in this order.
      executeBindingsOn(this.twoTextContainer);
      executeBindingsOn(this.postTitleContainer);
      executeBindingsOn(this.progressBarUpload);
      executeBindingsOn(this.attachmentView);
      executeBindingsOn(this.replyHeader);
      executeBindingsOn(this.replyInput);
      executeBindingsOn(this.progressBarSend);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // The binding's own flag is checked first. Otherwise the screen counts as pending if any
         // include still is, checked in the same order executeBindings runs them.
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.twoTextContainer.hasPendingBindings()) {
         return true;
      }
      if (this.postTitleContainer.hasPendingBindings()) {
         return true;
      }
      if (this.progressBarUpload.hasPendingBindings()) {
         return true;
      }
      if (this.attachmentView.hasPendingBindings()) {
         return true;
      }
      if (this.replyHeader.hasPendingBindings()) {
         return true;
      }
      if (this.replyInput.hasPendingBindings()) {
         return true;
      }
      if (this.progressBarSend.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Any nonzero value marks the binding dirty for hasPendingBindings.
         this.dirtyFlags = 128L;
      }

      this.twoTextContainer.invalidateAll();
      this.postTitleContainer.invalidateAll();
      this.progressBarUpload.invalidateAll();
      this.attachmentView.invalidateAll();
      this.replyHeader.invalidateAll();
      this.replyInput.invalidateAll();
      this.progressBarSend.invalidateAll();
      // requestRebind runs only after every include is dirtied, so the single scheduled pass finds
      // all of them pending.
      this.requestRebind();
   }
}
