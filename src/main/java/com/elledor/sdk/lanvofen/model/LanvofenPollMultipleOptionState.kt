package com.elledor.sdk.lanvofen.model

import androidx.annotation.IntDef

/**
 * Multiple option state.
 */
const val POLL_MULTIPLE_STATE_EXACTLY = 0
/**
 * Values 0 to 2 are the only ones accepted where LanvofenPollMultipleOptionState is applied.
 */
const val POLL_MULTIPLE_STATE_MAX = 1
const val POLL_MULTIPLE_STATE_LEAST = 2

@IntDef(
    POLL_MULTIPLE_STATE_EXACTLY,
    POLL_MULTIPLE_STATE_MAX,
    POLL_MULTIPLE_STATE_LEAST
)
/**
 * Source retention: the check is lint-only, so any Int still gets through at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class LanvofenPollMultipleOptionState
