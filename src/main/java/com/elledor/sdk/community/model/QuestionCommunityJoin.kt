/*
 * Pairs a question id with its answer text. Parcelize generates the parcel code from the private
 * constructor, and Builder is how other code creates one.
 */
package com.elledor.sdk.community.model

import android.os.Parcelable

import app.annotations.JsonField

import kotlinx.parcelize.Parcelize

/**
 * An answer to one of the community's joining questions, sent with initiate and profile edits.
 */
@Parcelize
class QuestionCommunityJoin private constructor(
    @field:JsonField("question_id")
    val questionId: String?,

    @field:JsonField("answer")
    val answer: String?,
) : Parcelable {

    class Builder {
        private var questionId: String? = null
        private var answer: String? = null

        fun questionId(questionId: String?) = apply { this.questionId = questionId }
        fun answer(answer: String?) = apply { this.answer = answer }
        /**
         * Either field may be left null; nothing requires them.
         */
        fun build() = QuestionCommunityJoin(questionId, answer)
    }
}
