/*
 * Codes 0 to 3 for the recording view setting; the source-retained IntDef lets lint flag other
 * ints where EventRecordingView is applied.
 */
package com.elledor.sdk.lanvofen.model

import androidx.annotation.IntDef

/**
 * Recording view setting.
 */
const val EVENT_RECORDING_VIEW_CM_CAN_ADD = 0
const val EVENT_RECORDING_VIEW_HIDE = 1
const val EVENT_RECORDING_VIEW_CM_CAN_EDIT = 2
const val EVENT_RECORDING_VIEW_MEMBER_CAN_VIEW = 3

@IntDef(
    EVENT_RECORDING_VIEW_CM_CAN_ADD,
    EVENT_RECORDING_VIEW_HIDE,
    EVENT_RECORDING_VIEW_CM_CAN_EDIT,
    EVENT_RECORDING_VIEW_MEMBER_CAN_VIEW
)
@Retention(AnnotationRetention.SOURCE)
annotation class EventRecordingView
