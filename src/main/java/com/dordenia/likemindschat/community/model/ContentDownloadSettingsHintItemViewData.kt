/*
 * Holds one hint string shown as a list row. Instances are made only through Builder, copied back
 * with toBuilder, and written to and read from a Parcel as a single string.
 */
package com.dordenia.likemindschat.community.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.sheet.ListItem

class ContentDownloadSettingsHintItemViewData private constructor(
    val hint: String
) : Parcelable, ListItem {
    override fun getViewType(): Int {
        return 198
    }

    /**
     * A builder class to build an instance of [Parcelable]
     **/
    class Builder {
        /**
         * Defaults to empty, so calling build() without hint() yields an empty hint.
         */
        private var hint: String = ""

        fun hint(hint: String) = apply { this.hint = hint }

        /**
         * @returns the instance of current parcelable object
         **/
        fun build() = ContentDownloadSettingsHintItemViewData(
            hint = this.hint
        )
    }

    /**
     * Converts the current instance to [Builder]
     * @returns [Builder]
     **/
    fun toBuilder(): Builder {
        // Carries the hint over so a changed copy can be built without touching this instance.
        return Builder()
            .hint(this.hint)
    }

    override fun describeContents() = 0

    /**
     * Writes only the hint, so createFromParcel must read exactly one string.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(hint)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentDownloadSettingsHintItemViewData> =
            ContentDownloadSettingsHintItemViewData.Creator()
    }

    class Creator : Parcelable.Creator<ContentDownloadSettingsHintItemViewData> {
        /**
         * A null string read from the parcel becomes empty, which keeps hint non-null.
         */
        override fun createFromParcel(parcel: Parcel): ContentDownloadSettingsHintItemViewData =
            ContentDownloadSettingsHintItemViewData(
                hint = parcel.readString() ?: ""
            )

        override fun newArray(size: Int) =
            arrayOfNulls<ContentDownloadSettingsHintItemViewData>(size)
    }
}
