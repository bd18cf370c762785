/*
 * Decodes the "members" JSON array of a response into a list of Member.
 */
package com.elledor.sdk.conversation.model

import app.annotations.JsonField

import com.elledor.sdk.member.model.Member

data class GetPollUserResponse(
    @JsonField("members") val members  : List<Member>
)
