/*
 * Response model that holds a single count, which may be null.
 */
package com.elledor.sdk.utils.model

data class CountResponse(
    val count: Int?
)
