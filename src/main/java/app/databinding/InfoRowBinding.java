/*
 * Base binding for a row of eight views: a root layout, four text views, an icon image and two
 * linear layouts. The constructor stores each view under two names, a plain one and a second name
 * declared further down. Both sets of fields refer to the same view objects and are fixed once
 * construction ends.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class InfoRowBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;
  public final TextView labelText;
  public final TextView valueText;
  public final ImageView iconImage;
  public final TextView hintText;
  public final TextView footerText;
  public final LinearLayout contentLayout;
  public final LinearLayout actionLayout;

  public InfoRowBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, TextView labelText,
      TextView valueText, ImageView iconImage, TextView hintText, TextView footerText, LinearLayout contentLayout,
      LinearLayout actionLayout) {
    // Tracks no observed fields.
    super(bindingComponent, root, 0
    );
    this.rootLayout = rootLayout;
    this.labelText = labelText;
    this.valueText = valueText;
    this.iconImage = iconImage;
    this.hintText = hintText;
    this.footerText = footerText;
    this.contentLayout = contentLayout;
    this.actionLayout = actionLayout;
      // Final fields can only be assigned in the constructor, so the aliases are set here. Each
      // alias points at the same view as its partner: for example, firstReaction is labelText,
      // secondReaction is hintText and ivDots is iconImage. A change made to a view through either
      // name therefore shows under the other.
      this.firstReaction = labelText;
      this.firstReactionCount = valueText;
      this.secondReaction = hintText;
      this.secondReactionCount = footerText;
      this.view1 = contentLayout;
      this.view2 = actionLayout;
      this.ivDots = iconImage;
      this.clRoot = rootLayout;
  }

  // The reactions grid's names (grid_message_reactions, app/adapter/LanvofenAdapter2) for the views above.
  public final TextView firstReaction;
  public final TextView firstReactionCount;
  public final TextView secondReaction;
  public final TextView secondReactionCount;
  public final LinearLayout view1;
  public final LinearLayout view2;
  public final ImageView ivDots;
  public final ConstraintLayout clRoot;
}
