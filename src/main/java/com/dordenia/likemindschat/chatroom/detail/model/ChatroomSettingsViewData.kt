/*
 * Immutable view data for one chatroom settings row, shown in a list as a ListItem and passed
 * between Android components as a Parcelable. The private constructor means instances come only
 * from Builder or from Creator reading a Parcel. toBuilder copies all four fields, so a caller can
 * change one field and build a new instance. writeToParcel and createFromParcel must keep the same
 * field order and the same null-flag encoding, or fields read back shifted.
 */
package com.dordenia.likemindschat.chatroom.detail.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.sheet.ListItem

class ChatroomSettingsViewData private constructor(
    val id: Int?,
    val title: String?,
    val isSelected: Boolean?,
    val isSecretChatroom: Boolean?
) : ListItem, Parcelable {

    // Some setting ids use their own row layout, all others share the default one
    override fun getViewType(): Int = when (id) {
            7 -> {
                210
            }
            13, 18 -> {
                208
            }
            19 -> {
                209
            }
            else -> {
                // A null id also lands here, so id = null gives view type 207.
                207
            }
        }

    /**
     * The returned Builder starts with every current field, so calling build() on it right away
     * gives an equal copy.
     */
    fun toBuilder() = ChatroomSettingsViewData.Builder()
        .id(id)
        .title(title)
        .isSelected(isSelected)
        .isSecretChatroom(isSecretChatroom)

    class Builder {
        private var id: Int? = null
        private var title: String? = null
        private var isSelected: Boolean? = null
        private var isSecretChatroom: Boolean? = null

        fun id(id: Int?) = apply { this.id = id }
        fun title(title: String?) = apply { this.title = title }
        fun isSelected(isSelected: Boolean?) = apply { this.isSelected = isSelected }
        fun isSecretChatroom(isSecretChatroom: Boolean?) = apply { this.isSecretChatroom = isSecretChatroom }

        fun build() = ChatroomSettingsViewData(
            id,
            title,
            isSelected,
            isSecretChatroom
        )
    }

    class Creator : Parcelable.Creator<ChatroomSettingsViewData> {
        /**
         * Named arguments are evaluated in written order, so the reads match the write order. For
         * each nullable value a flag int comes first; 0 means null and the value int is not read.
         * For example, isSelected = false is read as flags 1, 0 and comes back as false.
         */
        override fun createFromParcel(`in`: Parcel) = ChatroomSettingsViewData(
            id = if (`in`.readInt() == 0) null else `in`.readInt(),
            title = `in`.readString(),
            isSelected = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
            isSecretChatroom = if (`in`.readInt() == 0) null else `in`.readInt() != 0
        )

        override fun newArray(size: Int): Array<ChatroomSettingsViewData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatroomSettingsViewData> = Creator()
    }

    /**
     * Each nullable primitive is written as a presence flag and then its value, so false (1, 0)
     * stays distinct from null (0).
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }

        // Parcel.writeString accepts null, so title needs no separate flag.
        out.writeString(title)

        if (isSelected == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isSelected) 1 else 0)
        }

        if (isSecretChatroom == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isSecretChatroom) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
