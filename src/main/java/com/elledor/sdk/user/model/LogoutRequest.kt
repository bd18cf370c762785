/*
 * Request body that carries the refresh token, serialized under the key "refresh_token".
 */
package com.elledor.sdk.user.model

import app.annotations.JsonField

data class LogoutRequest(
    @JsonField("refresh_token")
    var refreshToken: String
)
