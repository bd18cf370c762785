/*
 * A single method, so a row's click handler can close its container without knowing the
 * container's type.
 */
package callbacks

/** A sheet or dialog that a click on one of its rows closes. */
interface Dismissible {
    fun dismiss()
}
