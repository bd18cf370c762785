/*
 * Carries the fixed settings a member tagging view reads. They are built through Builder, so the
 * text field is required while colour, dark mode and the list's height share have defaults.
 */
package com.elledor.membertagging.model

import android.widget.EditText

/**
 * Settings of a member tagging view: the text field it watches, the mention colour, the dark
 * theme flag and the share of the screen height the suggestion list may take.
 */
class MemberTaggingExtras private constructor(
    val editText: EditText,
    val color: Int,
    val darkMode: Boolean,
    val maxHeightInPercentage: Float
) {

    class Builder {
        private var editText: EditText? = null
        private var color: Int = 0
        private var darkMode: Boolean = false
        /**
         * 0.4f lets the suggestion list use up to 40 percent of the screen height unless another
         * share is set.
         */
        private var maxHeightInPercentage: Float = 0.4f

        fun editText(editText: EditText) = apply { this.editText = editText }

        fun color(color: Int) = apply { this.color = color }

        fun darkMode(darkMode: Boolean) = apply { this.darkMode = darkMode }

        fun maxHeightInPercentage(maxHeightInPercentage: Float) =
            apply { this.maxHeightInPercentage = maxHeightInPercentage }

        /**
         * Throws NullPointerException if editText was never set; color stays 0 unless given.
         */
        fun build() = MemberTaggingExtras(editText!!, color, darkMode, maxHeightInPercentage)
    }
}
