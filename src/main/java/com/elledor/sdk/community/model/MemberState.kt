/*
 * Maps the server's integer member state to named constants, with static checks that Java can call
 * directly.
 */
package com.elledor.sdk.community.model

/**
 * A member's state in a community, as the server sends it.
 */
enum class MemberState(val value: Int, val label: String) {
    /**
     * The values run from 1 to 4. getMemberState(3) gives "skip_private_link", and
     * getMemberState(5) gives null.
     */
    ADMIN(1, "admin"),
    PENDING(2, "pending"),
    SKIP_PRIVATE_LINK(3, "skip_private_link"),
    MEMBER(4, "member");

    companion object {
        /**
         * Each check compares against a constant's value, so null or an unknown number gives
         * false.
         */
        @JvmStatic
        fun isAdmin(state: Int?): Boolean = state == ADMIN.value

        /** Admins count as members. */
        @JvmStatic
        fun isMember(state: Int?): Boolean = state == MEMBER.value || state == ADMIN.value

        @JvmStatic
        fun isPendingMember(state: Int?): Boolean = state == PENDING.value

        @JvmStatic
        fun isMemberSkipPrivateLink(state: Int?): Boolean = state == SKIP_PRIVATE_LINK.value

        /** The state's name for analytics, null for an unknown state. */
        @JvmStatic
        fun getMemberState(state: Int?): String? = values().firstOrNull { it.value == state }?.label
    }
}
