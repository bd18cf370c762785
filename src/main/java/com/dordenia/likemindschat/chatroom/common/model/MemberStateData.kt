/*
 * Holds a member's state as two integer states, optional texts for tool and unlock prompts, an
 * edit flag, the member's view data, a toast text and two lists of rights. The constructor is
 * private, so instances come only from Builder.build(). toBuilder() copies every field back into a
 * fresh Builder, so a caller can change a few values and build a new instance without touching the
 * old one.
 */
package com.dordenia.likemindschat.chatroom.common.model

import com.dordenia.likemindschat.member.model.MemberViewData
import com.dordenia.likemindschat.moderation.model.ManagementRightPermissionViewData

/**
 * Every property except memberRights is var, so a built instance can still be changed in place;
 * memberRights can only be set through the Builder.
 */
class MemberStateData private constructor(
    var toolState: Int,
    var state: Int,
    var referredMembersCount: Int?,
    var toolTitle: String?,
    var toolUnlockTitle: String?,
    var toolUnlockSubTitle: String?,
    var toolUnlockActionTitle: String?,
    var toolUnlockAction: String?,
    var unlockTitle: String?,
    var unlockSubTitle: String?,
    var unlockAction: String?,
    var unlockActionTitle: String?,
    var editRequired: Boolean?,
    var memberViewData: MemberViewData?,
    var communityToast: String?,
    var managerRights: List<ManagementRightPermissionViewData>?,
    val memberRights: List<ManagementRightPermissionViewData>?
) {
    /**
     * Each setter stores its value and returns the same Builder through apply, so calls chain;
     * setting a field twice keeps the last value.
     */
    class Builder {

        /**
         * Fields never set keep these defaults: 0 for toolState and state, null for everything
         * else.
         */
        private var toolState: Int = 0
        private var state: Int = 0
        private var referredMembersCount: Int? = null
        private var toolTitle: String? = null
        private var toolUnlockTitle: String? = null
        private var toolUnlockSubTitle: String? = null
        private var toolUnlockActionTitle: String? = null
        private var toolUnlockAction: String? = null
        private var unlockTitle: String? = null
        private var unlockSubTitle: String? = null
        private var unlockAction: String? = null
        private var unlockActionTitle: String? = null
        private var editRequired: Boolean? = null
        private var memberViewData: MemberViewData? = null
        private var communityToast: String? = null
        private var managerRights: List<ManagementRightPermissionViewData>? = null
        private var memberRights: List<ManagementRightPermissionViewData>? = null

        /**
         * toolState and state take any Int; no range check is done here.
         */
        fun toolState(toolState: Int) = apply { this.toolState = toolState }
        fun state(state: Int) = apply { this.state = state }
        fun referredMembersCount(referredMembersCount: Int?) =
            apply { this.referredMembersCount = referredMembersCount }

        fun toolTitle(toolTitle: String?) = apply { this.toolTitle = toolTitle }

        fun toolUnlockTitle(toolUnlockTitle: String?) = apply { this.toolUnlockTitle = toolUnlockTitle }
        fun toolUnlockSubTitle(toolUnlockSubTitle: String?) = apply { this.toolUnlockSubTitle = toolUnlockSubTitle }
        fun toolUnlockActionTitle(toolUnlockActionTitle: String?) = apply { this.toolUnlockActionTitle = toolUnlockActionTitle }
        fun toolUnlockAction(toolUnlockAction: String?) = apply { this.toolUnlockAction = toolUnlockAction }

        fun unlockTitle(unlockTitle: String?) = apply { this.unlockTitle = unlockTitle }
        fun unlockSubTitle(unlockSubTitle: String?) = apply { this.unlockSubTitle = unlockSubTitle }
        fun unlockAction(unlockAction: String?) = apply { this.unlockAction = unlockAction }
        fun unlockActionTitle(unlockActionTitle: String?) = apply { this.unlockActionTitle = unlockActionTitle }

        fun editRequired(editRequired: Boolean?) = apply { this.editRequired = editRequired }

        fun memberViewData(memberViewData: MemberViewData?) =
            apply { this.memberViewData = memberViewData }

        fun communityToast(communityToast: String?) = apply { this.communityToast = communityToast }

        /**
         * The list reference is kept as given, so later changes to that list show in every
         * instance built from it.
         */
        fun managerRights(managerRights: List<ManagementRightPermissionViewData>?) =
            apply { this.managerRights = managerRights }

        fun memberRights(memberRights: List<ManagementRightPermissionViewData>?) =
            apply { this.memberRights = memberRights }

        /**
         * Reads the Builder's current values at call time; the Builder is not reset, so calling
         * build again gives another instance with the same values, and lists and memberViewData
         * are passed by reference, not copied.
         */
        fun build(): MemberStateData {
            return MemberStateData(
                toolState,
                state,
                referredMembersCount,
                toolTitle,
                toolUnlockTitle,
                toolUnlockSubTitle,
                toolUnlockActionTitle,
                toolUnlockAction,
                unlockTitle,
                unlockSubTitle,
                unlockAction,
                unlockActionTitle,
                editRequired,
                memberViewData,
                communityToast,
                managerRights,
                memberRights
            )
        }
    }

    /**
     * For example, x.toBuilder().state(2).build() gives a new instance matching x in every field
     * but state, while x stays unchanged; both share the same list and MemberViewData objects.
     */
    fun toBuilder(): Builder {
        return Builder()
            .toolState(toolState)
            .state(state)
            .referredMembersCount(referredMembersCount)
            .toolTitle(toolTitle)
            .toolUnlockTitle(toolUnlockTitle)
            .toolUnlockSubTitle(toolUnlockSubTitle)
            .toolUnlockActionTitle(toolUnlockActionTitle)
            .toolUnlockAction(toolUnlockAction)
            .unlockTitle(unlockTitle)
            .unlockSubTitle(unlockSubTitle)
            .unlockAction(unlockAction)
            .unlockActionTitle(unlockActionTitle)
            .editRequired(editRequired)
            .memberViewData(memberViewData)
            .communityToast(communityToast)
            .managerRights(managerRights)
            .memberRights(memberRights)
    }
}
