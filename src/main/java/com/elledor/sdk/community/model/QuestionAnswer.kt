package com.elledor.sdk.community.model

import app.annotations.JsonField

/**
 * One of the community's questions with the member's answer to it, as a profile shows them.
 */
data class QuestionAnswer(
    @JsonField("question") val question: Question,
    @JsonField("answer") val answer: Answer
)

/**
 * A community question: its title, kind (state), and whether it must be answered or is hidden;
 * a choice question's options, and whether a member may give one of their own.
 */
data class Question(
    @JsonField("id") val id: Int?,
    @JsonField("question_title") val questionTitle: String,
    @JsonField("state") val state: Int,
    @JsonField("is_compulsory") val isCompulsory: Boolean?,
    @JsonField("is_hidden") val isHidden: Boolean?,
    @JsonField("field") val field: Boolean?,
    @JsonField("options") val options: List<QuestionOption>? = null,
    @JsonField("has_others") val hasOthers: Boolean? = null
)

/**
 * A member's answer: text (parts joined by "$#" for several choices) or an image.
 */
data class Answer(
    @JsonField("answer") val answer: String,
    @JsonField("image_url") val imageUrl: String?
)
