/*
 * Handles the onboarding next button: with action 0 it advances the fragment's view pager one page
 * until the last screen listed in the fragment's extras, where it ends the hosting activity with
 * RESULT_OK; any other action ends it at once the same way. The fragment's binding and extras must
 * be set before a click, or the checks throw.
 */
package onboarding;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dordenia.likemindschat.onboardingflow.model.OnBoardingFlowExtras;

import androidx.databinding.ViewDataBinding;
import app.databinding.ViewPagerBindingBase;
import app.chat.navigation.ChatNavigator;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingNextClickListener implements View.OnClickListener {
  // 0 moves to the next page or finishes on the last one; any other value finishes
  public final int action;
  public final OnBoardingFragment fragment;

  public OnboardingNextClickListener(
      OnBoardingFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    switch (action) {
      case 0: {
        OnBoardingFragment this$0 = fragment;
        ChatNavigator navigator = OnBoardingFragment.navigator;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ViewDataBinding binding = this$0.binding;

        Intrinsics.checkNotNull(binding);

        int position = ((ViewPagerBindingBase) binding).viewPager.getCurrentItem();
        OnBoardingFlowExtras onBoardingFlowExtras = this$0.extras;
        if (onBoardingFlowExtras == null) {
          // A null extras throws an uninitialized property exception; the throw after it is never
          // reached but ends the branch for Java's flow rules.
          Intrinsics.throwUninitializedPropertyAccessException("extras");
          throw null;
        }
        // With 4 screens, positions 0 to 2 move forward one page, while position 3 is the last and
        // finishes.
        if (position < onBoardingFlowExtras.getScreens().size() - 1) {
          ViewDataBinding binding2 = this$0.binding;
          Intrinsics.checkNotNull(binding2);
          ((ViewPagerBindingBase) binding2).viewPager.setCurrentItem(position + 1);
        } else {
          // The result is set before finish so the caller receives RESULT_OK.
          this$0.requireActivity().setResult(Activity.RESULT_OK);
          this$0.requireActivity().finish();
        }
        return;
      }
      default: {
        Fragment this$0 = fragment;
        ChatNavigator navigator = OnBoardingFragment.navigator;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.requireActivity().setResult(Activity.RESULT_OK);
        this$0.requireActivity().finish();
        return;
      }
    }
  }
}
