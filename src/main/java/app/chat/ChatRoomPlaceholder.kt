/*
 * A no-argument function object. Invoking it passes a null image, the room's header and id, and
 * the row's image view to MemberImageUtil.setImage, which draws the placeholder.
 */
package app.chat

import app.databinding.LanvofenInfoBinding
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData
import uiutil.MemberImageUtil

/**
 * A chat room without a picture gets a round placeholder in its detail row (kind 4), coloured by
 * the room's id and labelled with its title.
 */
class ChatRoomPlaceholder(val binding: LanvofenInfoBinding, val lanvofen: LanvofenViewData, val kind: Int) : () -> Unit {
    override fun invoke() {
        MemberImageUtil.setImage(null, lanvofen.header(), lanvofen.id(), binding.ivChatRoom)
    }
}
