package adapter

import app.lanvofen.LanvofenItemAdapter
import app.ui.sheet.BaseRecyclerAdapter
import listener.CollabcardPollListener
import login.LoginPreferences

/** The poll draft's option rows (LanvofenItemAdapter's poll row), reporting to the drafting sheet. */
class CollabcardAttachmentAdapter(
    private val loginPreferences: LoginPreferences,
    private val listener: CollabcardPollListener,
) : BaseRecyclerAdapter() {

    init {
        registerBinders()
    }

    override fun createViewBinders(): List<Any> = listOf(LanvofenItemAdapter(listener, POLL_OPTION_ROW))

    companion object {
        /** Any kind past LanvofenItemAdapter's media rows (0-4) binds the poll option row. */
        const val POLL_OPTION_ROW = 5
    }
}
