/*
 * Clickable text span that sets both of its SpanState ends to selected or unselected and reports
 * the new selection for its position to the detail fragment. updateDrawState does not call super,
 * so the link colour is not applied and only underlining is turned off.
 */
package app.chat.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.chat.lanvofen.LanvofenDetailFragment;
import app.chat.diff.LanvofenDetailAdapterListener;
import kotlin.jvm.internal.Intrinsics;
import refs.SpanState;

// Type 0 selects the span range, any other type clears the selection.
public final class SelectableSpan extends ClickableSpan {
   public final int type;
   public final LanvofenDetailAdapterListener listener;
   public final SpanState startState;
   public final SpanState endState;
   /**
    * The item position that is passed back to onSelectionChanged.
    */
   public final int position;

   public SelectableSpan(SpanState startState, SpanState endState, LanvofenDetailAdapterListener listener, int position, int type) {
      this.type = type;
      this.startState = startState;
      this.endState = endState;
      this.listener = listener;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0: {
            Intrinsics.checkNotNullParameter(view, "view");
            // Both ends are flagged before the listener is told, so the listener sees the updated
            // states.
            this.startState.selected = true;
            this.endState.selected = true;
            LanvofenDetailAdapterListener listener = this.listener;
            // With a null listener, only the state flags change.
            if (listener != null) {
               ((LanvofenDetailFragment) listener).onSelectionChanged(this.position, true);
            }
            return;
         }
         default: {
            Intrinsics.checkNotNullParameter(view, "view");
            this.startState.selected = false;
            this.endState.selected = false;
            LanvofenDetailAdapterListener listener = this.listener;
            if (listener != null) {
               ((LanvofenDetailFragment) listener).onSelectionChanged(this.position, false);
            }
            return;
         }
      }
   }

   @Override
   public final void updateDrawState(TextPaint ds) {
      Intrinsics.checkNotNullParameter(ds, "ds");
      ds.setUnderlineText(false);
   }
}
