/*
 * Hosts a screen built from a navigation-host layout and always gives it a white status bar with
 * dark icons, whatever color the base class passes in. When the chat component exists, it is
 * wrapped in a ConversationHolder before the base creation runs.
 */
package com.dordenia.likemindschat.chatroom.detail.view

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt
import app.ui.sheet.BaseActivity
import com.dordenia.likemindschat.ChatManager
import components.ConversationHolder
import app.databinding.NavHostBinding as ActivityPollResultsBinding

class PollResultsActivity : BaseActivity() {

    /**
     * Both status-bar hooks ignore their color arguments and do the same work. Clearing
     * translucency and enabling bar-background drawing is what lets statusBarColor take effect.
     */
    override fun applyStatusBarColors(
        @ColorInt statusBarColor: Int,
        statusBarColorAnimatorFrom: Int
    ) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.WHITE
        // Assigning this field replaces every other system UI flag, leaving only the
        // light-status-bar flag.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
    override fun applyLightStatusBar(@ColorInt statusBarColor: Int) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.WHITE
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

  companion object {}

  override fun onCreate(savedInstanceState: Bundle?) {
    // The holder is assigned before super.onCreate so that it is already set while base creation
    // runs. With no chat component, the field is left as it was.
    if (ChatManager.getInstance().chatComponent != null) {
      conversationHolder = ConversationHolder(ChatManager.getInstance().chatComponent)
    }
    super.onCreate(savedInstanceState)
    val binding = ActivityPollResultsBinding.inflate(layoutInflater)
    setContentView(binding.root)
  }
}
