/*
 * Wraps the conversation answer a media upload call returns, which may be absent.
 */
package com.elledor.sdk.media.model

import app.annotations.JsonField
import com.elledor.sdk.lanvofen.model.LanvofenAnswer

data class UploadResponse(@JsonField("conversation") val conversation: LanvofenAnswer?) {
}
