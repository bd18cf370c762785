/*
 * Passes toolbar colours as packed colour ints: either a primary and secondary pair, or one
 * default colour.
 */
package listener

import androidx.annotation.ColorInt

/**
 * Takes the toolbar colours a chatroom screen's fragment reports to its host activity.
 */
interface ToolbarColorListener {
    fun setToolbarColors(@ColorInt primary: Int, @ColorInt secondary: Int)

    fun setDefaultToolbarColors(@ColorInt defaultColor: Int)
}
