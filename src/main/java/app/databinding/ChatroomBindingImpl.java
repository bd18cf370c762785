/*
 * Binds the chat room screen, whose layout maps to 33 view slots: slot 0 is the root, slots 1 to 7
 * hold seven included layouts, and slots 8 to 32 hold plain views found by id. The public
 * constructor has mapBindings walk the view tree into an array. The private constructor casts each
 * slot into the superclass fields, registers the included bindings and schedules a first rebind.
 * The layout has no binding variables of its own, so executeBindings, hasPendingBindings and
 * invalidateAll only reset or read pendingFlags and pass the same call to the seven included
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.elledor.membertagging.MemberTaggingView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.fenvetra.manmatters.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatroomBindingImpl extends ChatroomBinding {
   /**
    * Sized to the 33 slots, index 0 to 32, that mapBindings fills for this layout.
    */
   public static final IncludedLayouts includedLayouts = new IncludedLayouts(33);
   public static final SparseIntArray viewIdMap;

   static {
      // The three arrays line up by position and all seven includes sit under slot 0. For example,
      // the seventh entries place "layout_toast_message" in slot 7, inflated from
      // R.layout.layout_toast_message.
      includedLayouts.setIncludes(0, new String[]{"layout_chat_input_text", "layout_voice_note_tap_and_hold_toast", "layout_voice_note_slide_up_toast", "progress_bar", "layout_bottom_bar_update_profile", "layout_bottom_bar_attachments", "layout_toast_message"}, new int[]{1, 2, 3, 4, 5, 6, 7}, new int[]{R.layout.layout_chat_input_text, R.layout.layout_voice_note_tap_and_hold_toast, R.layout.layout_voice_note_slide_up_toast, R.layout.progress_bar, R.layout.layout_bottom_bar_update_profile, R.layout.layout_bottom_bar_attachments, R.layout.layout_toast_message});
      // Maps view ids to slots 8 to 32 so that mapBindings can place views that carry no binding
      // tag. Each slot number must match the cast in the private constructor; R.id.fab_send goes
      // to slot 24, which is cast to FloatingActionButton.
      viewIdMap = new SparseIntArray();
      viewIdMap.put(R.id.cl_lanvofen_container, 8);
      viewIdMap.put(R.id.rv_lanvofen, 9);
      viewIdMap.put(R.id.recycler_view, 10);
      viewIdMap.put(R.id.fab_scroll_bottom, 11);
      viewIdMap.put(R.id.text_scroll_bottom, 12);
      viewIdMap.put(R.id.v_top_background, 13);
      viewIdMap.put(R.id.member_image, 14);
      viewIdMap.put(R.id.tv_collab_card_member_name, 15);
      viewIdMap.put(R.id.iv_date_dot, 16);
      viewIdMap.put(R.id.tv_collab_card_date, 17);
      viewIdMap.put(R.id.tv_collab_card, 18);
      viewIdMap.put(R.id.topic_image, 19);
      viewIdMap.put(R.id.v_bottom_background, 20);
      viewIdMap.put(R.id.barrier_top_conversation, 21);
      viewIdMap.put(R.id.textViewRestrictedMessage, 22);
      viewIdMap.put(R.id.iv_mic_recording, 23);
      viewIdMap.put(R.id.fab_send, 24);
      viewIdMap.put(R.id.fab_mic, 25);
      viewIdMap.put(R.id.card_lock, 26);
      viewIdMap.put(R.id.iv_lock, 27);
      viewIdMap.put(R.id.iv_lock_arrow, 28);
      viewIdMap.put(R.id.card_cancel, 29);
      viewIdMap.put(R.id.tv_slide, 30);
      viewIdMap.put(R.id.iv_cancel_arrow, 31);
      viewIdMap.put(R.id.member_tagging_view, 32);
   }

   /**
    * Bit set of dirty state, read and written only while holding this object's lock.
    */
   public long pendingFlags;

   public ChatroomBindingImpl(DataBindingComponent component, View root) {
      this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 33, includedLayouts, viewIdMap));
   }

   private ChatroomBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
      // Each slot is cast to the type the superclass expects, so a layout view of another type
      // fails here with ClassCastException.
      super(component, root, (AttachmentBarBinding)bindings[6], (BaseRootTitleBinding)bindings[7], (AbstractThreeViewBinding)bindings[5], (ConstraintLayout)bindings[29], (ConstraintLayout)bindings[26], (ConstraintLayout)bindings[8], (ConstraintLayout)bindings[0], (FloatingActionButton)bindings[25], (FloatingActionButton)bindings[11], (FloatingActionButton)bindings[24], (ComposerBaseBinding)bindings[1], (ImageView)bindings[16], (ImageView)bindings[27], (ImageView)bindings[28], (ImageView)bindings[23], (CircleImageView)bindings[14], (MemberTaggingView)bindings[32], (ProgressBaseBinding)bindings[4], (RecyclerView)bindings[10], (DordeNiaTextView)bindings[12], (DordeNiaTextView)bindings[22], (ImageView)bindings[19], (DordeNiaTextView)bindings[18], (DordeNiaTextView)bindings[17], (DordeNiaTextView)bindings[15], (View)bindings[20], (View)bindings[13], (RootLayoutBinding)bindings[3], (BaseTextViewBinding)bindings[2]);
      this.pendingFlags = -1L;
      this.chatroomLayout.setTag((Object)null);
      // These seven included bindings are the same seven that executeBindings, hasPendingBindings
      // and invalidateAll forward to.
      this.setContainedBinding(this.headerBinding);
      this.setContainedBinding(this.quotedMessageBinding);
      this.setContainedBinding(this.reactionsBinding);
      this.setContainedBinding(this.pickerBinding);
      this.setContainedBinding(this.tagListBinding);
      this.setContainedBinding(this.footerBinding);
      this.setContainedBinding(this.typingBinding);
      // Tagging the root with this instance lets the data binding library find this binding again
      // from its root view.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      // Flags are cleared under the lock before the work runs. An invalidate that arrives during
      // the pass sets fresh bits, and those bits survive for the next pass.
      synchronized(this) {
         this.pendingFlags = 0L;
      }
      // Without expressions of its own, a pass here only runs each included binding's pending
      // work.
      executeBindingsOn(this.pickerBinding);
      executeBindingsOn(this.typingBinding);
      executeBindingsOn(this.footerBinding);
      executeBindingsOn(this.tagListBinding);
      executeBindingsOn(this.reactionsBinding);
      executeBindingsOn(this.headerBinding);
      executeBindingsOn(this.quotedMessageBinding);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.pendingFlags != 0L) {
            return true;
         }
      }
      // Pending work in any included layout also counts
      if (this.pickerBinding.hasPendingBindings()) {
         return true;
      }
      if (this.typingBinding.hasPendingBindings()) {
         return true;
      }
      if (this.footerBinding.hasPendingBindings()) {
         return true;
      }
      if (this.tagListBinding.hasPendingBindings()) {
         return true;
      }
      if (this.reactionsBinding.hasPendingBindings()) {
         return true;
      }
      if (this.headerBinding.hasPendingBindings()) {
         return true;
      }
      if (this.quotedMessageBinding.hasPendingBindings()) {
         return true;
      }
      // Reached only when pendingFlags is 0 and none of the seven included bindings reports
      // pending work.
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // After this call hasPendingBindings returns true, because 256 is not 0. It returns false
         // again only after executeBindings sets the flags to 0 and the included bindings are
         // clean.
         this.pendingFlags = 256L;
      }
      this.pickerBinding.invalidateAll();
      this.typingBinding.invalidateAll();
      this.footerBinding.invalidateAll();
      this.tagListBinding.invalidateAll();
      this.reactionsBinding.invalidateAll();
      this.headerBinding.invalidateAll();
      this.quotedMessageBinding.invalidateAll();
      // Schedules a later executeBindings pass instead of binding at once.
      this.requestRebind();
   }
}
