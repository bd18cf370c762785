/*
 * Payload of InitiateResponse: a Community, access and refresh token strings, a User, an appAccess
 * flag and an optional hasAnswers. Every field except hasAnswers is non-null.
 */
package com.elledor.sdk.sdk.model

import app.annotations.JsonField

import com.elledor.sdk.community.model.Community

data class InitiateResponseData(
    @JsonField("community") var community: Community,
    @JsonField("access_token") var accessToken: String,
    @JsonField("refresh_token") var refreshToken: String,
    @JsonField("user") var user: User,
    @JsonField("app_access") var appAccess: Boolean,
    @JsonField("has_answers") var hasAnswers: Boolean?
)
