/*
 * One callback, with no arguments, for the implementer to react to the tap.
 */
package selectoption

/** Listener of the option list's "add new option" row. */
interface SelectOptionsAdapterListener {
    fun onAddNewOptionClicked()
}
