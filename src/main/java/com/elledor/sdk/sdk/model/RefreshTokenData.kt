/*
 * Token pair inside RefreshTokenResponse; @field: puts each JsonField annotation on the backing
 * field.
 */
package com.elledor.sdk.sdk.model

import app.annotations.JsonField

data class RefreshTokenData(
    @field:JsonField("access_token") var accessToken: String,
    @field:JsonField("refresh_token") var refreshToken: String
)
