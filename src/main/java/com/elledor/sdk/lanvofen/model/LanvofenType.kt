/*
 * Maps each supported chatroom type to its server number. contains(4), contains(8) and
 * contains(null) are false because no entry has those values, and both room checks return false
 * for null.
 */
package com.elledor.sdk.lanvofen.model

/**
 * Chatroom types the screens know how to show; a type outside this list is unsupported.
 */
enum class LanvofenType(val value: Int) {
    NORMAL(0),
    INTRODUCTION(1),
    EVENT(2),
    POLL(3),
    PUBLIC_EVENT(6),
    ANNOUNCEMENT(7),
    DIRECT_MESSAGE(10);

    companion object {
        @JvmStatic
        fun contains(type: Int?): Boolean = values().any { it.value == type }

        @JvmStatic
        fun isAnnouncementRoom(type: Int?): Boolean = type == ANNOUNCEMENT.value

        @JvmStatic
        fun isIntroductionRoom(type: Int?): Boolean = type == INTRODUCTION.value
    }
}
