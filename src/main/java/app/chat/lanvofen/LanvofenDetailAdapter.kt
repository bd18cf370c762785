/*
 * Registers the chatroom list's binders in one fixed order and offers position-based reads of its
 * items. The order is seven LanvofenAdapter2 binders for kinds 0 to 6, then the row delegates and
 * two LanvofenItemBinder kinds, then five ConversationActionAdapter binders for kinds 0 to 4.
 */
package app.chat.lanvofen

import app.adapter.LanvofenAdapter
import app.adapter.LanvofenAdapter2
import app.chat.conversation.ConversationActionAdapter
import app.chat.conversation.ConversationAdapterDelegate
import app.chat.conversation.LanvofenAudioAnswerDelegate
import app.chat.conversation.MultipleMediaAdapter
import app.chat.conversation.PollAnswerDelegate
import app.chat.conversation.VoiceNoteAdapter
import app.chat.diff.LanvofenDetailAdapterListener
import app.chat.ui.ReactionHintPrefs
import app.lanvofen.LanvofenItemBinder
import app.ui.sheet.BaseRecyclerAdapter
import app.ui.sheet.ListItem
import login.LoginPreferences

/**
 * The chatroom screen's list: the room's card at the top, then its messages with a date row
 * wherever the day changes, and the action rows under them. Each row type has its binder.
 */
class LanvofenDetailAdapter(
    private val loginPreferences: LoginPreferences,
    private val messageReactionsPreferences: ReactionHintPrefs,
    private val listener: LanvofenDetailAdapterListener,
) : BaseRecyclerAdapter() {

    /** The view types of the room's own card, which some room types do not show. */
    val viewTypes: List<Int> = listOf(73, 101, 135, 170, 83, 93, 148, 132)

    /**
     * Runs after the constructor properties are stored, which every binder built in
     * createViewBinders reads.
     */
    init {
        registerBinders()
    }

    /**
     * Seven, eight and five binders make twenty in all, built anew on each call.
     */
    override fun createViewBinders(): List<Any> = (0..6).map {
        LanvofenAdapter2(loginPreferences, messageReactionsPreferences, listener, it)
    } + listOf(
        LanvofenAdapter(loginPreferences, listener),
        ConversationAdapterDelegate(loginPreferences, messageReactionsPreferences, listener),
        PollAnswerDelegate(loginPreferences, messageReactionsPreferences, listener),
        MultipleMediaAdapter(loginPreferences, listener),
        VoiceNoteAdapter(loginPreferences, messageReactionsPreferences, listener),
        LanvofenAudioAnswerDelegate(loginPreferences, listener),
        LanvofenItemBinder(3),
        // The loading row (ConversationListShimmerViewData) of a room whose messages aren't stored yet.
        LanvofenItemBinder(5),
    ) + (0..4).map { ConversationActionAdapter(listener, it) }

    /**
     * getOrNull turns an out-of-range position, such as -1 from a failed search, into null instead
     * of an exception.
     */
    fun getItem(position: Int): ListItem? = items().getOrNull(position) as ListItem?

    fun getItemOrNull(position: Int): ListItem? = getItem(position)
}
