/*
 * Runs a paged onboarding flow: the screens in OnBoardingFlowExtras feed a ViewPager2 through
 * OnBoardingPagerAdapter, and a dot indicator is bound to the same pager. Each page change goes
 * through pageChangeCallback to updateCtaButton, which sets the skip link, the FAB tint and the
 * FAB text from the current screen. The theme hooks store a dot color that also serves as the FAB
 * tint when a screen gives none. readArguments must run before setupViews, because setupViews
 * reads extras, and the callback that setupViews registers is removed in beforeDestroyView.
 */
package onboarding

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import adapter.OnBoardingPagerAdapter

import app.databinding.ViewPagerBindingBase as FragmentOnboardingBinding
import app.chat.navigation.ChatNavigator
import app.typesystem.TypeSystemContext
import app.ui.sheet.BaseFragment

import com.dordenia.likemindschat.ChatManager
import com.dordenia.likemindschat.onboardingflow.model.OnBoardingFlowExtras

import errors.emptyExtrasException

import sdk.viewmodel.SdkPreferencesViewModel

import views.ViewUtils

class OnBoardingFragment : BaseFragment<FragmentOnboardingBinding, SdkPreferencesViewModel>() {

    lateinit var extras: OnBoardingFlowExtras

    override fun readArguments() {
        // Fails fast with emptyExtrasException when nothing is stored under this key;
        // requireArguments itself throws if the fragment has no arguments bundle at all.
        extras = requireArguments().getParcelable<OnBoardingFlowExtras>("extra of onboarding fragment")
            ?: throw emptyExtrasException("OnBoardingFragment")
    }

    // Refreshes the CTA button when the visible page changes.
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            updateCtaButton()
        }
    }
    /**
     * Fallback FAB tint for screens with an empty ctaColour; it stays -1 until applyCustomTheme or
     * applyDefaultTheme stores a color.
     */
    private var selectedDotColor: Int = -1

    override fun setupViews() {
        binding.viewPager.apply {
            // With saving off, the pager does not restore its own page when the fragment is
            // recreated, so it starts again at item 0.
            isSaveEnabled = false
            setPageTransformer(TypeSystemContext())
            adapter = OnBoardingPagerAdapter(this@OnBoardingFragment, extras.screens)
        }
        binding.pageIndicator.setViewPager2(binding.viewPager)
        // Called directly because the callback is only registered further down; it reads
        // screens[0] at once, so screens must not be empty.
        updateCtaButton()
        // The next page, or the flow done on the last one.
        binding.addFab.setOnClickListener(OnboardingNextClickListener(this, 0))
        binding.tvSkip.setOnClickListener {
            // With 4 screens this sets item 3, and the page change that follows hides the skip
            // link.
            binding.viewPager.currentItem = extras.screens.size - 1
        }
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    private fun updateCtaButton() {
        val position = binding.viewPager.currentItem
        val screen = extras.screens[position]

        val color = screen.ctaColour
        val text = screen.ctaText

        // Skip is hidden on the last page.
        if (position == extras.screens.size - 1) {
            ViewUtils.hide(binding.tvSkip)
        } else {
            binding.tvSkip.visibility = View.VISIBLE
        }
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
        if (color.isNotEmpty())
            binding.addFab.backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
        else
            binding.addFab.backgroundTintList =
                ColorStateList.valueOf(selectedDotColor)
        // An empty ctaText hides the FAB for that page only; the next page with text shows it
        // again.
        if (text.isEmpty()) (binding.addFab).hide()
        else {
            binding.addFab.text = text
            binding.addFab.show()
        }
    }

    override fun applyCustomTheme(position: Int, selectedDotColor: Int) {
        binding.pageIndicator.selectedDotColor = selectedDotColor
        // The color is only stored here, so the FAB picks it up on the next updateCtaButton call.
        this.selectedDotColor = selectedDotColor
    }

    override fun applyDefaultTheme(selectedDotColor: Int) {
        binding.pageIndicator.selectedDotColor = selectedDotColor
        this.selectedDotColor = selectedDotColor
    }

    override fun shouldShowBackButton(): Boolean {
        return true
    }

    override fun getViewModelClass(): Class<SdkPreferencesViewModel> {
        return SdkPreferencesViewModel::class.java
    }

    override fun injectDependencies() {
        val config = ChatManager.getInstance().chatComponent
        // With no chat component, viewModelFactory is not set here.
        config?.let {
            viewModelFactory = it.viewModelFactory()
        }
    }

    override fun beforeDestroyView() {
        // Keeps the callback from touching binding after the view is gone.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun createBinding(): FragmentOnboardingBinding {
        return FragmentOnboardingBinding.inflate(layoutInflater)
    }

    companion object {
        /** The companion under the name the click listener reads it by. */
        @JvmField
        val navigator = ChatNavigator()
    }
}
