/*
 * Registers the search list's binders once, at construction, in a fixed order. The search fragment
 * is the listener of the binding adapter and of two SearchResultAdapter binders, which share the
 * login preferences and differ only in their last argument, 0 or 1. The remaining binders are
 * LanvofenItemBinder kinds.
 */
package adapters

import app.adapter.BindingAdapter
import app.lanvofen.LanvofenItemBinder
import app.ui.sheet.BaseRecyclerAdapter
import app.ui.sheet.ViewBinder
import com.dordenia.likemindschat.search.view.SearchFragment
import login.LoginPreferences
import search.SearchResultAdapter

/**
 * The search screen's list: chatroom headers and titles, found messages, the "Messages" heading,
 * the line between the two parts, the nothing-found screen and the loading rows.
 */
class SearchAdapter(
    private val listener: SearchFragment,
    private val loginPreferences: LoginPreferences
) : BaseRecyclerAdapter() {

    /**
     * Registration comes after both constructor properties are stored, so createViewBinders can
     * read them.
     */
    init {
        registerBinders()
    }

    override fun createViewBinders(): List<ViewBinder> = listOf(
        BindingAdapter(listener),
        SearchResultAdapter(listener, loginPreferences, 0),
        SearchResultAdapter(listener, loginPreferences, 1),
        LanvofenItemBinder(17),
        LanvofenItemBinder(18),
        LanvofenItemBinder(19),
        LanvofenItemBinder(11),
        // a kind with no row of its own: the single loading row
        LanvofenItemBinder(20)
    )
}
