/*
 * Hosts the chatroom explore navigation graph under a data-bound toolbar and recolors the status
 * bar and toolbar when asked. onCreate creates the ConversationHolder only when a chatroom
 * component exists, then inflates the layout, hands the intent extras to the graph as start
 * arguments and registers an ExploreNavListener. The toolbar back button and system back both go
 * through onBackPressed, which logs an analytics event first. Both color methods read the lateinit
 * binding, so they must not run before onCreate has set it.
 */
package com.dordenia.likemindschat.chatroom.explore.view

import app.inappupdate.Analytics
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.ui.sheet.BaseActivity
import com.dordenia.likemindschat.ChatManager
import com.fenvetra.manmatters.R
import conversation.ConversationHolder
import app.databinding.ToolbarBaseBinding
import app.explore.ExploreNavListener
import androidx.navigation.NavController
import org.json.JSONObject

class LanvofenExploreActivity : BaseActivity() {

    lateinit var binding: ToolbarBaseBinding

    lateinit var navController: NavController

    /**
     * Uses backgroundColor for both the status bar and the toolbar, while the title and back arrow
     * are always white whatever the arguments.
     */
    override fun applyStatusBarColors(backgroundColor: Int, headingColor: Int) {
        // Clearing the translucent flag and requesting system bar backgrounds is what lets the
        // statusBarColor assignment take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = backgroundColor
        binding.toolbar.setBackgroundColor(backgroundColor)
        binding.backButton.imageTintList = ColorStateList.valueOf(Color.WHITE)
        binding.titleView.setTextColor(Color.WHITE)
    }

    /**
     * White bars with black title, back arrow and overflow icon, whatever color is passed.
     */
    override fun applyLightStatusBar(color: Int) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.WHITE
        // dark status bar content (API 23+)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        binding.toolbar.setBackgroundColor(Color.WHITE)
        binding.titleView.setTextColor(Color.BLACK)
        binding.backButton.imageTintList = ColorStateList.valueOf(Color.BLACK)
        // The overflow icon may not exist yet, hence the safe call.
        binding.toolbar.overflowIcon?.setTint(Color.BLACK)
    }

    override fun onBackPressed() {
        Analytics.logger.track("Home feed page opened", JSONObject().apply {
            put("source", "community_back_button")
        })
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the holder is already set during base-class setup;
        // with no chatroom component it is left as it was.
        if (ChatManager.componentHolder().chatroomComponent() != null) {
            conversationHolder = ConversationHolder()
        }
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lanvofen_explore)
        val fragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = fragment.navController
        val navGraph = navController.navInflater.inflate(R.navigation.nav_graph_chatroom_explore)
        // Intent extras become the start destination's arguments.
        navController.setGraph(navGraph, intent.extras)
        setSupportActionBar(binding.toolbar)
        binding.backButton.setOnClickListener {
            onBackPressed()
        }
        val listener = ExploreNavListener(this)
        navController.addOnDestinationChangedListener(listener)
        if (navController.currentDestination != null) {
            // Notify the new listener of the current destination, if the back stack isn't empty
            listener.onDestinationChanged(
                navController, navController.currentDestination!!
            )
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returns false when there is nothing to navigate up to.
        return navController.navigateUp()
    }

    companion object
}
