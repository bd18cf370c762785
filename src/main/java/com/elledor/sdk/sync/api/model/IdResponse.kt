/*
 * Holds one integer id, which is typed as a non-null Int.
 */
package com.elledor.sdk.sync.api.model

data class IdResponse(val id: Int)
