/*
 * Generic result wrapper with a status plus optional data and message, both null unless given.
 */
package com.dordenia.likemindschat.common.model

data class SendFeedbackResponse<T>(
    val status: SendFeedbackResponseStatus,
    val data: T? = null,
    val message: String? = null
) {
    companion object {
        /**
         * Builds an ERROR response whose data stays null.
         */
        fun error(message: String?): SendFeedbackResponse<Any> {
            return SendFeedbackResponse(SendFeedbackResponseStatus.ERROR, message = message)
        }
    }
}
