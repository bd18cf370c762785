/*
 * Gson wrapper that fills branding from the "branding" JSON key.
 */
package com.elledor.sdk.homefeed.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BrandingResponse(
@SerializedName("branding")
val branding: Branding
)
