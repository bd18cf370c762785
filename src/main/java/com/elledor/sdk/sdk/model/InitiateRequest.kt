/*
 * Holds the user fields for an initiate request and can only be built through the nested Builder,
 * because the constructor is private. Each property carries a JsonField key, and all five stay
 * nullable and mutable after build.
 */
package com.elledor.sdk.sdk.model

import app.annotations.JsonField

import com.elledor.sdk.community.model.QuestionCommunityJoin

class InitiateRequest private constructor(
    @JsonField("user_name") var userName: String?,
    @JsonField("user_unique_id") var userId: String?,
    @JsonField("is_guest") var isGuest: Boolean?,
    @JsonField("question_answers")
    var questions: List<QuestionCommunityJoin>?,
    @JsonField("image_url")
    var imageUrl: String?
) {
    /**
     * Each setter returns this Builder through apply, so calls chain in any order. build copies
     * the current values into a new request and can be called again.
     */
    class Builder {
        /**
         * Starts as an empty string, not null, so a request built without calling userName still
         * carries "" here.
         */
        private var userName: String? = ""

        fun userName(userName: String?) = apply { this.userName = userName }

        private var userId: String? = null

        fun userId(userId: String?) = apply { this.userId = userId }

        private var isGuest: Boolean? = null

        fun isGuest(isGuest: Boolean?) = apply { this.isGuest = isGuest }

        private var imageUrl: String? = null

        fun imageUrl(imageUrl: String?) = apply { this.imageUrl = imageUrl }

        private var questions: List<QuestionCommunityJoin>? = null

        fun questions(questions: List<QuestionCommunityJoin>?) =
            apply { this.questions = questions }

        fun build() = InitiateRequest(userName, userId, isGuest, questions, imageUrl)
    }
}
