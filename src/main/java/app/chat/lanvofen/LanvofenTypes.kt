/*
 * Matches the chatroom's type value against the SDK's types and returns that type's name
 * lowercased, or null when none matches.
 */
package app.chat.lanvofen

import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData
import com.elledor.sdk.lanvofen.model.LanvofenType

/**
 * The chatroom's type as analytics names it.
 */
object LanvofenTypes {
    @JvmStatic
    fun getTypeName(chatroom: LanvofenViewData): String? =
        LanvofenType.values().firstOrNull { it.value == chatroom.type() }?.name?.lowercase()
}
