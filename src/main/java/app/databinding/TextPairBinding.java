package app.databinding;

import android.view.View;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;

/**
 * Base binding for two DordeNiaTextViews; it has the same shape as TwoTextBinding but uses the
 * custom text view type.
 */
public abstract class TextPairBinding extends androidx.databinding.ViewDataBinding {
   public static final int ZERO;

   static {
      ZERO = 0;
   }

   public final DordeNiaTextView textFirst;

   public final DordeNiaTextView textSecond;

   public TextPairBinding(Object object, View view, DordeNiaTextView textFirst, DordeNiaTextView textSecond) {
      super(object, view, 0);
      this.textFirst = textFirst;
      this.textSecond = textSecond;
   }
}
