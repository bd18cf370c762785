/*
 * Shows one onboarding screen: readArguments takes SlideFragmentExtras from the arguments, and
 * setupViews loads the screen's image and writes its heading and text into the binding, so
 * readArguments must run first.
 */
package onboarding

import app.databinding.TitleSubtitleBinding as FragmentSlideBinding
import app.ui.sheet.BaseFragment

import app.databinding.ImageBindingAdapters as BindingAdapters

import com.dordenia.likemindschat.ChatManager
import com.dordenia.likemindschat.onboardingflow.model.SlideFragmentExtras

import errors.emptyExtrasException

import sdk.viewmodel.SdkPreferencesViewModel

class SlideFragment : BaseFragment<FragmentSlideBinding, SdkPreferencesViewModel>() {

    private lateinit var extra: SlideFragmentExtras

    override fun readArguments() {
        // When nothing is stored under this key, emptyExtrasException is thrown, so setupViews
        // never reads an unset extra.
        extra = requireArguments().getParcelable<SlideFragmentExtras>("extra of slide fragment")
            ?: throw emptyExtrasException("SlideFragment")
    }

    override fun setupViews() {
        val screen = extra.screen
        BindingAdapters.loadImage(binding.iconImage, screen.image, null, false, null, false)
        binding.titleText.text = screen.heading
        binding.subtitleText.text = screen.text
    }

    override fun shouldShowBackButton(): Boolean {
        return true
    }

    override fun getViewModelClass(): Class<SdkPreferencesViewModel> {
        return SdkPreferencesViewModel::class.java
    }

    companion object {}
    override fun injectDependencies() {
        val config = ChatManager.getInstance().chatComponent
        // If chatComponent is null, no factory is set here and the base class keeps whatever it
        // already had.
        config?.let {
            viewModelFactory = it.viewModelFactory()
        }
    }

    override fun createBinding(): FragmentSlideBinding {
        return FragmentSlideBinding.inflate(layoutInflater)
    }
}
