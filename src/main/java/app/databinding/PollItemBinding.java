/*
 * Binds a poll message row by mapping 30 views, two of them included layouts (a reply preview and
 * a reactions grid). It fills the poll texts and two visibilities from the answer data and the
 * expanded flag. Bit 0x8 comes from setAnswerData and 0x10 from invalidateAll, and the masks 0x14
 * and 0x18 choose which part of executeBindings runs. invalidateAll, hasPendingBindings and
 * executeBindings each pass on to the two included bindings, so the row and its includes refresh
 * together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


import com.dordenia.likemindschat.base.customview.DordeNiaButton;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.model.PollInfoData;
import com.dordenia.likemindschat.chatroom.detail.util.PollView;
import com.fenvetra.manmatters.R;

import de.hdodenhof.circleimageview.CircleImageView;


public final class PollItemBinding extends LanvoFenAnswerBinding {

  public static final IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEW_IDS;

  static {
    // 30 is the slot count, matching the 30 slots mapBindings allocates below.
    INCLUDES =
        new IncludedLayouts(30);
    // Inside the view at slot 1, grid_message_reactions is included and its binding lands at slot
    // 8, which the constructor casts to InfoRowBinding.
    INCLUDES.setIncludes(1, new String[] {"grid_message_reactions"},
        new int[] {8},
        new int[] {R.layout.grid_message_reactions});
    // Likewise, layout_reply inside slot 2 fills slot 7, which is later cast to ChatReplyBinding2.
    INCLUDES.setIncludes(2, new String[] {"layout_reply"},
        new int[] {7},
        new int[] {R.layout.layout_reply});
    // Ids give slots 9 to 29; slots 0 to 6 are the root and views located without this table, and
    // slots 7 and 8 hold the includes.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.member_image, 9);
    VIEW_IDS.put(R.id.nameLayout, 10);
    VIEW_IDS.put(R.id.tv_conversation_member_name, 11);
    VIEW_IDS.put(R.id.tv_custom_title_dot, 12);
    VIEW_IDS.put(R.id.tv_custom_title, 13);
    VIEW_IDS.put(R.id.viewPoint1, 14);
    VIEW_IDS.put(R.id.chat_type, 15);
    VIEW_IDS.put(R.id.tv_date_time_left, 16);
    VIEW_IDS.put(R.id.tv_conversation, 17);
    VIEW_IDS.put(R.id.tv_poll_select_text, 18);
    VIEW_IDS.put(R.id.poll_view, 19);
    VIEW_IDS.put(R.id.buttonAddOption, 20);
    VIEW_IDS.put(R.id.buttonSubmitVote, 21);
    VIEW_IDS.put(R.id.tv_delete_message, 22);
    VIEW_IDS.put(R.id.barrier_poll_data, 23);
    VIEW_IDS.put(R.id.tv_time, 24);
    VIEW_IDS.put(R.id.conversation_status, 25);
    VIEW_IDS.put(R.id.imageViewReport, 26);
    VIEW_IDS.put(R.id.conversation_failed, 27);
    VIEW_IDS.put(R.id.tv_double_tap, 28);
    VIEW_IDS.put(R.id.viewSelectionAnimation, 29);
  }

  /**
   * Starts at -1 so that every bit is set and the first executeBindings() refreshes everything.
   */
  public long mDirtyFlags = -1;

  public PollItemBinding(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, INCLUDES, VIEW_IDS));
  }

  private PollItemBinding(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument is cast from its slot: for example, slot 19 goes to PollView and slots 20 and
    // 21 go to the two buttons. A view of another type at a slot makes the cast throw
    // ClassCastException.
    super(bindingComponent, root,
      DordeNiaButton.class.cast(bindings[20]),
      DordeNiaButton.class.cast(bindings[21]),
      ImageView.class.cast(bindings[15]),
      ConstraintLayout.class.cast(bindings[2]),
      ConstraintLayout.class.cast(bindings[1]),
      ConstraintLayout.class.cast(bindings[0]),
      ImageView.class.cast(bindings[27]),
      ImageView.class.cast(bindings[25]),
      ImageView.class.cast(bindings[26]),
      CircleImageView.class.cast(bindings[9]),
      ChatReplyBinding2.class.cast(bindings[7]),
      PollView.class.cast(bindings[19]),
      DordeNiaTextView.class.cast(bindings[4]),
      DordeNiaTextView.class.cast(bindings[5]),
      DordeNiaTextView.class.cast(bindings[17]),
      DordeNiaTextView.class.cast(bindings[11]),
      DordeNiaTextView.class.cast(bindings[13]),
      View.class.cast(bindings[12]),
      DordeNiaTextView.class.cast(bindings[16]),
      DordeNiaTextView.class.cast(bindings[22]),
      DordeNiaTextView.class.cast(bindings[28]),
      DordeNiaTextView.class.cast(bindings[18]),
      DordeNiaTextView.class.cast(bindings[3]),
      DordeNiaTextView.class.cast(bindings[24]),
      View.class.cast(bindings[14]),
      InfoRowBinding.class.cast(bindings[8]),
      View.class.cast(bindings[6]),
      View.class.cast(bindings[29])
    );
    this.rootLayout.setTag(null);
    this.contentLayout.setTag(null);
    this.answerLayout.setTag(null);
    // the included layouts are bound through this binding
    if (this.infoRowLayout != null) {
      this.infoRowLayout.mContainingBinding = this;
    }
    this.typeText.setTag(null);
    this.answerText.setTag(null);
    this.countText.setTag(null);
    if (this.chatReplyLayout != null) {
      this.chatReplyLayout.mContainingBinding = this;
    }
    this.headerDivider.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /** A row bound to another answer (or its update) binds its texts again (bit 0x8). */
  @Override
  public void setAnswerData(LanvofenAnswerViewData answerData) {
    // The field is stored before the bit is set and the rebind requested, so the scheduled pass
    // reads the new data.
    this.answerData = answerData;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Then the included reply and reactions bindings are asked in turn; pending work in either
    // counts as pending for this row.
    if (chatReplyLayout.hasPendingBindings()) {
      return true;
    }
    if (infoRowLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 0x10 marks an invalidation of everything: 0x10 & 0x14 and 0x10 & 0x18 are both
      // nonzero, so both branches in executeBindings() run.
      mDirtyFlags = 16;
    }
    // Both includes are invalidated too, so the next pass here, through executeBindingsOn,
    // refreshes them as well.
    chatReplyLayout.invalidateAll();
    infoRowLayout.invalidateAll();
    requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Inputs are read after the flags are taken, so a change made during the pass sets a new bit
    // and triggers another pass.
    Boolean expanded = this.expanded;
    LanvofenAnswerViewData answerData = this.answerData;
    int expandedViewVISIBLEViewGONE = 0;
    int replyConversationViewVISIBLEViewGONE = 0;
    boolean expandedBoolean = false;
    boolean hasReplyConversation = false;
    PollInfoData pollInfoData = null;
    LanvofenAnswerViewData replyConversation = null;
    String pollInfoDataGetSubmitTypeText = null;
    String pollInfoDataPollAnswerTextUpdated = null;
    String pollInfoDataGetPollTypeText = null;

    // Mask 0x14 runs for bit 0x4 or invalidateAll's 0x10. A null or false expanded gives GONE for
    // headerDivider, and true gives VISIBLE.
    if ((dirtyFlags & 0x14L) != 0) {
      expandedBoolean = ViewDataBinding.safeUnbox(expanded);
      if((dirtyFlags & 0x14L) != 0) {
        if(expandedBoolean) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
      }
      if (expandedBoolean) {
        expandedViewVISIBLEViewGONE = View.VISIBLE;
      } else {
        expandedViewVISIBLEViewGONE = View.GONE;
      }
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // Every text stays null when answerData or its pollInfoData is null, so the three text
        // views are given null on that pass.
        if (answerData != null) {
            pollInfoData = answerData.pollInfoData();
            replyConversation = answerData.replyConversation();
        }

        if (pollInfoData != null) {
            pollInfoDataGetSubmitTypeText = pollInfoData.getSubmitTypeText();
            pollInfoDataGetPollTypeText = pollInfoData.getPollTypeText();
            pollInfoDataPollAnswerTextUpdated = pollInfoData.pollAnswerTextUpdated();
        }

        // The reply preview is shown only when replyConversation is non-null; for example, an
        // answer without a reply sets the included reply root to GONE.
        hasReplyConversation = replyConversation != null;
        if((dirtyFlags & 0x18L) != 0) {
            if(hasReplyConversation) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
        }

        replyConversationViewVISIBLEViewGONE = ((hasReplyConversation) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x18L) != 0) {
      TextViewBindingAdapter.setText(this.typeText, pollInfoDataGetSubmitTypeText);
      TextViewBindingAdapter.setText(this.answerText, pollInfoDataPollAnswerTextUpdated);
      TextViewBindingAdapter.setText(this.countText, pollInfoDataGetPollTypeText);
      // Visibility is set on the included binding's root view, because the include is held as a
      // binding and not as a view.
      this.chatReplyLayout.getRoot().setVisibility(replyConversationViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      this.headerDivider.setVisibility(expandedViewVISIBLEViewGONE);
    }
    // Runs the pending bindings of both includes after this row's own views are set, so one pass
    // covers the whole row.
    executeBindingsOn(chatReplyLayout);
    executeBindingsOn(infoRowLayout);
  }
}
