package com.dordenia.likemindschat.media.view

import androidx.databinding.DataBindingUtil
import app.chatroom.tagging.TaggingViewModel
import app.databinding.ChatFragmentBinding
import app.ui.sheet.BaseFragment
import com.dordenia.likemindschat.media.model.MediaExtras
import com.fenvetra.manmatters.R

/** The send screen of the GIF picked to send, with its caption (fragment_conversation_gif_send), on the media screen's shared view model. */
class ConversationGifSendFragment : BaseFragment<ChatFragmentBinding, TaggingViewModel>() {

    @JvmField
    var mediaExtras: MediaExtras? = null

    override fun createBinding(): ChatFragmentBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.fragment_conversation_gif_send, null, false)

    override fun getViewModelClass(): Class<TaggingViewModel> = TaggingViewModel::class.java

    override fun useSharedViewModel(): Boolean = true

    companion object {
        const val REQUEST_ID = 0

        const val DEFAULT_VALUE = 0

        const val RESULT_CANCELED = 0

        const val SCREEN_ID = 0
    }
}
