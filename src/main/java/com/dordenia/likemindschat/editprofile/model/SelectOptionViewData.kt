/*
 * Represents one selectable option row as a Parcelable list item, recording its text, whether it
 * is selected and its index in the main list. Only its Builder can create one, and toBuilder
 * copies all three fields so that a changed copy can be built.
 */
package com.dordenia.likemindschat.editprofile.model

import app.ui.sheet.ListItem
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SelectOptionViewData private constructor(
    var option: String,
    var itemPositionInMainList: Int,
    var isSelected: Boolean
): Parcelable, ListItem {

    fun toBuilder(): Builder {
        return Builder()
            .option(option)
            .isSelected(isSelected)
            .itemPositionInMainList(itemPositionInMainList)
    }

    /**
     * Reports the fixed view type 122, which is distinct from the 27 and 102 used by the other
     * list items here.
     */
    override fun getViewType(): Int {
        return 122
    }

    @Suppress("DuplicatedCode")
    class Builder {
        private var option: String = ""
        private var isSelected: Boolean = false
        /**
         * Stays -1 when itemPositionInMainList is not set, so it is not a usable index in that
         * case.
         */
        private var itemPositionInMainList: Int = -1

        fun option(option: String) = apply { this.option = option }
        fun isSelected(isSelected: Boolean) = apply { this.isSelected = isSelected }
        fun itemPositionInMainList(itemPositionInMainList: Int) = apply { this.itemPositionInMainList = itemPositionInMainList }

        fun build(): SelectOptionViewData {
            // The arguments follow the constructor order (option, position, selection), not the
            // order in which the setters are declared, because the constructor takes them by
            // position.
            return SelectOptionViewData(option, itemPositionInMainList, isSelected)
        }
    }
}
