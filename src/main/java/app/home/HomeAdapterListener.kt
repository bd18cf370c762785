/*
 * Callback the home feed's chatroom rows use to report a tap, passing the row's binding and its
 * chatroom data.
 */
package app.home

import app.databinding.ChatItemBaseBinding
import com.dordenia.likemindschat.home.model.ChatViewData

/**
 * Listener of the home feed's chatroom rows: a tap opens that chatroom.
 */
interface HomeAdapterListener {
    fun onChatClicked(binding: ChatItemBaseBinding, chatViewData: ChatViewData)
}
