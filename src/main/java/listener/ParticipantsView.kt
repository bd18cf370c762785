/*
 * Adds to the poll-result callbacks one call that closes the participants search.
 */
package listener

import app.chat.diff.PollResultListener

/** The participants screen: its member rows report to it, and its search can be closed. */
interface ParticipantsView : PollResultListener {
    fun clearSearchView()
}
