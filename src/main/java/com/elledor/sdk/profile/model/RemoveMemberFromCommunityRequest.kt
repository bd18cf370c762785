/*
 * Builds the body of a request that removes members from a community, sent as the JSON keys
 * member_ids and uuids.
 */
package com.elledor.sdk.profile.model

import com.google.gson.annotations.SerializedName

/**
 * The private constructor leaves Builder.build as the only way to create an instance.
 */
class RemoveMemberFromCommunityRequest private constructor(
    @SerializedName("member_ids") val memberIds: List<String>?,
    @SerializedName("uuids") val uuids: List<String>?
){
    fun toBuilder(): Builder {
        // Seeds a new Builder with both current lists, so one field can be changed while the other
        // is kept.
        return Builder().memberIds(this.memberIds).uuids(this.uuids)
    }

    class Builder {
        private var memberIds: List<String>? = null
        private var uuids: List<String>? = null

        fun build(): RemoveMemberFromCommunityRequest {
            // A list whose setter was never called stays null.
            return RemoveMemberFromCommunityRequest(memberIds, uuids)
        }


        fun memberIds(memberIds: List<String>?): Builder {
            this.memberIds = memberIds
            return this
        }

        fun uuids(uuids: List<String>?): Builder {
            this.uuids = uuids
            return this
        }

    }
}
