/*
 * The editor's tools call these methods on their host screen; a colour change arrives as the
 * tool's position and the colour as ints.
 */
package colorpicker

/**
 * The image editor's screen as its tools report to it: the canvas shows the undo button once there
 * is something to undo, and the tool bar's taps and colours.
 */
interface EditBarListener {
    fun setDoneVisible(visible: Boolean)

    fun onBackPressed()

    fun onClearSelection()

    fun onCancel()

    fun onToolColorChanged(position: Int, color: Int)

    fun setToolbarTint(tint: Int)

    fun onDeleteItem()
}
