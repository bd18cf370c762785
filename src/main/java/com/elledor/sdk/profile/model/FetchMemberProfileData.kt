/*
 * Holds a fetched member profile's data: the member, their question answers, menu actions and
 * community name, each read by Gson from the key named on its field.
 */
package com.elledor.sdk.profile.model

import com.google.gson.annotations.SerializedName
import com.elledor.sdk.community.model.QuestionAnswer
import com.elledor.sdk.member.model.Member
import com.elledor.sdk.member.model.MemberAction

data class FetchMemberProfileData(
        @field:SerializedName("member")
        var member: Member,

        @field:SerializedName("question_answers")
        var questionAnswers: List<QuestionAnswer>,

        @field:SerializedName("menu")
        var menu: List<MemberAction>,

        @field:SerializedName("community_name")
        var communityName: String
)
