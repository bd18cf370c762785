/*
 * Carries a chat room id, a community id, an optional chat room type and an unread count through a
 * Parcel. Instances come only from Builder, because the primary constructor is private.
 * writeToParcel and the Parcel constructor must keep the same field order, and toBuilder copies
 * the current values into a fresh Builder.
 */
package com.dordenia.likemindschat.chatroom.detail.model

import android.os.Parcel
import android.os.Parcelable

class IntroductionsActiveThreadExtras private constructor(
    var chatroomId: Int,
    var communityId: Int,
    var chatroomType: Int?,
    var unreadCount: Int
) : Parcelable {

    /**
     * Copies every field, including a null chatroomType, so build() on the result gives the same
     * values.
     */
    fun toBuilder(): Builder =
        Builder()
            .chatroomId(chatroomId)
            .communityId(communityId)
            .chatroomType(chatroomType)
            .unreadCount(unreadCount)

    class Builder {
        // Fields left unset build as 0, or as null for chatroomType.
        private var chatroomId: Int = 0
        private var communityId: Int = 0
        private var chatroomType: Int? = null
        private var unreadCount: Int = 0


        fun chatroomId(chatroomId: Int) = apply { this.chatroomId = chatroomId }
        fun communityId(communityId: Int) = apply { this.communityId = communityId }
        fun chatroomType(chatroomType: Int?) = apply { this.chatroomType = chatroomType }
        fun unreadCount(unreadCount: Int) = apply { this.unreadCount = unreadCount }

        fun build() = IntroductionsActiveThreadExtras(chatroomId, communityId, chatroomType, unreadCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(chatroomId)
            writeInt(communityId)
            // presence flag, then the value (0 when absent)
            val type = chatroomType
            if (type == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(type)
            }
            writeInt(unreadCount)
        }
    }

    /**
     * Reads ints in the same order writeToParcel writes them, so a changed order would put values
     * into the wrong fields; a null Parcel fails at the first read through !!.
     */
    private constructor(construct: Parcel?) : this(
        chatroomId = construct?.readInt()!!,
        communityId = construct.readInt(),
        chatroomType = when (construct.readInt()) {
            // Any flag other than 0 means a value follows: ints 1 then 5 give type 5, while 0
            // gives null with no further read.
            0 -> null
            else -> construct.readInt()
        },
        unreadCount = construct.readInt(),
    )

    /**
     * Android looks up the field named CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<IntroductionsActiveThreadExtras> {
        override fun createFromParcel(parcel: Parcel): IntroductionsActiveThreadExtras {
            return IntroductionsActiveThreadExtras(parcel)
        }

        override fun newArray(size: Int): Array<IntroductionsActiveThreadExtras?> {
            return arrayOfNulls(size)
        }
    }
}
