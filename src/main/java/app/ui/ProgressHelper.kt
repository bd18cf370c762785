/*
 * Switches the included progress layout's root between visible and gone, so a hidden bar takes up
 * no layout space.
 */
package app.ui

import app.databinding.ProgressBaseBinding

/**
 * Shows or hides a screen's included progress layout.
 */
object ProgressHelper {

    @JvmStatic
    fun showProgress(progress: ProgressBaseBinding, visible: Boolean) {
        progress.root.visibility = if (visible) android.view.View.VISIBLE else android.view.View.GONE
    }
}
