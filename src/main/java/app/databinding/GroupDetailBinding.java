/*
 * Holds the views of the profile screen layout together with the member shown on it. Each bound
 * view arrives through the constructor and is stored under its layout name, and most are stored a
 * second time under the names the profile screen reads. Four more views are looked up by id on the
 * root, once, during construction. setMemberData stores the member and marks the whole binding for
 * rebinding through invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dordenia.likemindschat.base.customview.DordeNiaButton;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.member.model.MemberViewData;
import com.fenvetra.manmatters.R;

public abstract class GroupDetailBinding extends ViewDataBinding {
  /**
   * Assigned in the static block, so it is not a compile-time constant and is read at run time.
   */
  public static final int DEFAULT_VALUE;

  /**
   * The member that the layout's expressions read. Set it through setMemberData so that a rebind
   * is requested, because assigning the field directly marks nothing dirty.
   */
  public MemberViewData mMember;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout btns;

  @NonNull
  public final LinearLayout chips;

  @NonNull
  public final ConstraintLayout clActions;

  @NonNull
  public final ConstraintLayout clPersonalInfo;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clSkills;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout flItem;

  @NonNull
  public final ImageView ivAvatarImage;

  @NonNull
  public final ImageView ivCapImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final DordeNiaTextView labelUsername;

  @NonNull
  public final View lineName;

  @NonNull
  public final DordeNiaButton noRecord;

  @NonNull
  public final RecyclerView rvEventDetails;

  @NonNull
  public final RecyclerView rvMedias;

  @NonNull
  public final RecyclerView rvPeople;

  /**
   * This is a nested binding for an included layout, not a view; its views are reached through its
   * own fields.
   */
  @NonNull
  public final ProgressBaseBinding tbRoot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final DordeNiaTextView tvAboutHeading;

  @NonNull
  public final DordeNiaTextView tvAboutSubHeading;

  @NonNull
  public final DordeNiaTextView tvEventDetails;

  @NonNull
  public final DordeNiaTextView tvMedia;

  @NonNull
  public final DordeNiaTextView tvPeople;

  @NonNull
  public final DordeNiaTextView tvPersonalPersonalInfo;

  @NonNull
  public final DordeNiaTextView tvPersonalSkill;

  @NonNull
  public final DordeNiaTextView tvPersonalUserName;

  @NonNull
  public final DordeNiaTextView tvPersonalUserText2;

  @NonNull
  public final DordeNiaTextView tvPersonalUserText3;

  @NonNull
  public final View viewActionDivider;

  @NonNull
  public final View viewScrim;

  // The profile screen's names for the views above (ProfileFragment), and the four views it
  // tints that the bound ids above don't hold.
  @NonNull public final ProgressBaseBinding progressBar;
  @NonNull public final ConstraintLayout linearLayoutMemberInfo;
  @NonNull public final ConstraintLayout constraintLayoutToolbar;
  @NonNull public final RecyclerView eventsRecycler;
  @NonNull public final RecyclerView mediaRecycler;
  @NonNull public final ImageView avatarImage;
  @NonNull public final View scrimView;
  @NonNull public final FloatingActionButton fabButton;
  @NonNull public final DordeNiaButton joinButton;
  @NonNull public final DordeNiaTextView directoryTitle;
  @NonNull public final DordeNiaTextView otherDetailsTitle;
  @NonNull public final DordeNiaTextView aboutTitle;
  @NonNull public final DordeNiaTextView communitiesTitle;
  @NonNull public final DordeNiaTextView descriptionText;
  @NonNull public final View headerBackground;
  @NonNull public final View toolbarBackground;
  @NonNull public final DordeNiaButton actionButton;
  @NonNull public final DordeNiaTextView actionText;
  // The member's chat rooms' "N more" label, under the name the profile's click listener reads.
  @NonNull public final DordeNiaTextView counterText2;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Inflates fragment_profile with no parent, without attaching, and with the default binding
   * component. The caller must add the returned root to a container itself.
   */
  public static GroupDetailBinding inflate(android.view.LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_profile, null, false, null);
  }

  public MemberViewData getMemberData() {
    return mMember;
  }

  /**
   * Every call invalidates all bindings, even when the same member object is passed again.
   */
  public void setMemberData(MemberViewData memberData) {
    mMember = memberData;
    invalidateAll();
  }

  /**
   * The parameter order differs from the field order: btns comes before appBar, noRecord is third,
   * and so on. A subclass that passes views positionally must follow this list.
   */
  public GroupDetailBinding(Object _bindingComponent, View _root, LinearLayout btns,
      AppBarLayout appBar, DordeNiaButton noRecord, ConstraintLayout clRoot,
      ConstraintLayout clSkills, ConstraintLayout clActions, FloatingActionButton fab,
      LinearLayout flItem, ImageView ivCapImage, View viewActionDivider, View lineName,
      ConstraintLayout clPersonalInfo, LinearLayout chips, ImageView ivAvatarImage,
      ImageView ivImage, DordeNiaTextView tvAboutHeading, DordeNiaTextView tvAboutSubHeading,
      DordeNiaTextView labelUsername, ProgressBaseBinding tbRoot, RecyclerView rvPeople,
      RecyclerView rvEventDetails, RecyclerView rvMedias, DordeNiaTextView tvPeople,
      DordeNiaTextView tvPersonalPersonalInfo, DordeNiaTextView tvPersonalSkill,
      DordeNiaTextView tvPersonalUserName, Toolbar toolbar, CollapsingToolbarLayout collapsing,
      DordeNiaTextView tvPersonalUserText2, DordeNiaTextView tvPersonalUserText3,
      DordeNiaTextView tvEventDetails, DordeNiaTextView tvMedia, View viewScrim) {
    // The 1 reserves one slot in the base class's table of observed local fields.
    super(_bindingComponent, _root, 1);
    this.appBar = appBar;
    this.btns = btns;
    this.chips = chips;
    this.clActions = clActions;
    this.clPersonalInfo = clPersonalInfo;
    this.clRoot = clRoot;
    this.clSkills = clSkills;
    this.collapsing = collapsing;
    this.fab = fab;
    this.flItem = flItem;
    this.ivAvatarImage = ivAvatarImage;
    this.ivCapImage = ivCapImage;
    this.ivImage = ivImage;
    this.labelUsername = labelUsername;
    this.lineName = lineName;
    this.noRecord = noRecord;
    this.rvEventDetails = rvEventDetails;
    this.rvMedias = rvMedias;
    this.rvPeople = rvPeople;
    this.tbRoot = tbRoot;
    this.toolbar = toolbar;
    this.tvAboutHeading = tvAboutHeading;
    this.tvAboutSubHeading = tvAboutSubHeading;
    this.tvEventDetails = tvEventDetails;
    this.tvMedia = tvMedia;
    this.tvPeople = tvPeople;
    this.tvPersonalPersonalInfo = tvPersonalPersonalInfo;
    this.tvPersonalSkill = tvPersonalSkill;
    this.tvPersonalUserName = tvPersonalUserName;
    this.tvPersonalUserText2 = tvPersonalUserText2;
    this.tvPersonalUserText3 = tvPersonalUserText3;
    this.viewActionDivider = viewActionDivider;
    this.viewScrim = viewScrim;
    // Each alias below is the same view object as a field above. A change made through either name
    // therefore applies to the one view on screen, and replacing one name's view is impossible,
    // since both are final.
    this.progressBar = tbRoot;
    this.linearLayoutMemberInfo = clPersonalInfo;
    this.constraintLayoutToolbar = clActions;
    this.eventsRecycler = rvEventDetails;
    this.mediaRecycler = rvMedias;
    this.avatarImage = ivAvatarImage;
    this.scrimView = viewScrim;
    this.fabButton = fab;
    this.joinButton = noRecord;
    this.directoryTitle = tvPersonalUserText3;
    this.otherDetailsTitle = tvMedia;
    this.aboutTitle = tvPersonalUserText2;
    this.communitiesTitle = tvPeople;
    this.descriptionText = tvPersonalSkill;
    // findViewById searches the root's tree only here. It returns null if the layout has no view
    // with that id, and views added later are never picked up by these fields.
    this.headerBackground = _root.findViewById(R.id.headerBackground);
    this.toolbarBackground = _root.findViewById(R.id.toolbarBackground);
    this.actionButton = _root.findViewById(R.id.actionButton);
    this.actionText = _root.findViewById(R.id.actionText);
    // counterText2 and actionText are one view, so text set through one name is what the other
    // reads.
    this.counterText2 = this.actionText;
  }
}
