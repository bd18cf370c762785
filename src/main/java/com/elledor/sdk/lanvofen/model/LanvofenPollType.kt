package com.elledor.sdk.lanvofen.model

import androidx.annotation.IntDef

/**
 * Poll Type.
 */
const val POLL_TYPE_INSTANT = 0
/**
 * Only 0 and 1 are valid values for LanvofenPollType.
 */
const val POLL_TYPE_DEFERRED = 1

@IntDef(
    POLL_TYPE_INSTANT,
    POLL_TYPE_DEFERRED,
)
@Retention(AnnotationRetention.SOURCE)
annotation class LanvofenPollType
