/*
 * Hosts the participants screen. getIntent nests a ViewParticipantsExtra in a Bundle stored under
 * the key "bundle", and ViewParticipantsFragment reads it back with the same two keys. One
 * status-bar hook keeps the caller's color; the other forces white with the light-status-bar flag.
 * onCreate creates a ConversationHolder only when the chat component exists.
 */
package com.dordenia.likemindschat.chatroom.detail.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt
import com.dordenia.likemindschat.ChatManager
import com.dordenia.likemindschat.chatroom.detail.model.ViewParticipantsExtra
import com.fenvetra.manmatters.R
import conversation.ConversationHolder
import app.ui.sheet.BaseActivity

class ViewParticipantsActivity : BaseActivity() {

  companion object {
    /** The participants of the room [extra] names, which ViewParticipantsFragment reads from the intent. */
    @JvmStatic
    fun getIntent(context: Context, extra: ViewParticipantsExtra): Intent {
      val bundle = Bundle()
      // This inner key must match the one ViewParticipantsFragment.readArguments looks up, or the
      // fragment throws for missing extras.
      bundle.putParcelable("bundle of view participants activity", extra)
      return Intent(context, ViewParticipantsActivity::class.java).putExtra("bundle", bundle)
    }
  }

    override fun applyStatusBarColors(
        @ColorInt statusBarColor: Int,
        statusBarColorAnimatorFrom: Int
    ) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Unlike applyLightStatusBar, this uses the caller's color and leaves the system UI flags
        // untouched.
        window.statusBarColor = statusBarColor
    }

    override fun applyLightStatusBar(@ColorInt statusBarColor: Int) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Assigning this replaces all other system UI flags. The color argument is ignored, and
        // white is used instead.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = Color.WHITE
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    if (ChatManager.getInstance().chatComponent != null) {
      // Built with no arguments and only when the chat component is non-null, before
      // super.onCreate runs.
      conversationHolder = ConversationHolder()
    }
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_view_participants)
  }
}
