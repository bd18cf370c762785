/*
 * A Parcelable list item carrying chatroom data, its members, an optional secret flag and a
 * community name. The private constructor means it is made only by the Builder or by CREATOR from
 * a Parcel. The Builder needs chatroomViewData and members before build(), while the other two
 * fields default to null. writeToParcel and the Parcel constructor must keep one field order: the
 * parcelable, the member count and then each member, the null-marked flag, and the string.
 */
package com.dordenia.likemindschat.chatroom.detail.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.sheet.ListItem
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData
import com.dordenia.likemindschat.member.model.MemberViewData

class ChatroomSettingsTopViewData private constructor(
    val chatroomViewData: LanvofenViewData,
    val members: List<MemberViewData>,
    val isSecretChatroom: Boolean?,
    val communityName: String?
) : ListItem, Parcelable {

    /**
     * Reads fields in writeToParcel order, and the !! throws if the parcelled chatroom data was
     * null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readParcelable(ChatroomSettingsTopViewData::class.java.classLoader)!!,
        mutableListOf<MemberViewData>().apply {
            // Reads the member count written first, then that many members, so a count of 0 yields
            // an empty list.
            repeat(parcel.readInt()) {
                add(MemberViewData.CREATOR.createFromParcel(parcel))
            }
        },
        // a leading 0 marks a null value, otherwise the value follows
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun getViewType(): Int = 206

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(chatroomViewData, flags)
        out.writeInt(members.size)
        members.forEach { it.writeToParcel(out, flags) }
        // A null flag is written as 0, while false is written as 1,0 and true as 1,1, which the
        // reader decodes by checking the first int.
        if (isSecretChatroom == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isSecretChatroom) 1 else 0)
        }
        out.writeString(communityName)
    }

    class Builder {
        /**
         * Calling build() before chatroomViewData and members are set throws
         * UninitializedPropertyAccessException, because these fields are lateinit.
         */
        private lateinit var chatroomViewData: LanvofenViewData
        private lateinit var members: List<MemberViewData>
        private var isSecretChatroom: Boolean? = null
        private var communityName: String? = null

        fun chatroomViewData(chatroomViewData: LanvofenViewData) = apply {
            this.chatroomViewData = chatroomViewData
        }

        fun members(members: List<MemberViewData>) = apply {
            this.members = members
        }

        fun isSecretChatroom(isSecretChatroom: Boolean?) = apply {
            this.isSecretChatroom = isSecretChatroom
        }

        fun communityName(communityName: String?) = apply {
            this.communityName = communityName
        }

        fun build() = ChatroomSettingsTopViewData(chatroomViewData, members, isSecretChatroom, communityName)
    }

    companion object CREATOR : Parcelable.Creator<ChatroomSettingsTopViewData> {
        override fun createFromParcel(parcel: Parcel): ChatroomSettingsTopViewData {
            return ChatroomSettingsTopViewData(parcel)
        }

        override fun newArray(size: Int): Array<ChatroomSettingsTopViewData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Copies every field into a fresh Builder, so a changed copy can be built without supplying
     * the required fields again.
     */
    fun toBuilder(): Builder {
        return Builder()
            .chatroomViewData(chatroomViewData)
            .members(members)
            .isSecretChatroom(isSecretChatroom)
            .communityName(communityName)
    }
}
