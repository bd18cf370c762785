/*
 * The statuses a SendFeedbackResponse can carry: feedback submitted, or error.
 */
package com.dordenia.likemindschat.common.model

enum class SendFeedbackResponseStatus {
    FEEDBACK_SUBMITTED,
    ERROR
}
