package com.elledor.sdk.homefeed.model

import androidx.annotation.Keep
import bl.b_2

/**
 * branding is non-null, so a response without it cannot be represented.
 */
@Keep
data class BrandingResponse(
@b_2("branding")
val branding: Branding
)
