/*
 * Holds one community setting as an immutable, parcelable list row with a type, a title, a
 * subtitle, an enabled flag and an optional enabledBy. Instances come only from Builder, and
 * toBuilder copies all five fields so an edited copy can be built.
 */
package com.dordenia.likemindschat.member.model

import android.os.Parcelable
import app.ui.sheet.ListItem
import kotlinx.parcelize.Parcelize

// Stores the community settings info
@Parcelize
class CommunitySettingsViewData private constructor(

    val type: String,

    val title: String,

    val subtitle: String,

    val enabled: Boolean,

    val enabledBy: Int?

) : Parcelable, ListItem {


    fun toBuilder(): Builder {
        return Builder()
            .type(type)
            .title(title)
            .subtitle(subtitle)
            .enabled(enabled)
            .enabledBy(enabledBy)
    }

    override fun getViewType(): Int {
        // Every instance reports the same fixed view type, whatever its type string is.
        return 218
    }

    class Builder {
        /**
         * Unset values default to empty strings, enabled false and enabledBy null, so build never
         * fails on missing fields.
         */
        private var type = ""
        private var title = ""
        private var subtitle = ""
        private var enabled = false
        private var enabledBy: Int? = null

        fun type(type: String) = apply {
            this.type = type
        }

        fun title(title: String) = apply {
            this.title = title
        }

        fun subtitle(subtitle: String) = apply {
            this.subtitle = subtitle
        }

        fun enabled(enabled: Boolean) = apply {
            this.enabled = enabled
        }

        fun enabledBy(enabledBy: Int?) = apply {
            this.enabledBy = enabledBy
        }

        fun build() = CommunitySettingsViewData(
            type,
            title,
            subtitle,
            enabled,
            enabledBy
        )
    }
}
