/*
 * A single callback that receives the view data of the tapped chatroom row.
 */
package search

import com.dordenia.likemindschat.search.model.SearchChatroomHeaderViewData

/** Listener of the search results' chatroom rows: a tap opens that chatroom. */
interface SearchChatroomListener {
    fun onChatroomClicked(chatroom: SearchChatroomHeaderViewData)
}
