/*
 * Holds a chat room's recording link for Gson, including its Open Graph preview under
 * "recording_url_og_tags", and parcels it for Android. writeToParcel and Creator.createFromParcel
 * share one field order. Every nullable field except the string aboutRecording is preceded by a
 * 0/1 presence flag. Numbers follow as Int or Long, the Boolean follows as an Int, and the OgTag
 * follows as its own four strings through OgTag's writer and CREATOR. toBuilder copies all seven
 * fields into a new Builder of chainable setters.
 */
package com.elledor.sdk.lanvofen.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class RecordingURL private constructor(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("recording_url_og_tags")
    val ogTag: OgTag?,
    @SerializedName("is_recording")
    val isRecording: Boolean?,
    @SerializedName("about_recording")
    val aboutRecording: String?,
    @SerializedName("created_at")
    val createdAt: Long?,
    @SerializedName("updated_at")
    val updatedAt: Long?,
    @SerializedName("chatroom_id")
    val chatroomId: Int?
) : Parcelable {

    fun toBuilder(): Builder {
        return Builder()
            .id(id)
            .ogTag(ogTag)
            .isRecording(isRecording)
            .aboutRecording(aboutRecording)
            .createdAt(createdAt)
            .updatedAt(updatedAt)
            .chatroomId(chatroomId)
    }

    class Builder {

        private var id: Int? = null
        private var ogTag: OgTag? = null
        private var isRecording: Boolean? = null
        private var aboutRecording: String? = null
        private var createdAt: Long? = null
        private var updatedAt: Long? = null
        private var chatroomId: Int? = null

        fun id(id: Int?): Builder {
            this.id = id
            return this
        }

        fun ogTag(ogTag: OgTag?): Builder {
            this.ogTag = ogTag
            return this
        }

        fun isRecording(isRecording: Boolean?): Builder {
            this.isRecording = isRecording
            return this
        }

        fun aboutRecording(aboutRecording: String?): Builder {
            this.aboutRecording = aboutRecording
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

        fun chatroomId(chatroomId: Int?): Builder {
            this.chatroomId = chatroomId
            return this
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        // The flag lets the reader skip OgTag.CREATOR entirely when no tag was written; without
        // it, four strings would be read that are not there.
        if (ogTag == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            ogTag.writeToParcel(out, flags)
        }
        // Parcel has no nullable Boolean, so it takes two ints: null writes 0, false writes 1 then
        // 0, and true writes 1 then 1.
        if (isRecording == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isRecording) 1 else 0)
        }
        out.writeString(aboutRecording)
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

    class Creator : Parcelable.Creator<RecordingURL> {
        /**
         * Reads strictly in write order. The Boolean comes back true for any nonzero second int,
         * and each 0 flag leaves its field null without consuming a value.
         */
        override fun createFromParcel(parcel: Parcel): RecordingURL {
            return RecordingURL(
                if ((parcel.readInt() != 0)) parcel.readInt() else null,
                if ((parcel.readInt() != 0)) OgTag.CREATOR.createFromParcel(parcel) else null,
                if ((parcel.readInt() != 0)) parcel.readInt() != 0 else null,
                parcel.readString(),
                if ((parcel.readInt() != 0)) parcel.readLong() else null,
                if ((parcel.readInt() != 0)) parcel.readLong() else null,
                if ((parcel.readInt() != 0)) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<RecordingURL?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RecordingURL> = RecordingURL.Creator()
    }
}
