/*
 * Annotation kept only in source, whose companion groups three string constants used as member
 * sync types.
 */
package com.elledor.sdk.sync.api.model

@Retention(AnnotationRetention.SOURCE)
annotation class MemberSyncType {
    companion object {
        const val NORMAL = "members"
        const val REMOVED = "removed_members"
        const val GUEST = "guest"
    }
}
