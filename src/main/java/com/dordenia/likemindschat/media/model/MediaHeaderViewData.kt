package com.dordenia.likemindschat.media.model

import android.os.Parcelable
import app.ui.sheet.ListItem
import kotlinx.parcelize.Parcelize

/**
 *   This class takes the object values and wraps it around view data [MediaHeaderViewData]
 *   @param title to display
 */
@Parcelize
internal class MediaHeaderViewData private constructor(
    var title: String
) : Parcelable, ListItem {
    /**
     * Fixed view type 63 identifies header rows among list items, so no other item type should
     * reuse it.
     */
    override fun getViewType(): Int = 63

    /**
     *  Converts the [MediaHeaderViewData] object to its corresponding Builder class object
     *  @return Builder class of the object with all the current fields
     */
    fun toBuilder(): Builder {
        // Copies only the title, the sole field, so rebuilding gives an equal header.
        return Builder()
            .title(title)
    }

    class Builder {
        /**
         * Defaults to empty, so build() without title() yields a header with an empty title.
         */
        private var title: String = ""

        fun title(title: String): Builder {
            this.title = title
            return this
        }

        /**
         *  builds a new object of class [MediaHeaderViewData] with all the fields
         *  @return [MediaHeaderViewData] object
         */
        fun build(): MediaHeaderViewData {
            return MediaHeaderViewData(
                title
            )
        }
    }
}
