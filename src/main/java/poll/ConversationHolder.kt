/*
 * Two plain mutable holders: one keeps an optional poll state, the other an integer that starts at
 * 0.
 */
package poll

/** The poll a sheet shows while the member answers it; ClickListener's last kind marks it and closes the sheet. */
class ConversationHolder {
    var pollState: PollState? = null
}

/** A poll's state number as the sheet sets it (3 when the sheet is closed from its row). */
class PollState {
    private var value = 0

    fun getState(): Int = value

    fun setState(state: Int) {
        value = state
    }
}
