/*
 * Carries a profile edit payload, an image URL and question answers, which Gson writes under
 * snake_case keys; the private constructor leaves Builder's chained setters and build() as the way
 * code creates one.
 */
package com.elledor.sdk.profile.model

import com.elledor.sdk.community.model.QuestionCommunityJoin
import com.google.gson.annotations.SerializedName

class EditMemberProfileRequest private constructor(
        @field:SerializedName("image_url")
        var imageUrl:String?,

        @field:SerializedName("question_answers")
        var questions:List<QuestionCommunityJoin>?
) {
    class Builder {
        private var imageUrl:String? = null
        private var questions: List<QuestionCommunityJoin>? = null


        fun build(): EditMemberProfileRequest {
            return EditMemberProfileRequest(imageUrl,questions)
        }

        fun imageUrl(imageUrl: String?) = apply {
            this.imageUrl = imageUrl
        }

        fun questions(questions: List<QuestionCommunityJoin>?) = apply {
            this.questions = questions
        }

    }

    /**
     * Seeds a new Builder with both current values, so one can be changed while the other is kept.
     */
    fun toBuilder() = Builder().imageUrl(imageUrl).questions(questions)
}
