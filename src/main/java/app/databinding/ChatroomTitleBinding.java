/*
 * Abstract data-binding holder that keeps one title text view handed in by a concrete binding,
 * with no observable fields tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;

public abstract class ChatroomTitleBinding extends ViewDataBinding {
   public final DordeNiaTextView titleText;

   public ChatroomTitleBinding(final Object bindingComponent, final View root, final DordeNiaTextView titleText) {
      super(bindingComponent, root, 0);
      this.titleText = titleText;
   }
}
