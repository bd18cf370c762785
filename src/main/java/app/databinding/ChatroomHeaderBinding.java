/*
 * Abstract data-binding holder for a header made of an icon and three text views; the constructor
 * only stores the views a concrete binding passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;

public abstract class ChatroomHeaderBinding extends ViewDataBinding {
   public static final int includeIndex = 0;
   public final ImageView icon;
   public final DordeNiaTextView titleText;
   public final DordeNiaTextView subtitleText;
   public final DordeNiaTextView actionText;

   public ChatroomHeaderBinding(
      final Object bindingComponent,
      final View root,
      final ImageView icon,
      final DordeNiaTextView titleText,
      final DordeNiaTextView subtitleText,
      final DordeNiaTextView actionText
   ) {
      // Zero observable local fields, so nothing in this holder makes the header rebind on its
      // own.
      super(bindingComponent, root, 0);
      this.icon = icon;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.actionText = actionText;
   }
}
