/*
 * Hosts the profile screen. Callers build the launch intent through the companion, which wraps the
 * ProfileExtras parcelable in a bundle stored under ARG_BUNDLE. onCreate attaches a conversation
 * holder before the base activity sets up, then inflates the layout. Both status bar overrides
 * clear translucency and let the window draw the bar background, so the assigned color is the one
 * shown.
 */
package com.dordenia.likemindschat.profile.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.ui.sheet.BaseActivity
import com.dordenia.likemindschat.ChatManager
import com.dordenia.likemindschat.profile.model.ProfileExtras
import com.fenvetra.manmatters.R
import conversation.ConversationHolder

class ProfileActivity : BaseActivity() {

    companion object {
        const val ARG_BUNDLE = "bundle"
        const val ARG_PROFILE_EXTRAS = "PROFILE_EXTRAS"

        /** The profile of the member the extras name, which ProfileFragment reads from the intent. */
        @JvmStatic
        fun createIntent(context: Context, extras: ProfileExtras): Intent {
            // Readers must unwrap twice: first the bundle under ARG_BUNDLE, then the extras inside
            // it under ARG_PROFILE_EXTRAS.
            val bundle = Bundle()
            bundle.putParcelable(ARG_PROFILE_EXTRAS, extras)
            return Intent(context, ProfileActivity::class.java).putExtra(ARG_BUNDLE, bundle)
        }

        @JvmStatic
        fun start(context: Context, extras: ProfileExtras) {
            context.startActivity(createIntent(context, extras))
        }
    }

    override fun applyStatusBarColors(color: Int, statusBarColor: Int) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    override fun applyLightStatusBar(color: Int) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.WHITE
        // The light flag turns status bar icons dark so they stay visible on white, and assigning
        // systemUiVisibility replaces any other flags on the decor view.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A holder is only set up when a user is logged in
        if (ChatManager.getInstance().chatComponent != null) {
            conversationHolder = ConversationHolder()
        }
        // Since the holder is assigned first, it is already in place while the base activity's
        // onCreate runs.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
    }
}
