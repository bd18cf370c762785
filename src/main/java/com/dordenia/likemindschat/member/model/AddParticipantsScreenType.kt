/*
 * Defines the integer codes 1 to 8 for the participant screens, the cohort list and the cohort
 * detail. The source-retained IntDef lets lint flag any other int passed where
 * AddParticipantsScreenType is required.
 */
package com.dordenia.likemindschat.member.model

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    ADD_PARTICIPANTS_SECRET,
    EDIT_PARTICIPANTS_SECRET,
    VIEW_PARTICIPANTS_SECRET,
    ADD_PARTICIPANTS_OPEN,
    COHORTS_LIST,
    VIEW_PARTICIPANTS_OPEN,
    COHORT_DETAIL,
    EDIT_PARTICIPANTS_OPEN
)
annotation class AddParticipantsScreenType

const val ADD_PARTICIPANTS_SECRET = 1

const val EDIT_PARTICIPANTS_SECRET = 2

const val VIEW_PARTICIPANTS_SECRET = 3

const val ADD_PARTICIPANTS_OPEN = 4

const val COHORTS_LIST = 5

const val VIEW_PARTICIPANTS_OPEN = 6

const val COHORT_DETAIL = 7

const val EDIT_PARTICIPANTS_OPEN = 8
