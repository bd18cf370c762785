/*
 * Holds a member and that member's list of management rights. Instances are made only through the
 * nested builder, because the constructor is private. toBuilder seeds a new builder with the
 * current values, so a caller can change one field and build another instance.
 */
package com.dordenia.likemindschat.moderation.model

import com.dordenia.likemindschat.member.model.MemberViewData

class ManagementRightsResponseData private constructor(
    var memberViewData: MemberViewData?,
    var rights: List<ManagementRightPermissionViewData>?,
) {
    fun toBuilder(): Builder {
        return Builder()
            .rights(rights)
            .memberViewData(memberViewData)
    }

    class Builder {
        private var memberViewData: MemberViewData? = null
        private var rights: List<ManagementRightPermissionViewData>? = null

        fun memberViewData(memberViewData: MemberViewData?) =
            apply { this.memberViewData = memberViewData }
        fun rights(rights: List<ManagementRightPermissionViewData>?) =
            apply { this.rights = rights }
        fun build() = ManagementRightsResponseData(
            memberViewData,
            rights
        )
    }
}
