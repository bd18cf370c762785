/*
 * Binding for a message row with a bubble, a member image, several text views, dividers and an
 * included reactions header. Two variables drive it: setExpanded sets bit 0x2, setLanvofenData
 * sets bit 0x4, and invalidateAll sets 0x8. executeBindings turns these bits into visibility:
 * expanded controls the bottom divider, and the data's isEdited flag controls roleText and the top
 * divider. It then runs the header's bindings. Each setter also calls notifyChange, so property
 * listeners hear of the change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenvetra.manmatters.R;

public final class LanvoFenBinding extends LanvoFenBindingBase {

  @Nullable
  public static final IncludedLayouts INCLUDES;

  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS;
   static {
    // There are fifteen slots. The grid_message_reactions include sits under the root at slot 0,
    // and its binding lands in slot 4.
    INCLUDES = new IncludedLayouts(15);
    INCLUDES.setIncludes(0, 
            new String[] {"grid_message_reactions"},
            new int[] {4},
            new int[] {com.fenvetra.manmatters.R.layout.grid_message_reactions});
    VIEWS_WITH_IDS = new SparseIntArray();
    // Slots 5 to 14 are found by id. Slots 1 to 3 are not listed here; mapBindings fills them from
    // views tagged in the layout.
    VIEWS_WITH_IDS.put(R.id.cl_bubble, 5);
    VIEWS_WITH_IDS.put(R.id.member_image, 6);
    VIEWS_WITH_IDS.put(R.id.tv_member_name, 7);
    VIEWS_WITH_IDS.put(R.id.tv_custom_title_dot, 8);
    VIEWS_WITH_IDS.put(R.id.tv_custom_title, 9);
    VIEWS_WITH_IDS.put(R.id.tv_time, 10);
    VIEWS_WITH_IDS.put(R.id.tv_about_community_title, 11);
    VIEWS_WITH_IDS.put(R.id.tv_title, 12);
    VIEWS_WITH_IDS.put(R.id.tv_double_tap, 13);
    VIEWS_WITH_IDS.put(R.id.viewSelectionAnimation, 14);
  }
  // bit flags of the bindings that still have to be executed
  public long mDirtyFlags = -1L;

  public LanvoFenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS));
  }
  private LanvoFenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // super receives the slots in the base constructor's parameter order, not index order, so a
    // change to either side must keep the two in step.
    super(bindingComponent, root
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
      , (app.databinding.InfoRowBinding) bindings[4]
      , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[11]
      , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[9]
      , (android.view.View) bindings[8]
      , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[13]
      , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[2]
      , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[7]
      , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[10]
      , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[12]
      , (android.view.View) bindings[1]
      , (android.view.View) bindings[3]
      , (android.view.View) bindings[14]
      );
    // setTag(null) clears the binding tags that mapBindings used to place these views, after the
    // array has been built.
    this.contentContainer.setTag(null);
    if (includedHeader != null) {
      setContainedBinding(this.includedHeader);
    }
    this.roleText.setTag(null);
    this.topDivider.setTag(null);
    this.bottomDivider.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only the full-invalidate bit is set. Because 0x8 lies inside both masks 0xa and 0xc, the
        // next pass recomputes all three visibilities.
        mDirtyFlags = 0x8L;
    }
    includedHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Stores the value, sets bit 0x2, notifies listeners and schedules a rebind. Example: after
   * setExpanded(true), 0x2 & 0xc is 0, so roleText and topDivider are left untouched and only the
   * bottom divider is recomputed.
   */
  @Override
  public final void setExpanded(@Nullable java.lang.Boolean Expanded) {
    this.mExpanded = Expanded;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyChange();
    super.requestRebind();
  }
  /**
   * Bit 0x4 is tested only by mask 0xc, so new data updates roleText and the top divider but not
   * the bottom divider.
   */
  @Override
  public final void setLanvofenData(@Nullable com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData LanvofenData) {
    this.mLanvofenData = LanvofenData;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyChange();
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock means a setter that runs during this pass sets its bit
      // again and causes a later pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.Boolean expanded = mExpanded;
    int expandedCompareBooleanFalseViewGoneViewVisible = 0;
    java.lang.Boolean lanvofenDataIsEdited = null;
    int lanvofenDataIsEditedCompareBooleanTrueViewVisibleViewGone = 0;
    com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData lanvofenData = mLanvofenData;
    boolean expandedCompareBooleanFalse = false;

    // Mask 0xa is expanded's bit 0x2 plus the full-invalidate bit 0x8. safeUnbox turns a null
    // expanded into false, so an unset flag gives View.GONE; for example, setExpanded(true) gives
    // View.VISIBLE.
    if ((dirtyFlags & 0xaL) != 0) {

                    // read expanded == false
        expandedCompareBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(expanded) == false;
        if((dirtyFlags & 0xaL) != 0) {
            if(expandedCompareBooleanFalse) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }

                    // read expanded == false ? View.GONE : View.VISIBLE
        expandedCompareBooleanFalseViewGoneViewVisible = ((expandedCompareBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Mask 0xc covers bit 0x4 (set by setLanvofenData) and the invalidate bit 0x8.
    if ((dirtyFlags & 0xcL) != 0) {

                    // read lanvofenData.isEdited
        lanvofenDataIsEdited = ((lanvofenData) != null) ? (lanvofenData.isEdited()) : (null);

                    // read lanvofenData.isEdited == true
        boolean lanvofenDataIsEditedCompareBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(lanvofenDataIsEdited) == true;
        if((dirtyFlags & 0xcL) != 0) {
            if(lanvofenDataIsEditedCompareBooleanTrue) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

                    // read lanvofenData.isEdited == true ? View.VISIBLE : View.GONE
        lanvofenDataIsEditedCompareBooleanTrueViewVisibleViewGone = ((lanvofenDataIsEditedCompareBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Each view is touched only when its mask matched, so an unrelated setter never resets it. The
    // locals' default of 0 (View.VISIBLE) is never applied, because the same mask guards both
    // computing and setting.
    if ((dirtyFlags & 0xaL) != 0) {
        this.bottomDivider.setVisibility(expandedCompareBooleanFalseViewGoneViewVisible);
    }
    // Both views share one value. Null data, or data whose isEdited() is false or null, gives
    // View.GONE; only isEdited() returning true gives View.VISIBLE.
    if ((dirtyFlags & 0xcL) != 0) {
        this.roleText.setVisibility(lanvofenDataIsEditedCompareBooleanTrueViewVisibleViewGone);
        this.topDivider.setVisibility(lanvofenDataIsEditedCompareBooleanTrueViewVisibleViewGone);
    }
    // The included header is rebound last, after this row's own views.
    executeBindingsOn(includedHeader);
  }
}
