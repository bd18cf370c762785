/*
 * Client identity made of two Int ids and two strings, each under a JsonField key. @Keep stops
 * code shrinking from removing or renaming the class.
 */
package com.elledor.sdk.sdk.model

import androidx.annotation.Keep

import app.annotations.JsonField

@Keep
data class SDKClientInfo(
    @JsonField("community") var community: Int,
    @JsonField("user") var user: Int,
    @JsonField("user_unique_id") var userUniqueId: String,
    @JsonField("uuid") var uuid: String
)
