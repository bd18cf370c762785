/*
 * Holds a cohort's id, name, member total and view type as an immutable, parcelable list row. It
 * can only be made through Builder because the constructor is private, and toBuilder copies all
 * four fields so a changed copy leaves the original untouched.
 */
package com.dordenia.likemindschat.member.model

import android.os.Parcelable
import app.ui.sheet.ListItem
import kotlinx.parcelize.Parcelize

// Stores the name, id and total members in the cohort
@Parcelize
class CohortViewData private constructor(
    val id: Int?,
    val totalMembers: Int?,
    val name: String?,
    val viewTypes: Int
) : ListItem, Parcelable {
    fun toBuilder(): Builder {
        return Builder()
            .id(id)
            .name(name)
            .totalMembers(totalMembers)
            .viewTypes(viewTypes)
    }

    /**
     * Returns whatever viewTypes was given, which is 0 when the Builder never set it.
     */
    override fun getViewType(): Int {
        return viewTypes
    }

    class Builder {
        private var id: Int? = null
        private var totalMembers: Int? = null
        private var name: String? = null
        private var viewTypes: Int = 0
        fun id(id: Int?) = apply {
            this.id = id
        }

        fun totalMembers(totalMembers: Int?) = apply {
            this.totalMembers = totalMembers
        }

        fun name(name: String?) = apply {
            this.name = name
        }

        fun viewTypes(viewTypes: Int) = apply {
            this.viewTypes = viewTypes
        }

        /**
         * Fields that were never set stay null, except viewTypes, which stays 0.
         */
        fun build() = CohortViewData(id, totalMembers, name, viewTypes)
    }
}
