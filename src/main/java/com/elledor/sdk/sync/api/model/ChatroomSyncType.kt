/*
 * Defines the two sync type strings, followed and unfollowed, in a source-retained annotation.
 */
package com.elledor.sdk.sync.api.model

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class ChatroomSyncType {
    companion object {
        const val FOLLOWED = "followed"
        const val UNFOLLOWED = "unfollowed"
    }
}
