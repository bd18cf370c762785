package com.elledor.sdk.sdk.model

import bl.JsonField

data class RefreshTokenData(
    @field:JsonField("access_token") var accessToken: String,
    @field:JsonField("refresh_token") var refreshToken: String
)
