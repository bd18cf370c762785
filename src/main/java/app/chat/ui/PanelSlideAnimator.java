/*
 * Chains the bin animation in the input box. The type 1 instance, used as a listener, slides the
 * bin body and lid from -40 dp to 0 and tilts the lid open on start. On end, it animates the emoji
 * icon back to its place with a type 0 instance attached. That instance, on end, shows the emoji,
 * closes the lid and slides both parts back to -40 dp, finishing with PanelAnimationListener type
 * 0.
 */
package app.chat.ui;

import android.animation.Animator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import app.databinding.ChatroomBinding;
import kotlin.jvm.internal.Intrinsics;
import views.ViewUtils;

public final class PanelSlideAnimator extends AnimationListenerBase {
   public final int type;
   public final VoiceNoteController owner;
   public final ChatroomBinding binding;

   /**
    * The argument order alone picks the type: (owner, binding) builds type 1 and (binding, owner)
    * builds type 0.
    */
   public PanelSlideAnimator(VoiceNoteController owner, ChatroomBinding binding) {
      this.type = 1;
      this.owner = owner;
      this.binding = binding;
   }

   public PanelSlideAnimator(ChatroomBinding binding, VoiceNoteController owner) {
      this.type = 0;
      this.binding = binding;
      this.owner = owner;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      if (this.type != 0) {
         Intrinsics.checkNotNullParameter(animator, "animation");
         this.binding.emojiIcon.animate().translationY(0.0F).scaleX(1.0F).scaleY(1.0F).setDuration(350L).setListener(new PanelSlideAnimator(this.binding, this.owner)).start();
      } else {
         Intrinsics.checkNotNullParameter(animator, "animation");
         View emojiIcon = this.binding.emojiIcon;
         emojiIcon.setRotation(0.0F);
         ViewUtils.show(emojiIcon);
         // dpScale times 40 turns 40 dp into pixels, e.g. a dpScale of 2.75 gives an offset of
         // -110 px.
         float offset = -this.owner.dpScale * 40;
         this.binding.inputBox.binLid.animate().translationX(25.0F).rotation(0.0F).setDuration(150L).setStartDelay(50L).setListener(null).start();
         this.binding.inputBox.binBody.animate().translationX(offset).setDuration(200L).setStartDelay(250L).setInterpolator(new DecelerateInterpolator()).start();
         // Only this last lid animation carries a listener, so the text group reappears 400 ms
         // after it ends.
         this.binding.inputBox.binLid.animate().translationX(offset).setDuration(200L).setStartDelay(250L).setInterpolator(new DecelerateInterpolator()).setListener(new PanelAnimationListener(this.binding, 0)).start();
      }

   }

   @Override
   public final void onAnimationStart(Animator animator) {
      if (this.type != 0) {
         Intrinsics.checkNotNullParameter(animator, "animation");
         float offset = -this.owner.dpScale * 40;
         // Both parts are placed at the offset first, so the slide always starts from -40 dp
         // wherever they were.
         this.binding.inputBox.binBody.setTranslationX(offset);
         this.binding.inputBox.binLid.setTranslationX(offset);
         this.binding.inputBox.binLid.animate().translationX(-25.0F).rotation(-80.0F).setDuration(350L).setInterpolator(new DecelerateInterpolator()).setListener(null).start();
         // The body's animation carries PanelAnimationListener type 1, which makes the bin group
         // visible as the slide starts.
         this.binding.inputBox.binBody.animate().translationX(0.0F).setDuration(350L).setInterpolator(new DecelerateInterpolator()).setListener(new PanelAnimationListener(this.binding, 1)).start();
      } else {
         Intrinsics.checkNotNullParameter(animator, "animation");
      }

   }
}
