/*
 * Holds a member's testimonial for Gson under its snake_case keys and parcels it for Android.
 * writeToParcel emits the eight fields in declaration order: each nullable Int or Long gets a 0/1
 * presence flag before its value, and the three strings are written directly.
 * Creator.createFromParcel rebuilds the object by reading them in the same order into the private
 * constructor. toBuilder seeds a new Builder with every current value; its setters each store one
 * field and return the Builder for chaining.
 */
package com.elledor.sdk.lanvofen.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Testimonial private constructor(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("member_name")
    val memberName: String?,
    @SerializedName("testimonial")
    val testimonial: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("created_at")
    val createdAt: Long?,
    @SerializedName("updated_at")
    val updatedAt: Long?,
    @SerializedName("card")
    val card: Int?,
    @SerializedName("chatroom_id")
    val chatroomId: Int?
) : Parcelable {

    fun toBuilder(): Builder {
        return Builder()
            .id(id)
            .memberName(memberName)
            .testimonial(testimonial)
            .url(url)
            .createdAt(createdAt)
            .updatedAt(updatedAt)
            .card(card)
            .chatroomId(chatroomId)
    }

    class Builder {

        private var id: Int? = null
        private var memberName: String? = null
        private var testimonial: String? = null
        private var url: String? = null
        private var createdAt: Long? = null
        private var updatedAt: Long? = null
        private var card: Int? = null
        private var chatroomId: Int? = null

        fun id(id: Int?): Builder {
            this.id = id
            return this
        }

        fun memberName(memberName: String?): Builder {
            this.memberName = memberName
            return this
        }

        fun testimonial(testimonial: String?): Builder {
            this.testimonial = testimonial
            return this
        }

        fun url(url: String?): Builder {
            this.url = url
            return this
        }

        fun createdAt(createdAt: Long?): Builder {
            this.createdAt = createdAt
            return this
        }

        fun updatedAt(updatedAt: Long?): Builder {
            this.updatedAt = updatedAt
            return this
        }

        fun card(card: Int?): Builder {
            this.card = card
            return this
        }

        fun chatroomId(chatroomId: Int?): Builder {
            this.chatroomId = chatroomId
            return this
        }
    }

    /**
     * For example, createdAt = 1700 writes the int 1 and then the long 1700, while createdAt =
     * null writes only 0. The stream is then one long shorter, so the reader must not read past
     * the flag.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        // memberName, testimonial and url need no flag, because Parcel.writeString records null on
        // its own.
        out.writeString(memberName)
        out.writeString(testimonial)
        out.writeString(url)
        if (createdAt == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(createdAt)
        }
        if (updatedAt == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(updatedAt)
        }
        if (card == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(card)
        }
        if (chatroomId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(chatroomId)
        }
    }

    /**
     * 0 declares that the parcelled data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Testimonial> {
        /**
         * Kotlin evaluates constructor arguments left to right, which keeps each flag read
         * directly before its own value.
         */
        override fun createFromParcel(parcel: Parcel): Testimonial {
            return Testimonial(
                if ((parcel.readInt() != 0)) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if ((parcel.readInt() != 0)) parcel.readLong() else null,
                if ((parcel.readInt() != 0)) parcel.readLong() else null,
                if ((parcel.readInt() != 0)) parcel.readInt() else null,
                if ((parcel.readInt() != 0)) parcel.readInt() else null
            )
        }

        /**
         * Called by the framework to allocate arrays of Testimonial when unparceling them; the
         * entries start as null.
         */
        override fun newArray(size: Int): Array<Testimonial?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Testimonial> = Testimonial.Creator()
    }
}
