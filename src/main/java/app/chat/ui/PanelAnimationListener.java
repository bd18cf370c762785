/*
 * Animation callbacks for the bin icons in the chat input box. On end, type 0 posts DeferredAction
 * type 0 to the main looper 400 ms later, which shows the text input group again. On start, type 1
 * makes the bin group visible so it is on screen while the bin slides. Every other combination of
 * callback and type only checks its argument.
 */
package app.chat.ui;

import android.animation.Animator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.constraintlayout.widget.Group;

import app.databinding.ChatroomBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PanelAnimationListener extends AnimationListenerBase {
   public final int type;
   public final ChatroomBinding binding;

   public PanelAnimationListener(ChatroomBinding binding, int type) {
      this.type = type;
      this.binding = binding;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      if (this.type != 0) {
         Intrinsics.checkNotNullParameter(animator, "animation");
      } else {
         Intrinsics.checkNotNullParameter(animator, "animation");
         // A fresh main-looper Handler is made on each end event, so the deferred step always runs
         // on the UI thread.
         Handler handler = new Handler(Looper.getMainLooper());
         handler.postDelayed(new DeferredAction(this.binding, 0), 400L);
      }

   }

   @Override
   public final void onAnimationStart(Animator animator) {
      if (this.type == 1) {
         Intrinsics.checkNotNullParameter(animator, "animation");
         Group groupBin = this.binding.inputBox.groupBin;
         Intrinsics.checkNotNullExpressionValue(groupBin, "binding.inputBox.groupBin");
         groupBin.setVisibility(View.VISIBLE);
      } else {
         Intrinsics.checkNotNullParameter(animator, "animation");
      }

   }
}
