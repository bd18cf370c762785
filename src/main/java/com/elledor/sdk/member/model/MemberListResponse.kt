/*
 * Holds one member-list response (success flag, error text, members, community, counts, a
 * last-updated timestamp and an edit permission) and passes it between Android components as a
 * Parcelable. JsonField annotations tie the fields to JSON keys. writeToParcel flattens the fields
 * in declaration order, and CREATOR.createFromParcel reads them back in that same order. Member
 * entries are handled by Member's own writeToParcel and CREATOR, and the community by Community's.
 * Any change to one side must be mirrored on the other, or every later field is read from the
 * wrong position.
 */
package com.elledor.sdk.member.model

import android.os.Parcel
import android.os.Parcelable

import app.annotations.JsonField

import com.elledor.sdk.community.model.Community

data class MemberListResponse(
    var success: Boolean?,

    @JsonField("error_message")
    var errorMessage: String?,

    @JsonField(value = "members", alternate = ["participants"])
    var members: List<Member>?,

    var community: Community?,

    @JsonField("total_members")
    var totalMembers: Int?,

    @JsonField("total_pending_members")
    var totalPendingMembers: Int?,

    @JsonField("total_filtered_members")
    var totalFilteredMembers: Int?,

    @JsonField("max_last_updated")
    var maxLastUpdated: Long?,

    @JsonField("can_edit_participant")
    var canEditParticipant: Boolean?

) : Parcelable {

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    override fun describeContents() = 0

    // Each nullable value is written as a presence flag (0 or 1) followed by the value itself.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A Boolean takes two ints: null writes just 0, true writes 1 then 1, and false writes 1
        // then 0.
        val success = this@MemberListResponse.success
        if (success == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (success) 1 else 0)
        }
        // Strings need no presence flag because Parcel.writeString records null itself and
        // readString gives it back as null.
        writeString(errorMessage)
        // The count goes before the entries so the reader knows how many Member payloads to
        // consume. An empty list writes 1 then 0 and comes back as an empty list, not null.
        val members = this@MemberListResponse.members
        if (members == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(members.size)
            for (member in members) {
                // Each member appends its fields inline, so Member's write and read must match for
                // the community flag after them to line up.
                member.writeToParcel(dest, flags)
            }
        }
        val community = this@MemberListResponse.community
        if (community == null) {
            writeInt(0)
        } else {
            writeInt(1)
            community.writeToParcel(dest, flags)
        }
        val totalMembers = this@MemberListResponse.totalMembers
        if (totalMembers == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(totalMembers)
        }
        val totalPendingMembers = this@MemberListResponse.totalPendingMembers
        if (totalPendingMembers == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(totalPendingMembers)
        }
        val totalFilteredMembers = this@MemberListResponse.totalFilteredMembers
        if (totalFilteredMembers == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(totalFilteredMembers)
        }
        // The timestamp is written with writeLong after an int flag, so the reader must use
        // readLong for it, not readInt.
        val maxLastUpdated = this@MemberListResponse.maxLastUpdated
        if (maxLastUpdated == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(maxLastUpdated)
        }
        val canEditParticipant = this@MemberListResponse.canEditParticipant
        if (canEditParticipant == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (canEditParticipant) 1 else 0)
        }
        // Ends the with block on Unit so the expression body matches writeToParcel's Unit return
        // type.
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemberListResponse> = object : Parcelable.Creator<MemberListResponse> {
            override fun createFromParcel(source: Parcel): MemberListResponse {
                // Reads happen in exactly the order writeToParcel wrote them: the flag is consumed
                // first, and any nonzero value after it reads as true.
                val success = if (source.readInt() == 0) null else source.readInt() != 0
                val errorMessage = source.readString()
                val members = if (source.readInt() == 0) {
                    null
                } else {
                    // The list is sized from the written count, and repeat reads exactly that many
                    // Member payloads, leaving the parcel positioned at the community flag.
                    val size = source.readInt()
                    val list = ArrayList<Member>(size)
                    repeat(size) {
                        list.add(Member.CREATOR.createFromParcel(source))
                    }
                    list
                }
                val community = if (source.readInt() == 0) null else Community.CREATOR.createFromParcel(source)
                val totalMembers = if (source.readInt() == 0) null else source.readInt()
                val totalPendingMembers = if (source.readInt() == 0) null else source.readInt()
                val totalFilteredMembers = if (source.readInt() == 0) null else source.readInt()
                val maxLastUpdated = if (source.readInt() == 0) null else source.readLong()
                val canEditParticipant = if (source.readInt() == 0) null else source.readInt() != 0
                return MemberListResponse(
                    success,
                    errorMessage,
                    members,
                    community,
                    totalMembers,
                    totalPendingMembers,
                    totalFilteredMembers,
                    maxLastUpdated,
                    canEditParticipant
                )
            }

            // Returns an array of nulls of the requested size for the Parcelable framework to
            // fill.
            override fun newArray(size: Int): Array<MemberListResponse?> = arrayOfNulls(size)
        }
    }
}
