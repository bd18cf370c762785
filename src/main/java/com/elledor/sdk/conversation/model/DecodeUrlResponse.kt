/*
 * Response model wrapping a single non-null OgTag under the og_tags key.
 */
package com.elledor.sdk.conversation.model

import app.annotations.JsonField

import com.elledor.sdk.lanvofen.model.OgTag

data class DecodeUrlResponse(
    @JsonField("og_tags") val ogTags: OgTag
)
