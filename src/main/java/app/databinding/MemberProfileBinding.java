/*
 * Binds the member profile screen, a collapsing toolbar header over info, about, other-details and
 * chat room blocks, and fills its text from the MemberViewData in mMember. The constructor maps 36
 * slots, with an included progress bar layout at slot 6 registered as the contained tbRoot
 * binding. When the 0x6 mask is dirty, executeBindings reads the name, member-since date and
 * custom title. It writes the name to the avatar's content description and to two labels, and
 * shows the custom title only when it is non-empty. The included binding is flushed last.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.adapters.TextViewBindingAdapter;


import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dordenia.likemindschat.base.customview.DordeNiaButton;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.member.model.MemberViewData;
import com.fenvetra.manmatters.R;

public final class MemberProfileBinding extends GroupDetailBinding {
  /**
   * The progress bar include sits at slot 6 inside the root view at slot 0.
   */
  public static final IncludedLayouts includes;
  static {
    includes = new IncludedLayouts(36);
    includes.setIncludes(0, new String[]{"progress_bar"},
        new int[]{6},
        new int[]{R.layout.progress_bar});
  }

  /**
   * Slots 7 to 35 are located by id; slots 1 to 5 are not listed here, so mapBindings finds them
   * by their binding tags instead.
   */
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.app_bar, 7);
    viewIds.put(R.id.toolbar_layout, 8);
    viewIds.put(R.id.iv_back_collapsing_toolbar, 9);
    viewIds.put(R.id.cl_1, 10);
    viewIds.put(R.id.linearLayoutMemberInfo, 11);
    viewIds.put(R.id.fab_camera, 12);
    viewIds.put(R.id.tv_member_uuid, 13);
    viewIds.put(R.id.toolbar, 14);
    viewIds.put(R.id.constraintLayoutToolbar, 15);
    viewIds.put(R.id.v_overlap_collapsing_toolbar_back, 16);
    viewIds.put(R.id.iv_back, 17);
    viewIds.put(R.id.profile_image_min, 18);
    viewIds.put(R.id.info_block, 19);
    viewIds.put(R.id.tv_info, 20);
    viewIds.put(R.id.recycler_view_directory, 21);
    viewIds.put(R.id.about_block, 22);
    viewIds.put(R.id.tv_about, 23);
    viewIds.put(R.id.text_view_about, 24);
    viewIds.put(R.id.other_details_block, 25);
    viewIds.put(R.id.tv_other_details, 26);
    viewIds.put(R.id.recycler_view_other_detail, 27);
    viewIds.put(R.id.chat_room_block, 28);
    viewIds.put(R.id.text_chat_room, 29);
    viewIds.put(R.id.text_chat_room_count, 30);
    viewIds.put(R.id.recycler_chat_room, 31);
    viewIds.put(com.visa.R.id.line1, 32);
    viewIds.put(R.id.text_chat_room_load_more, 33);
    viewIds.put(R.id.line2, 34);
    viewIds.put(R.id.button_edit, 35);
  }
  public long mDirtyFlags = -1L;

  public MemberProfileBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, includes, viewIds));
  }

  private MemberProfileBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (LinearLayout) bindings[22]
        , (AppBarLayout) bindings[7]
        , (DordeNiaButton) bindings[35]
        , (ConstraintLayout) bindings[28]
        , (ConstraintLayout) bindings[10]
        , (ConstraintLayout) bindings[15]
        , (FloatingActionButton) bindings[12]
        , (LinearLayout) bindings[19]
        , (ImageView) bindings[9]
        , (View) bindings[32]
        , (View) bindings[34]
        , (ConstraintLayout) bindings[11]
        , (LinearLayout) bindings[25]
        , (ImageView) bindings[1]
        , (ImageView) bindings[18]
        , (DordeNiaTextView) bindings[3]
        , (DordeNiaTextView) bindings[5]
        , (DordeNiaTextView) bindings[4]
        , (ProgressBaseBinding) bindings[6]
        , (RecyclerView) bindings[31]
        , (RecyclerView) bindings[21]
        , (RecyclerView) bindings[27]
        , (DordeNiaTextView) bindings[29]
        , (DordeNiaTextView) bindings[33]
        , (DordeNiaTextView) bindings[24]
        , (DordeNiaTextView) bindings[2]
        , (Toolbar) bindings[14]
        , (CollapsingToolbarLayout) bindings[8]
        , (DordeNiaTextView) bindings[23]
        , (DordeNiaTextView) bindings[20]
        , (DordeNiaTextView) bindings[13]
        , (DordeNiaTextView) bindings[26]
        , (View) bindings[16]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.ivAvatarImage.setTag(null);
    this.labelUsername.setTag(null);
    this.tvPersonalUserName.setTag(null);
    this.tvAboutSubHeading.setTag(null);
    setContainedBinding(this.tbRoot);
    this.tvAboutHeading.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 overlaps the 0x6 mask checked in executeBindings (0x4 & 0x6 = 0x4), so a full
        // invalidation rewrites every member-derived view.
        mDirtyFlags = 0x4L;
    }
    tbRoot.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (tbRoot.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock keeps any flag raised during this pass for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String memberData1 = null;
    int tvAdminCountVISIBLEVISIBLEGONE = 0;
    int memberDataTvAboutLengthInt0 = 0;
    java.lang.String memberDataMemberSince1 = null;
    // mMember is read once into a local, so the whole pass uses one member even if the field is
    // replaced meanwhile.
    MemberViewData memberData = mMember;
    java.lang.String tvAbout1 = null;

    // The 0x6 mask covers bit 0x2 together with the invalidate-all bit 0x4; either one triggers
    // the reads below.
    if ((dirtyFlags & 0x6L) != 0) {

        // With a null member, all three strings stay null: the text views are cleared and the
        // custom title is hidden.
        if (memberData != null) {
          // read memberData.memberSince
          memberDataMemberSince1 = memberData.getMemberSince();
          // read memberData.customTitle
          tvAbout1 = memberData.getCustomTitle();
          // read memberData.name
          memberData1 = memberData.getName();
        }


        // read memberData.customTitle.length
        memberDataTvAboutLengthInt0 = (tvAbout1) != null ? tvAbout1.length() : 0;

        if((dirtyFlags & 0x6L) != 0) {
          // The 0x10 or 0x8 bit records which branch was taken; for example, a custom title of
          // "Host" has length 5 and adds 0x10, while null or "" gives length 0 and adds 0x8.
          if(memberDataTvAboutLengthInt0 > 0) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }

            // read memberData.customTitle.length() > 0 ? View.VISIBLE : View.GONE
            tvAdminCountVISIBLEVISIBLEGONE = ((memberDataTvAboutLengthInt0) > (0)) ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // The content description is only written when the build SDK level is at least 4.
      if(getBuildSdkInt() >= 4) {

        this.ivAvatarImage.setContentDescription(memberData1);
      }
      TextViewBindingAdapter.setText(this.labelUsername, memberData1);
      TextViewBindingAdapter.setText(this.tvPersonalUserName, memberData1);
      TextViewBindingAdapter.setText(this.tvAboutSubHeading, memberDataMemberSince1);
      TextViewBindingAdapter.setText(this.tvAboutHeading, tvAbout1);
      // Visibility is set after the text, so an empty title is both cleared and hidden in the same
      // pass.
      this.tvAboutHeading.setVisibility(tvAdminCountVISIBLEVISIBLEGONE);
    }
    // The included progress bar binding is flushed after this screen's own views are updated.
    executeBindingsOn(tbRoot);
  }
}
