/*
 * Registers a single LanvofenAdapter binder, built from the login preferences and the answer
 * listener, during construction, so rows can bind from the start.
 */
package app.chat.lanvofen

import app.adapter.LanvofenAdapter
import app.chat.diff.LanvofenAnswerListener
import app.ui.sheet.BaseRecyclerAdapter
import login.LoginPreferences

/** The introductions room's active threads: one row per answer (LanvofenAdapter kind 2). */
class ActiveThreadsAdapter(
    private val loginPreferences: LoginPreferences,
    private val listener: LanvofenAnswerListener,
) : BaseRecyclerAdapter() {

    init {
        registerBinders()
    }

    override fun createViewBinders(): List<Any> = listOf(LanvofenAdapter(loginPreferences, listener))
}
