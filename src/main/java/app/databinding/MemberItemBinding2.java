/*
 * Holds a member row's avatar image and name text, plus the MemberViewData it shows in a plain
 * field with no setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.member.model.MemberViewData;

public abstract class MemberItemBinding2 extends ViewDataBinding {
  public static final int includeId;

  static {
    includeId = 0;
  }

  public final ImageView avatarImage;

  public final DordeNiaTextView nameView;

  public MemberViewData member;

  public MemberItemBinding2(Object dataBindingComponent, View root, ImageView avatarImage,
      DordeNiaTextView nameView) {
    // Zero observable locals: member is not watched, so assigning it schedules no rebind.
    super(dataBindingComponent, root, 0);
    this.avatarImage = avatarImage;
    this.nameView = nameView;
  }
}
