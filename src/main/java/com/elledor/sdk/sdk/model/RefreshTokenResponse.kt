/*
 * Refresh envelope whose data, unlike the other responses, is non-null and has no JsonField keys.
 */
package com.elledor.sdk.sdk.model

data class RefreshTokenResponse(
    var success: Boolean,
    var errorMesage: String?,
    var data: RefreshTokenData
)
