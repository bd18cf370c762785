/*
 * Bundles what a screen for choosing among string options needs into a Parcelable: a title, a
 * header, the caller's view position, the choices and the current single or multiple selection.
 * The private constructor means instances come only from Builder.build. toBuilder copies every
 * field into a new Builder, passing the same ArrayList objects rather than copies, so changes to
 * those lists through either object are shared.
 */
package com.dordenia.likemindschat.editprofile.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SelectOptionExtras private constructor(
    var title: String,
    var displayHeader: String,
    var viewPosition: Int,
    var options: ArrayList<String>,
    var selectedOption: String,
    var selectedOptions: ArrayList<String>,
    var isMultipleSelectEnabled: Boolean,
    var hasOtherOption: Boolean
): Parcelable {

    fun toBuilder(): Builder {
        return Builder()
            .title(title)
            .displayHeader(displayHeader)
            .viewPosition(viewPosition)
            .options(options)
            .selectedOption(selectedOption)
            .selectedOptions(selectedOptions)
            .isMultipleSelectEnabled(isMultipleSelectEnabled)
            .hasOtherOption(hasOtherOption)
    }

    @Suppress("DuplicatedCode")
    class Builder {
        private var title: String = ""
        private var displayHeader: String = ""
        /**
         * Stays -1 when viewPosition is never called, so a caller that reads it back cannot treat
         * it as a valid index without checking.
         */
        private var viewPosition: Int = -1
        private var options: ArrayList<String> = arrayListOf()
        /**
         * The single and multiple selections are stored independently; nothing here ties either
         * one to isMultipleSelectEnabled or checks that its values are in options.
         */
        private var selectedOption: String = ""
        private var selectedOptions: ArrayList<String> = arrayListOf()
        private var isMultipleSelectEnabled: Boolean = false
        private var hasOtherOption: Boolean = false

        fun title(title: String) = apply { this.title = title }
        fun displayHeader(displayHeader: String) = apply { this.displayHeader = displayHeader }
        fun viewPosition(viewPosition: Int) = apply { this.viewPosition = viewPosition }
        fun options(options: ArrayList<String>) = apply { this.options = options }
        fun selectedOption(selectedOption: String) = apply { this.selectedOption = selectedOption }
        fun selectedOptions(selectedOptions: ArrayList<String>) = apply { this.selectedOptions = selectedOptions }
        fun isMultipleSelectEnabled(isMultipleSelectEnabled: Boolean) = apply { this.isMultipleSelectEnabled = isMultipleSelectEnabled }
        fun hasOtherOption(hasOtherOption: Boolean) = apply { this.hasOtherOption = hasOtherOption }

        /**
         * Fields that were never set keep the defaults above; for example,
         * Builder().title("X").build() gives empty strings and lists, viewPosition -1 and both
         * flags false.
         */
        fun build(): SelectOptionExtras {
            return SelectOptionExtras(
                title, displayHeader, viewPosition, options, selectedOption, selectedOptions,
                isMultipleSelectEnabled, hasOtherOption
            )
        }
    }
}
