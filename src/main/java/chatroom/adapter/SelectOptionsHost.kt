package chatroom.adapter

/**
 * The option picker screen that the option rows report to; the search box hands it the typed text.
 */
interface SelectOptionsHost {
    fun onSearchTextChanged(text: String)
}
