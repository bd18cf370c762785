/*
 * Describes one option as a Parcelable list item whose view type depends on its state. Instances
 * are made only through the chained Builder, and toBuilder copies all four values so that a
 * changed copy can be built.
 */
package com.dordenia.likemindschat.editprofile.model

import app.ui.sheet.ListItem
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class OptionViewData private constructor(

    // id of the option
    var optionId: Int,

    // value of the option
    var value: String?,

    // state of the option, decides the view type
    var state: Int,

    // whether this is the add option
    var isAddOption: Boolean

) : Parcelable, ListItem {

    fun toBuilder(): Builder {
        return Builder()
            .optionId(optionId)
            .value(value)
            .state(state)
            .isAddOption(isAddOption)
    }

    override fun getViewType(): Int {
        // Only state 1 gives view type 53; every other state, including the builder's default of
        // -1, gives 54.
        return if (state == 1) {
            53
        } else {
            54
        }
    }

    class Builder {

        /**
         * Fields never set keep these defaults in build, so an option built without an id gets -1
         * and is not an add option.
         */
        private var optionId: Int = -1
        private var value: String? = null
        private var state: Int = -1
        private var isAddOption = false

        fun optionId(optionId: Int): Builder {
            this.optionId = optionId
            return this
        }

        fun value(value: String?): Builder {
            this.value = value
            return this
        }

        fun state(state: Int): Builder {
            this.state = state
            return this
        }

        fun isAddOption(isAddOption: Boolean): Builder {
            this.isAddOption = isAddOption
            return this
        }

        fun build(): OptionViewData {
            return OptionViewData(
                optionId = optionId,
                value = value,
                state = state,
                isAddOption = isAddOption
            )
        }
    }
}
