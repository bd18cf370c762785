/*
 * Hosts the onboarding flow. onCreate gets a view model factory from the chat component, inflates
 * the layout, reads OnBoardingFlowExtras from the intent's "bundle" extra, passes them to an
 * OnBoardingFragment under the fragment's own key, and marks onboarding done in the SDK
 * preferences. A back press returns RESULT_OK, and the two status bar overrides set the window
 * flags and colors.
 */
package com.dordenia.likemindschat.onboardingflow.view

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider

import com.dordenia.likemindschat.ChatManager
import com.dordenia.likemindschat.onboardingflow.model.OnBoardingFlowExtras
import com.fenvetra.manmatters.R

import conversation.ConversationHolder

import app.databinding.FragmentContainerBinding as ActivityOnboardingBinding

import onboarding.OnBoardingFragment

import app.ui.sheet.BaseActivity

import errors.emptyExtrasException

import sdk.viewmodel.SdkPreferencesViewModel

class OnBoardingActivity : BaseActivity() {
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var binding: ActivityOnboardingBinding
    lateinit var viewModel: SdkPreferencesViewModel

    companion object {
        //keys
        const val ONBOARDING_FLOW_ACTIVITY = "OnBoardingFlowActivity"
    }

    /**
     * RESULT_OK is set before finishing, so the caller gets that result even when the user leaves
     * with back.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        finish()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If there is no chat component, viewModelFactory stays uninitialized and the
        // ViewModelProvider call below throws.
        ChatManager.getInstance().chatComponent?.let {
            conversationHolder = ConversationHolder()
            viewModelFactory = it.viewModelFactory()

        }
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(SdkPreferencesViewModel::class.java)
        setContentView(binding.root)
        val bundle = intent?.getBundleExtra("bundle")
        // A missing bundle or missing extras throws emptyExtrasException before any fragment is
        // added or the onboarding flag is written.
        val extras = bundle?.getParcelable<OnBoardingFlowExtras>("extra of onboarding flow")
            ?: throw emptyExtrasException("OnBoardingFlowActivity")

        openOnBoardingFlow(extras)
        // This is written on each onCreate that finds extras, right after the fragment commit is
        // queued, not when the user reaches the last slide.
        viewModel.sdkPreferences.putBoolean("IS_ONBOARDING_DONE", true)

    }
    /**
     * Clearing translucency and letting the window draw the bar background are what make the
     * statusBarColor assignment take effect.
     */
    override fun applyStatusBarColors(statusBarColor: Int, statusBarContrast: Int) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = statusBarColor
    }
    /**
     * The bar is set to white, and the light status bar flag switches its icons to dark so they
     * stay visible.
     */
    override fun applyLightStatusBar(statusBarStyle: Int) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = android.graphics.Color.WHITE

        @Suppress("deprecation")
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * The same extras are re-wrapped under the fragment's key, and the fragment is added to
     * R.id.container with the ONBOARDING_FLOW_ACTIVITY tag. Using add rather than replace leaves
     * any fragments already in the container in place.
     */
    private fun openOnBoardingFlow(extras: OnBoardingFlowExtras) {
        val onBoardingFlowScreen = OnBoardingFragment()
        onBoardingFlowScreen.arguments = Bundle().apply {
            putParcelable("extra of onboarding fragment", extras)
        }
        supportFragmentManager.commit {
            add(
                R.id.container,
                onBoardingFlowScreen,
                ONBOARDING_FLOW_ACTIVITY
            )
        }
    }
}
