/*
 * Hosts the report screen. onCreate calls super, then gives conversationHolder a fresh
 * ConversationHolder only when a chatroom component is available, and then uses an inflated
 * BaseLayoutBinding as its content. The status-bar overrides clear translucency and enable bar
 * background drawing so that the colour they set is shown.
 */
package com.dordenia.likemindschat.moderation.view

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import conversation.ConversationHolder
import app.databinding.BaseLayoutBinding
import app.ui.sheet.BaseActivity
import com.dordenia.likemindschat.ChatManager

/**
 * Activity hosting the report screen.
 */
class ReportActivity : app.ui.sheet.BaseActivity() {

    companion object {}

    override fun applyStatusBarColors(backgroundColor: Int, textIconColor: Int) {
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = backgroundColor
        }
    }

    override fun applyLightStatusBar(color: Int) {
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.WHITE
            // This assignment overwrites all other systemUiVisibility flags. Light-status mode
            // draws dark icons on the white bar.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a chatroom component, conversationHolder is left unchanged.
        ChatManager.componentHolder().chatroomComponent()?.let { conversationHolder = ConversationHolder() }

        val binding = BaseLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
