/*
 * Carries profile-screen arguments as a Parcelable built through a Builder, and toBuilder copies
 * every field back into a Builder so a caller can change one field and rebuild. The parcel holds
 * userId, communityId, source, a presence flag plus value for openEdit, and then userUUID. The
 * private parcel constructor must read them in exactly that order.
 */
package com.dordenia.likemindschat.profile.model

import android.os.Parcel
import android.os.Parcelable

class ProfileExtras private constructor(
    val userId: String?,
    val communityId: String,
    val source: String,
    val openEdit: Boolean?,
    val userUUID: String?
) :
    Parcelable {

    /** The member's id, as the callers set it through userId (empty when only the uuid is known). */
    val memberId: String get() = userId.orEmpty()

    fun toBuilder(): Builder =
        Builder()
            .userId(userId)
            .communityId(communityId)
            .source(source)
            .openEdit(openEdit)
            .userUUID(userUUID)

    /**
     * communityId and source are read with !!, so a null in either slot throws. For example, an
     * openEdit of true is written as 1, 1 and read back as true. A null openEdit is written as a
     * single 0, and the second int is then never read.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(communityId)
        parcel.writeString(source)
        if (openEdit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (openEdit) 1 else 0)
        }
        parcel.writeString(userUUID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileExtras> {
        override fun createFromParcel(parcel: Parcel): ProfileExtras {
            return ProfileExtras(parcel)
        }

        override fun newArray(size: Int): Array<ProfileExtras?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * communityId and source default to empty strings, so build() never passes null to the
     * non-null fields even when their setters are skipped.
     */
    class Builder {
        private var userId: String? = null
        private var communityId: String = ""
        private var source: String = ""
        private var openEdit: Boolean? = null
        private var userUUID: String? = null


        fun userId(userId: String?) = apply {
            this.userId = userId
        }

        fun communityId(communityId: String) = apply {
            this.communityId = communityId
        }

        fun source(source: String) = apply {
            this.source = source
        }

        fun openEdit(openEdit: Boolean?) = apply {
            this.openEdit = openEdit
        }

        fun userUUID(userUUID: String?): Builder = apply {
            this.userUUID = userUUID
        }

        fun build(): ProfileExtras {
            return ProfileExtras(
                userId = userId,
                communityId = communityId,
                source = source,
                openEdit = openEdit,
                userUUID = userUUID
            )
        }
    }
}
