/*
 * Holds the views of a list item (icon, profile image, nested CardActionsBaseBinding, title,
 * subtitle and time), plus the background drawable and the LanvofenViewData it shows.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LanvofenItemBinding3 extends ViewDataBinding {
  public static final int includeId;

  static {
    includeId = 0;
  }

  public final ImageView iconView;

  public final CircleImageView profileImage;

  public final CardActionsBaseBinding memberList;

  public final DordeNiaTextView titleView;

  public final DordeNiaTextView subtitleView;

  public final DordeNiaTextView timeView;

  /**
   * Plain fields with no setter, so assigning them schedules no rebind.
   */
  public Drawable backgroundDrawable;

  public LanvofenViewData lanvofen;

  public LanvofenItemBinding3(Object dataBindingComponent, View root, ImageView iconView,
      CircleImageView profileImage, CardActionsBaseBinding memberList,
      DordeNiaTextView titleView, DordeNiaTextView subtitleView, DordeNiaTextView timeView) {
    // Reserves one observable-local slot for a watched object.
    super(dataBindingComponent, root, 1);
    this.iconView = iconView;
    this.profileImage = profileImage;
    this.memberList = memberList;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.timeView = timeView;
  }
}
