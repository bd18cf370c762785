/*
 * Adds a text hook to the option rows' listener, so one host handles both the row events and the
 * search box.
 */
package chatroom.adapter

import selectoption.SelectOptionsAdapterListener

/**
 * The option picker screen that the option rows report to (its "add new option" row too); the
 * search box hands it the typed text.
 */
interface SelectOptionsHost : SelectOptionsAdapterListener {
    fun onSearchTextChanged(text: String)
}
