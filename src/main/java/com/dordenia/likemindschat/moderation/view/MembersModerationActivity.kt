/*
 * Hosts the member moderation screen. onCreate calls super, then creates a new ConversationHolder
 * only when a chatroom component exists, and then sets an inflated BaseItemBinding as the content
 * view. Both status-bar overrides clear the translucent flag and enable system-bar background
 * drawing so that statusBarColor takes effect.
 */
package com.dordenia.likemindschat.moderation.view

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import conversation.ConversationHolder
import app.databinding.BaseItemBinding
import app.ui.sheet.BaseActivity
import com.dordenia.likemindschat.ChatManager

/**
 * Activity hosting the member moderation screen.
 */
class MembersModerationActivity : app.ui.sheet.BaseActivity() {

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
            // Assigning this value replaces any other systemUiVisibility flags. The light flag
            // draws dark status icons, which keeps them readable on the white bar.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // conversationHolder is assigned only when chatroomComponent() returns non-null. Otherwise
        // it keeps its earlier value.
        ChatManager.componentHolder().chatroomComponent()?.let { conversationHolder = ConversationHolder() }

        val binding = BaseItemBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
