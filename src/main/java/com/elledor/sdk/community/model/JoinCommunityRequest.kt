/*
 * Gathers a join request's fields through Builder and names each for Gson's JSON through
 * SerializedName. The question answers are carried as QuestionCommunityJoin values.
 */
package com.elledor.sdk.community.model

import com.google.gson.annotations.SerializedName

/**
 * A member's request to join a community with the answers to its questions; the join form builds
 * it to find the file answers to upload first.
 */
class JoinCommunityRequest private constructor(
    @field:SerializedName("community_id")
    var communityId: String?,

    @field:SerializedName("question_answers")
    var questions: List<QuestionCommunityJoin>?,

    @field:SerializedName("timestamp")
    var timestamp: Long?,

    @field:SerializedName("aj")
    var aj: String?,

    @field:SerializedName("shared_by")
    var sharedBy: String?,

    @field:SerializedName("image_url")
    var imageUrl: String?,
) {
    /**
     * Every field is optional and defaults to null. build passes them through unchecked, so a
     * request may leave out even the community id.
     */
    class Builder {
        private var communityId: String? = null
        private var questions: List<QuestionCommunityJoin>? = null
        private var timestamp: Long? = null
        private var aj: String? = null
        private var sharedBy: String? = null
        private var imageUrl: String? = null

        fun communityId(communityId: String?) = apply { this.communityId = communityId }
        fun questions(questions: List<QuestionCommunityJoin>?) = apply { this.questions = questions }
        /**
         * The caller supplies the timestamp; nothing here sets the current time.
         */
        fun timestamp(timestamp: Long?) = apply { this.timestamp = timestamp }
        fun aj(aj: String?) = apply { this.aj = aj }
        fun sharedBy(sharedBy: String?) = apply { this.sharedBy = sharedBy }
        fun imageUrl(imageUrl: String?) = apply { this.imageUrl = imageUrl }

        /**
         * Under Gson's default settings, fields left null are omitted from the JSON rather than
         * sent as null.
         */
        fun build() = JoinCommunityRequest(communityId, questions, timestamp, aj, sharedBy, imageUrl)
    }
}
