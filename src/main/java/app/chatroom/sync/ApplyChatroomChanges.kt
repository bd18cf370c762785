/*
 * Applies a batch of chatroom changes to chatroomList in three passes (removals, then insertions,
 * then replacements) and then signals updateChannel once.
 */
package app.chatroom.sync

import android.util.Log
import com.elledor.sdk.db.model.LanvofenRO
import com.dordenia.likemindschat.home.model.ChatViewData
import utils.isIndexValid

suspend fun HomeFeedViewModel.ApplyChatroomChanges(
    removeChats: List<Int>,
    insertChats: List<Pair<Int, LanvofenRO>>,
    updatedChats: List<Pair<Int, LanvofenRO>>
) {
    try {
        // Removals run in the given order, so each index counts against the list as already
        // shortened: with [A, B, C] and removeChats [0, 1], A goes first and then C, not B.
        // Indexes that isIndexValid rejects are skipped.
        removeChats.forEach {
            if (isIndexValid(it, chatroomList)) {
                chatroomList.removeAt(it)
            }
        }
        
        val insertChatroomItems: MutableList<Pair<Int, ChatViewData>> =
            insertChats.map { (position, item) -> Pair(position, toChatViewData(item)) }.toMutableList()
        val updatedChatroomItems: MutableList<Pair<Int, ChatViewData>> =
            updatedChats.map { (position, item) -> Pair(position, toChatViewData(item)) }.toMutableList()
        
        // Inserts have no index check, so a bad position throws. The catch then logs it, the
        // remaining steps and the send are skipped, and earlier changes stay applied.
        insertChatroomItems.forEach { (position, item) ->
            chatroomList.add(position, item)
        }
        updatedChatroomItems.forEach { (position, item) ->
            if (isIndexValid(position, chatroomList)) {
                chatroomList.set(position, item)
            }
        }
        updateChannel.send(DefaultState.INSTANCE)
    } catch (e: Exception) {
        Log.e("DordeNia", "updateChatroomChanges ${e.localizedMessage}")
    }
}
