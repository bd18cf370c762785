/*
 * Replaces chatroomList wholesale with the given Realm results converted to ChatViewData, then
 * signals updateChannel once.
 */
package app.chatroom.sync

import com.elledor.sdk.db.model.LanvofenRO
import io.realm.RealmResults

suspend fun HomeFeedViewModel.RefreshChatrooms(chatrooms: RealmResults<LanvofenRO>) {
    val updatedChatrooms = chatrooms.map { toChatViewData(it) }
    chatroomList.clear()
    chatroomList.addAll(updatedChatrooms)
    updateChannel.send(DefaultState.INSTANCE)
}
