/*
 * Handles touches that move the mini player popup. On DOWN it records the touch's y within the
 * view. On each MOVE it subtracts that offset from the screen raw y to get the popup's new top,
 * and keeps the popup root's current x. Type 0 reaches the popup through a
 * CustomPlayerUiController's viewState, while other types hold the popup directly. lastTouchY
 * carries over between gestures, so a MOVE with no prior DOWN uses the last offset, which starts
 * at 0.
 */
package app.chat.ui;

import android.view.MotionEvent;
import android.view.View;

import app.chat.lanvofen.MiniYoutubePlayerPopup;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import androidx.databinding.ViewDataBinding;

// Drags the mini player popup vertically; type 0 is attached to the player controller's panel.
public final class DragTouchListener implements View.OnTouchListener {
   public int lastTouchY;
   public final int type;
   public final Object target;

   public DragTouchListener(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final boolean onTouch(View v, MotionEvent event) {
      switch (this.type) {
         case 0: {
            Intrinsics.checkNotNullParameter(v, "v");
            Intrinsics.checkNotNullParameter(event, "event");
            // This branch returns false on DOWN and UP so the panel's own touch handling still runs.
            switch (event.getAction()) {
               case MotionEvent.ACTION_DOWN:
                  this.lastTouchY = (int) event.getY();
                  return false;
               case MotionEvent.ACTION_UP:
                  return false;
               case MotionEvent.ACTION_MOVE:
                  // Example: a touch 30 px below the view's top, dragged to raw y 500, gives nextY
                  // 470, which keeps the finger 30 px into the view.
                  int nextY = (int) event.getRawY() - this.lastTouchY;
                  MiniPlayerListener viewState = ((CustomPlayerUiController) this.target).viewState;
                  if (viewState != null) {
                     // viewState is cast to MiniYoutubePlayerPopup, so any other
                     // MiniPlayerListener implementation fails here.
                     MiniYoutubePlayerPopup listener = (MiniYoutubePlayerPopup) viewState;
                     ViewDataBinding binding = listener.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }

                     // The x is the root's current x rounded to an int, so only the vertical
                     // position changes; -1, -1 and true are passed through as the remaining
                     // update arguments.
                     listener.update(MathKt.roundToInt(binding.root.getX()), nextY, -1, -1, true);
                     return true;
                  }
                  // The MOVE is consumed even when viewState is null.
                  return true;
               default:
                  return false;
            }
         }
         default: {
            Intrinsics.checkNotNullParameter(v, "v");
            Intrinsics.checkNotNullParameter(event, "event");
            switch (event.getAction()) {
               case MotionEvent.ACTION_DOWN:
                  this.lastTouchY = (int) event.getY();
                  // Returning true on DOWN makes this view the receiver of the rest of the
                  // gesture.
                  return true;
               case MotionEvent.ACTION_MOVE:
                  MiniYoutubePlayerPopup popup = (MiniYoutubePlayerPopup) this.target;
                  ViewDataBinding binding = popup.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  int left = MathKt.roundToInt(binding.root.getX());
                  int nextY = (int) event.getRawY() - this.lastTouchY;
                  ((MiniYoutubePlayerPopup) this.target).update(left, nextY, -1, -1, true);
                  return true;
               default:
                  break;
            }

            // In this branch UP and every other action are consumed as well.
            return true;
         }
      }
   }
}
