/*
 * Abstract data-binding holder for a card with three icons, three text views, a plain view, a card
 * view and an included avatar-group binding. The constructor stores them and gives five of them
 * second names that point to the same objects.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;

public abstract class PollCardBinding extends ViewDataBinding {
   public final CardView cvFive;
   public final ImageView iconOne;
   public final ImageView iconThree;
   public final ImageView iconTwo;
   public final AvatarGroupBindingBase footerInclude;
   public final DordeNiaTextView detailActionbar;
   public final DordeNiaTextView textViewChoice;
   public final DordeNiaTextView textViewMessages;
   public final View textViewActionbar;

   public PollCardBinding(
      final Object bindingComponent,
      final View root,
      final CardView cvFive,
      final ImageView iconOne,
      final ImageView iconThree,
      final ImageView iconTwo,
      final AvatarGroupBindingBase footerInclude,
      final DordeNiaTextView detailActionbar,
      final DordeNiaTextView textViewChoice,
      final DordeNiaTextView textViewMessages,
      final View textViewActionbar
   ) {
      // Passes 1 as the count of observable local fields the base class tracks.
      super(bindingComponent, root, 1);
      this.cvFive = cvFive;
      this.iconOne = iconOne;
      this.iconThree = iconThree;
      this.iconTwo = iconTwo;
      this.footerInclude = footerInclude;
      this.detailActionbar = detailActionbar;
      this.textViewChoice = textViewChoice;
      this.textViewMessages = textViewMessages;
      this.textViewActionbar = textViewActionbar;
      // iconOne, iconThree and iconTwo become event, date and location in that order, so
      // iconThree, not iconTwo, is the date icon. textViewChoice and textViewMessages become event
      // info and response count. cvFive, detailActionbar, textViewActionbar and footerInclude keep
      // one name only.
      this.imageViewEvent = iconOne;
      this.imageViewDate = iconThree;
      this.imageViewLocation = iconTwo;
      this.textViewEventInfo = textViewChoice;
      this.textViewResponseCount = textViewMessages;
   }

   // The answer row's names for the event preview's views, by id (chat_type, iv_calendar,
   // iv_location, the first tagged text, textViewResponseCount).
   public final ImageView imageViewEvent;
   public final ImageView imageViewDate;
   public final ImageView imageViewLocation;
   public final DordeNiaTextView textViewEventInfo;
   public final DordeNiaTextView textViewResponseCount;
}
