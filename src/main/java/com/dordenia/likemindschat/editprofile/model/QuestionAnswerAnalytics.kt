/*
 * Pairs a question title with an optional answer, and JsonField names the key for each.
 */
package com.dordenia.likemindschat.editprofile.model

import app.annotations.JsonField

data class QuestionAnswerAnalytics constructor(

    @JsonField("question_title")
    var questionTitle: String,

    @JsonField("answer")
    var answer: String? = null
)
