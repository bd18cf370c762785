/*
 * Defines integer codes for the answer types of community questions. It converts those codes to
 * string names and checks for the two multiple-choice codes. CommunityQuestionState is an
 * annotation kept only in source, not in compiled output, and its companion holds the helper
 * functions.
 */
package com.dordenia.likemindschat.editprofile.model

const val STATE_SHORT_ANSWER = 0
const val STATE_MULTIPLE_CHOICE_SINGLE = 1
const val STATE_MULTIPLE_CHOICE_MULTIPLE = 2
const val STATE_TEXT_WITH_LIMIT = 3
const val STATE_PARAGRAPH = 4
const val STATE_FILE_UPLOAD = 5
const val STATE_DATE_TIME = 6
const val STATE_INTRODUCTION = 7
const val STATE_PROFILE_LINK = 8
const val STATE_MOBILE_NO = 9
const val STATE_EMAIL_ID = 10
const val STATE_GOOGLE_LOCATION = 11
const val STATE_ALIAS = 12

@Retention(AnnotationRetention.SOURCE)
annotation class CommunityQuestionState {
    companion object {

        /**
         * Matches the code against each named constant and returns its string, for example
         * getType(9) gives mobile_number. Any code without a case, such as STATE_TEXT_WITH_LIMIT
         * or a value outside 0 to 12, returns an empty string.
         */
        fun getType(answerType: Int): String {
            return when (answerType) {
                STATE_SHORT_ANSWER -> {
                    "short_answer"
                }
                STATE_PARAGRAPH -> {
                    "paragraph"
                }
                STATE_MULTIPLE_CHOICE_SINGLE -> {
                    "multiple_choice_single_answer"
                }
                STATE_MULTIPLE_CHOICE_MULTIPLE -> {
                    "multiple_choice_multiple_answer"
                }
                STATE_INTRODUCTION -> {
                    "introduction"
                }
                STATE_EMAIL_ID -> {
                    "email_id"
                }
                STATE_MOBILE_NO -> {
                    "mobile_number"
                }
                STATE_PROFILE_LINK -> {
                    "profile_link_url"
                }
                STATE_GOOGLE_LOCATION -> {
                    "location"
                }
                STATE_DATE_TIME -> {
                    "date_time"
                }
                STATE_ALIAS -> {
                    "alias"
                }
                STATE_FILE_UPLOAD -> {
                    "file_upload"
                }
                else -> {
                    ""
                }
            }
        }

        /**
         * True only for codes 1 and 2, the single-answer and multiple-answer choice types.
         */
        fun isMultipleChoiceType(answerType: Int): Boolean {
            return answerType == STATE_MULTIPLE_CHOICE_MULTIPLE ||
                    answerType == STATE_MULTIPLE_CHOICE_SINGLE
        }
    }
}
