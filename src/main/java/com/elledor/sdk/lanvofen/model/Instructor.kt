/*
 * Holds an instructor record that Gson reads under the snake_case keys in its annotations, and
 * moves it between Android components as a Parcelable. writeToParcel writes the eight fields in
 * declaration order. Each nullable number gets a presence flag (0 or 1), followed by the value
 * only when present, and each string is written directly. Creator.createFromParcel reads them back
 * in that same order into the private constructor. toBuilder copies every field into a new
 * Builder, whose chainable setters each store one value and return the same Builder.
 */
package com.elledor.sdk.lanvofen.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Instructor private constructor(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("about")
    val about: String?,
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

    /**
     * Starts from an empty Builder so every field, null or not, receives this instance's value.
     */
    fun toBuilder(): Builder {
        return Builder()
            .id(id)
            .name(name)
            .about(about)
            .url(url)
            .createdAt(createdAt)
            .updatedAt(updatedAt)
            .card(card)
            .chatroomId(chatroomId)
    }

    class Builder {

        private var id: Int? = null
        private var name: String? = null
        private var about: String? = null
        private var url: String? = null
        private var createdAt: Long? = null
        private var updatedAt: Long? = null
        private var card: Int? = null
        private var chatroomId: Int? = null

        fun id(id: Int?): Builder {
            this.id = id
            return this
        }

        fun name(name: String?): Builder {
            this.name = name
            return this
        }

        fun about(about: String?): Builder {
            this.about = about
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
     * The write order is the parcel format and must match the argument order in createFromParcel
     * field for field, or later values are read from the wrong positions. For example, id = 7
     * writes 1 then 7, while id = null writes only 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        // Parcel.writeString accepts null, so strings need no presence flag.
        out.writeString(name)
        out.writeString(about)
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

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Instructor> {
        /**
         * Each flag is read before its value. A 0 flag means no value follows, so the next read
         * starts on the next field.
         */
        override fun createFromParcel(parcel: Parcel): Instructor {
            return Instructor(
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

        override fun newArray(size: Int): Array<Instructor?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Instructor> = Instructor.Creator()
    }
}
