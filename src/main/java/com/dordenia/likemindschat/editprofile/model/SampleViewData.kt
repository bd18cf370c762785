/*
 * Carries four display strings for one sample row as a Parcelable list item, and only its Builder
 * can create one. toBuilder copies every field into a fresh Builder, so callers can change some of
 * them and rebuild.
 */
package com.dordenia.likemindschat.editprofile.model

import app.ui.sheet.ListItem
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SampleViewData private constructor(
    var header: String,
    var subHeader: String,
    var title: String,
    var subTitle: String
): Parcelable, ListItem {

    fun toBuilder(): Builder {
        return Builder()
            .header(header)
            .subHeader(subHeader)
            .title(title)
            .subTitle(subTitle)
    }

    /**
     * Every instance reports the same fixed view type 102, which differs from the 27 and 122
     * returned by the other list items in this package.
     */
    override fun getViewType(): Int {
        return 102
    }

    @Suppress("DuplicatedCode")
    class Builder {
        /**
         * All four strings default to empty, so any field left unset builds as empty text instead
         * of causing an error.
         */
        private var header: String = ""
        private var subHeader: String = ""
        private var title: String = ""
        private var subTitle: String = ""

        fun header(header: String) = apply { this.header = header }
        fun subHeader(subHeader: String) = apply { this.subHeader = subHeader }
        fun title(title: String) = apply { this.title = title }
        fun subTitle(subTitle: String) = apply { this.subTitle = subTitle }

        fun build(): SampleViewData {
            return SampleViewData(
                header, subHeader, title, subTitle
            )
        }
    }
}
