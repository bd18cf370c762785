/*
 * Abstract base binding for a searched conversation row. It holds seven view references and three
 * variable fields that nothing in this class sets.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.search.model.SearchedConversationViewData;

public abstract class SearchedConversationBinding extends androidx.databinding.ViewDataBinding {
   public static final int ZERO;

   static {
      ZERO = 0;
   }

   public final View dividerView;

   public final ImageView leadingIcon;

   public final ImageView trailingIcon;

   public final DordeNiaTextView titleText;

   public final DordeNiaTextView subtitleText;

   public final DordeNiaTextView timeText;

   public final DordeNiaTextView countText;

   /**
    * Stays null until a subclass or caller assigns it.
    */
   public SearchedConversationViewData searchedConversation;

   /**
    * Both flags are boxed Booleans, so each can be null, not just true or false.
    */
   public Boolean enabled;

   public Boolean selected;

   public SearchedConversationBinding(Object object, View view, View dividerView, ImageView leadingIcon, ImageView trailingIcon, DordeNiaTextView titleText, DordeNiaTextView subtitleText, DordeNiaTextView timeText, DordeNiaTextView countText) {
      // The 0 is the count of observable local fields.
      super(object, view, 0);
      this.dividerView = dividerView;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.timeText = timeText;
      this.countText = countText;
   }
}
