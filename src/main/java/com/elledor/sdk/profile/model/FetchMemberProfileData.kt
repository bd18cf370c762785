package com.elledor.sdk.profile.model

import bl.b_2
import com.elledor.sdk.community.model.QuestionAnswer
import com.elledor.sdk.member.model.Member
import com.elledor.sdk.member.model.MemberAction

/**
 * Every field is non-null, so a payload missing any of these keys cannot be represented.
 */
data class FetchMemberProfileData(
        @field:b_2("member")
        var member: Member,

        @field:b_2("question_answers")
        var questionAnswers: List<QuestionAnswer>,

        @field:b_2("menu")
        var menu: List<MemberAction>,

        @field:b_2("community_name")
        var communityName: String
)
