/*
 * Binds a poll preview card whose title text comes from preview data and whose header is an
 * included member list. The constructor maps the tree into an 11-slot array (root, inner layout,
 * title, include and seven id'd views), clears binding tags, links the include back to this
 * binding and invalidates. invalidateAll, hasPendingBindings and executeBindings each act on both
 * this binding's mDirtyFlags and headerInclude, so the header rebinds together with the card.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


import com.fenvetra.manmatters.R;

public final class LanvofenBinding2 extends LanvofenPreviewBaseBinding {
  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new IncludedLayouts(11);
    // Index 1, the inner ConstraintLayout, holds the layout_member_list include, which lands in
    // slot 3 and becomes headerInclude.
    sIncludes.setIncludes(1, 
            new String[] {"layout_member_list"},
            new int[] {3},
            new int[] {R.layout.layout_member_list});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewVerticalLine, 4);
    sViewsWithIds.put(R.id.chat_type, 5);
    sViewsWithIds.put(R.id.tv_date_time_left, 6);
    sViewsWithIds.put(R.id.textViewLanvofenTitle, 7);
    sViewsWithIds.put(R.id.recyclerViewPollOptions, 8);
    sViewsWithIds.put(R.id.imageViewDotSeparator, 9);
    sViewsWithIds.put(R.id.textViewResponseCount, 10);
  }
  public long mDirtyFlags = -1L;

  public LanvofenBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private LanvofenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (androidx.cardview.widget.CardView) bindings[0]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[9]
      , (AvatarGroupBindingBase) bindings[3]
      , (com.dordenia.likemindschat.utils.recyclerview.LanvofenRecyclerView) bindings[8]
      , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[2]
      , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[7]
      , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[10]
      , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[6]
      , (android.view.View) bindings[4]
      );
    // The root, inner layout and title were found by their binding tags rather than by id, and the
    // tags are cleared once the views are in the array.
    this.cvThumbnail.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
    // the included layout reports to this binding
    ViewDataBinding headerInclude = this.headerInclude;
    if (headerInclude != null) {
        headerInclude.mContainingBinding = this;
    }
    this.tvTitle.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit, and 0x2 is the other bit executeBindings tests.
        mDirtyFlags = 0x4L;
    }
    // Invalidates the include too, so the header rebinds in the same pass.
    headerInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (headerInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copies and clears the flags under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData previewDataChatroom = null;
    com.dordenia.likemindschat.chatroom.common.model.LanvofenPreviewViewData previewData = mPreviewData;
    java.lang.String previewDataChatroomAnswerTextUpdated = null;

    // 0x6 covers bits 0x2 and 0x4. Right after invalidateAll the flags are 0x4, and 0x4 & 0x6 =
    // 0x4, so the title is read. If only 0x1 were set, 0x1 & 0x6 = 0 and the title step is
    // skipped.
    if ((dirtyFlags & 0x6L) != 0) {



                // A null previewData or a null chatroom leaves the text null, and the title is
                // then set to null.
                if (previewData != null) {
                    // read previewData.chatroom
                    previewDataChatroom = previewData.chatroom();
                }
                if (previewDataChatroom != null) {
                    // read previewData.chatroom.answerTextUpdated
                    previewDataChatroomAnswerTextUpdated = previewDataChatroom.answerTextUpdated();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, previewDataChatroomAnswerTextUpdated);
        }
        // Runs the include's bindings on every pass, whether or not the title step ran.
        executeBindingsOn(headerInclude);
  }

    /** Tells observers that a field changed (w) and schedules the rebind (U), after a field is set. */
    public void w() {
        notifyChange();
    }

    public void U() {
        requestRebind();
    }
}
