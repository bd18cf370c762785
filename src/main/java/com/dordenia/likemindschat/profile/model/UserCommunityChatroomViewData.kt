/*
 * Holds a user's chatroom list and two optional totals as a Parcelable, built through Builder,
 * with toBuilder copying the current values back. The parcel holds the list size, each
 * LanvofenViewData, and then each total as a presence flag followed by the value when present. The
 * private constructor reads them back in that order.
 */
package com.dordenia.likemindschat.profile.model

import android.os.Parcel
import android.os.Parcelable

import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData

import java.util.ArrayList

class UserCommunityChatroomViewData private constructor(
    var chatrooms: ArrayList<LanvofenViewData>,
    var totalChatroomsCreated: Int?,
    var totalChatroomsFollowed: Int?
): Parcelable {
    private constructor(parcel: Parcel) : this(
        ArrayList<LanvofenViewData>().apply {
            // Reads exactly as many items as the leading count, and a null item throws on the !!.
            repeat(parcel.readInt()) {
                add(parcel.readParcelable<LanvofenViewData>(UserCommunityChatroomViewData::class.java.classLoader)!!)
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(chatrooms.size)
        chatrooms.forEach {
            parcel.writeParcelable(it, flags)
        }
        // The value is copied to a local because a var property cannot be smart-cast after the
        // null check.
        val created = totalChatroomsCreated
        if (created == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(created)
        }
        val followed = totalChatroomsFollowed
        if (followed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(followed)
        }
    }

    /**
     * The same chatrooms list object is passed on, so a copy built from this Builder shares that
     * list with this instance.
     */
    fun toBuilder(): Builder = Builder()
        .chatrooms(chatrooms)
        .totalChatroomsCreated(totalChatroomsCreated)
        .totalChatroomsFollowed(totalChatroomsFollowed)

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserCommunityChatroomViewData> {
        override fun createFromParcel(parcel: Parcel): UserCommunityChatroomViewData {
            return UserCommunityChatroomViewData(parcel)
        }

        override fun newArray(size: Int): Array<UserCommunityChatroomViewData?> {
            return arrayOfNulls(size)
        }
    }

    class Builder{
        private var chatrooms: ArrayList<LanvofenViewData> = ArrayList()
        private var totalChatroomsCreated: Int? = null
        private var totalChatroomsFollowed: Int? = null

        fun chatrooms(chatrooms: ArrayList<LanvofenViewData>): Builder = apply {
            this.chatrooms = chatrooms
        }
        fun totalChatroomsCreated(totalChatroomsCreated: Int?): Builder = apply {
            this.totalChatroomsCreated = totalChatroomsCreated
        }
        fun totalChatroomsFollowed(totalChatroomsFollowed: Int?): Builder = apply {
            this.totalChatroomsFollowed = totalChatroomsFollowed
        }
        fun build(): UserCommunityChatroomViewData = UserCommunityChatroomViewData(
            chatrooms = chatrooms,
            totalChatroomsCreated = totalChatroomsCreated,
            totalChatroomsFollowed = totalChatroomsFollowed
        )
    }
}
