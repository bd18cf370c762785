/*
 * Builds the body for a cohort update, with Builder filling cohort_id and member_ids.
 */
package com.elledor.sdk.community.model

import app.annotations.JsonField

/**
 * Adds members to a cohort of the community; built with Builder.
 */
class UpdateCommunityCohortRequest private constructor(
    @JsonField("cohort_id") val cohortId: Int?,
    @JsonField("member_ids") val memberIds: List<Int>?
) {
    class Builder {
        private var cohortId: Int? = null
        private var memberIds: List<Int>? = null

        fun cohortId(cohortId: Int?) = apply { this.cohortId = cohortId }
        fun memberIds(memberIds: List<Int>?) = apply { this.memberIds = memberIds }
        /**
         * Both fields may be null, or the list empty; no check is made.
         */
        fun build() = UpdateCommunityCohortRequest(cohortId, memberIds)
    }
}
