/*
 * Hosts the search screen from activity_search and paints an opaque status bar in place of a
 * translucent one.
 */
package com.dordenia.likemindschat.search.view

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.ui.sheet.BaseActivity
import conversation.ConversationHolder
import com.dordenia.likemindschat.ChatManager
import com.fenvetra.manmatters.R

class SearchActivity : BaseActivity() {
    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // A ConversationHolder is made only when the chat component exists, and it is made before
        // super.onCreate runs.
        if (ChatManager.getInstance().getChatComponent() != null) {
            conversationHolder = ConversationHolder()
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
    }

    override fun applyStatusBarColors(
        color: Int,
        textColorId: Int,
    ) {
        window.apply {
            // Translucency is cleared and system bar backgrounds are enabled; otherwise
            // statusBarColor would have no effect.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = color
        }
    }

    override fun applyLightStatusBar(color: Int) {
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // The passed color is not used, so the bar is always white. The light flag replaces
            // any other systemUiVisibility flags, so the status icons draw dark.
            statusBarColor = Color.WHITE
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
}
