/*
 * Builds a recycler adapter whose single binder is fixed by the constructor that runs. The
 * two-argument form binds draft option rows through LanvofenItemAdapter, and the four-argument
 * form binds a posted poll's rows through PollItemDelegate. Both pass their list to the private
 * constructor, and createViewBinders hands that list back when init registers the binders.
 */
package adapter

import app.lanvofen.LanvofenItemAdapter
import app.lanvofen.PollItemDelegate
import app.poll.PollViewContract
import app.ui.sheet.BaseRecyclerAdapter
import callbacks.AttachmentListener
import listener.CollabcardPollListener
import login.LoginPreferences

/**
 * A poll's option rows: the draft's editable options (LanvofenItemAdapter's poll row, for the
 * drafting sheet) or a posted poll's options to vote on (PollItemDelegate, for a poll message).
 */
class CollabcardAttachmentAdapter private constructor(private val binders: List<Any>) : BaseRecyclerAdapter() {

    constructor(loginPreferences: LoginPreferences, listener: CollabcardPollListener) :
        this(listOf(LanvofenItemAdapter(listener, POLL_OPTION_ROW)))

    constructor(
        loginPreferences: LoginPreferences,
        pollView: PollViewContract?,
        attachmentListener: AttachmentListener?,
        pollListener: CollabcardPollListener?,
    ) : this(listOf(PollItemDelegate(pollListener, pollView, attachmentListener, loginPreferences)))

    /**
     * Registration runs in init, after the primary constructor has stored binders, so
     * createViewBinders already sees the list.
     */
    init {
        registerBinders()
    }

    override fun createViewBinders(): List<Any> = binders

    companion object {
        /** Any kind past LanvofenItemAdapter's media rows (0-4) binds the poll option row. */
        const val POLL_OPTION_ROW = 5
    }
}
