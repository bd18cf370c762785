/*
 * Describes one content-download setting row of a community: its id, setting type, title, on/off
 * state and whether its bottom line is hidden. Instances come only from Builder.build() or from a
 * Parcel through Creator. toBuilder copies all five fields back so a changed copy can be made, for
 * example to flip enabled. writeToParcel and createFromParcel must keep the same field order.
 */
package com.dordenia.likemindschat.community.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.sheet.ListItem

class ContentDownloadSettingsItemViewData private constructor(
    val communityId: Int,
    val downloadSettingType: String,
    val downloadSettingTitle: String,
    val enabled: Boolean,
    val hideBottomLine: Boolean
) : Parcelable, ListItem {
    override fun getViewType(): Int {
        return 197
    }

    /**
     * A builder class to build an instance of [Parcelable]
     **/
    class Builder {
        /**
         * Zero stays the id when communityId() is never called.
         */
        private var communityId: Int = 0
        private var downloadSettingType: String = ""
        private var downloadSettingTitle: String = ""
        /**
         * A new setting defaults to enabled, so leaving enabled() uncalled builds an item with
         * enabled true.
         */
        private var enabled: Boolean = true
        private var hideBottomLine: Boolean = false

        fun communityId(communityId: Int) = apply { this.communityId = communityId }
        fun downloadSettingType(downloadSettingType: String) =
            apply { this.downloadSettingType = downloadSettingType }

        fun downloadSettingTitle(downloadSettingTitle: String) =
            apply { this.downloadSettingTitle = downloadSettingTitle }

        fun enabled(enabled: Boolean) = apply { this.enabled = enabled }
        fun hideBottomLine(hideBottomLine: Boolean) =
            apply { this.hideBottomLine = hideBottomLine }

        /**
         * @returns the instance of current parcelable object
         **/
        fun build() = ContentDownloadSettingsItemViewData(
            communityId = this.communityId,
            downloadSettingType = this.downloadSettingType,
            downloadSettingTitle = this.downloadSettingTitle,
            enabled = this.enabled,
            hideBottomLine = this.hideBottomLine
        )
    }

    /**
     * Converts the current instance to [Builder]
     * @returns [Builder]
     **/
    fun toBuilder(): Builder {
        // Copies all five fields, so calling build() on the result yields a new instance with the
        // same values.
        return Builder()
            .communityId(this.communityId)
            .downloadSettingType(this.downloadSettingType)
            .downloadSettingTitle(this.downloadSettingTitle)
            .enabled(this.enabled)
            .hideBottomLine(this.hideBottomLine)
    }

    override fun describeContents() = 0

    /**
     * Writes an int, two strings, then two ints; booleans become 1 or 0, so enabled true and
     * hideBottomLine false write 1 and then 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(communityId)
        out.writeString(downloadSettingType)
        out.writeString(downloadSettingTitle)
        out.writeInt((if (enabled) 1 else 0))
        out.writeInt((if (hideBottomLine) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentDownloadSettingsItemViewData> =
            ContentDownloadSettingsItemViewData.Creator()
    }

    class Creator : Parcelable.Creator<ContentDownloadSettingsItemViewData> {
        /**
         * Reads in the same order as writeToParcel. Any non-zero int counts as true, and a null
         * string becomes empty so both text fields stay non-null.
         */
        override fun createFromParcel(parcel: Parcel): ContentDownloadSettingsItemViewData =
            ContentDownloadSettingsItemViewData(
                communityId = parcel.readInt(),
                downloadSettingType = parcel.readString() ?: "",
                downloadSettingTitle = parcel.readString() ?: "",
                enabled = parcel.readInt() != 0,
                hideBottomLine = parcel.readInt() != 0
            )

        override fun newArray(size: Int) =
            arrayOfNulls<ContentDownloadSettingsItemViewData>(size)
    }
}
