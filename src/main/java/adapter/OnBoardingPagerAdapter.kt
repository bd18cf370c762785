/*
 * Feeds a ViewPager2 with one SlideFragment per screen. The FragmentStateAdapter creates each page
 * on demand and hands it its screen as a parcelled SlideFragmentExtras under a fixed argument key.
 */
package adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dordenia.likemindschat.onboardingflow.model.SlideFragmentExtras
import com.elledor.sdk.sdk.model.Screen
import onboarding.SlideFragment

/** The onboarding pager's pages: one slide for each screen. */
class OnBoardingPagerAdapter(
    fragment: Fragment,
    private val screens: List<Screen>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = screens.size

    override fun createFragment(position: Int): Fragment = SlideFragment().apply {
        arguments = Bundle().apply {
            putParcelable("extra of slide fragment", SlideFragmentExtras(screens[position]))
        }
    }
}
