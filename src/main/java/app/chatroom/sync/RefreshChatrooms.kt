package app.chatroom.sync

import com.elledor.sdk.db.model.LanvofenRO
import io.realm.l1_2

/**
 * Replaces the whole list, then sends one screen update.
 */
suspend fun HomeFeedViewModel.RefreshChatrooms(chatrooms: l1_2<LanvofenRO>) {
    val updatedChatrooms = chatrooms.map { toChatViewData(it) }
    chatroomList.clear()
    chatroomList.addAll(updatedChatrooms)
    updateChannel.emit(ScreenUpdate)
}
