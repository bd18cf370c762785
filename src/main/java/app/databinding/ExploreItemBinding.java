/*
 * Abstract base binding for an explore list item. It keeps final references to eleven views,
 * handed in by a subclass, and two variable fields that a subclass or caller sets.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dordenia.likemindschat.base.customview.DordeNiaButton;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.explore.model.ExploreViewData;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ExploreItemBinding extends androidx.databinding.ViewDataBinding {
   public static final int ZERO;

   static {
      ZERO = 0;
   }

   public final DordeNiaButton buttonJoin;

   public final DordeNiaButton buttonOpen;

   public final ConstraintLayout container;

   public final CircleImageView profileImage;

   public final ImageView iconImage;

   public final ImageView coverImage;

   public final DordeNiaTextView titleText;

   public final DordeNiaTextView subtitleText;

   public final DordeNiaTextView descriptionText;

   public final DordeNiaTextView countText;

   public final DordeNiaTextView timeText;

   /**
    * Not final and not set in this class, so it stays null until assigned.
    */
   public ExploreViewData exploreViewData;

   /**
    * Boxed, so it can be null when no position has been set.
    */
   public Integer position;

   public ExploreItemBinding(Object object, View view, DordeNiaButton buttonJoin, DordeNiaButton buttonOpen, ConstraintLayout container, CircleImageView profileImage, ImageView iconImage, ImageView coverImage, DordeNiaTextView titleText, DordeNiaTextView subtitleText, DordeNiaTextView descriptionText, DordeNiaTextView countText, DordeNiaTextView timeText) {
      // The 0 is the count of observable local fields, so this base tracks none.
      super(object, view, 0);
      this.buttonJoin = buttonJoin;
      this.buttonOpen = buttonOpen;
      this.container = container;
      this.profileImage = profileImage;
      this.iconImage = iconImage;
      this.coverImage = coverImage;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.descriptionText = descriptionText;
      this.countText = countText;
      this.timeText = timeText;
   }
}
