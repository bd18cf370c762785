/*
 * Abstract binding base for a member row with a ConstraintLayout, a round profile image, a badge
 * image and five text views. All of them are stored as final fields from a subclass. inflate
 * builds the binding from a layout resource and adds it to the parent only when attachToParent is
 * true.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MemberListItemBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final CircleImageView profileImage;
  @NonNull
  public final ImageView badgeImage;
  @NonNull
  public final DordeNiaTextView nameView;
  @NonNull
  public final DordeNiaTextView roleView;
  @NonNull
  public final DordeNiaTextView timeView;
  @NonNull
  public final DordeNiaTextView countView;
  @NonNull
  public final DordeNiaTextView statusView;

  public MemberListItemBaseBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, CircleImageView profileImage, ImageView badgeImage,
      DordeNiaTextView nameView, DordeNiaTextView roleView, DordeNiaTextView timeView,
      DordeNiaTextView countView, DordeNiaTextView statusView) {
    // No observable-field slots are reserved by this base.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.profileImage = profileImage;
    this.badgeImage = badgeImage;
    this.nameView = nameView;
    this.roleView = roleView;
    this.timeView = timeView;
    this.countView = countView;
    this.statusView = statusView;
  }

  /** The community question row's layout (item_community_questions_app_bar). */
  public static MemberListItemBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent still lets the inflater build layout params; a null
    // parent gives none.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.item_community_questions_app_bar, parent, attachToParent, null);
  }
}
