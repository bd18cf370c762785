/*
 * Decodes the question reply in two levels: the outer data field holds CommunityQuestionData,
 * whose questions list holds each Question.
 */
package com.elledor.sdk.community.model

import app.annotations.JsonField

/**
 * Reply of the community API (app/community/network/CommunityApi): the questions a member answers
 * when joining the community or editing the profile.
 */
class CommunityQuestionResponse(
    @JsonField("data") var data: CommunityQuestionData?
)

/**
 * Both levels are nullable, so an absent key leaves null.
 */
class CommunityQuestionData(
    @JsonField("questions") var questions: List<Question>?
)

/** One choice of a choice question. */
class QuestionOption(
    @JsonField("value") var value: String?
)
