package com.dordenia.likemindschat.media.view

import androidx.databinding.DataBindingUtil
import app.chatroom.tagging.MediaBrowserViewModel
import app.databinding.ChatFragmentBinding
import app.ui.sheet.BaseFragment
import com.dordenia.likemindschat.media.model.MediaExtras
import com.dordenia.likemindschat.media.model.SingleUriData
import com.fenvetra.manmatters.R

/** The send screen of the GIF picked to send, with its caption (fragment_conversation_gif_send), on the media screen's shared view model. */
class ConversationGifSendFragment : BaseFragment<ChatFragmentBinding, MediaBrowserViewModel>() {

    @JvmField
    var mediaExtras: MediaExtras? = null

    /** The GIF to send; its thumbnail is set once the GIF has loaded (GifRequestListener). */
    @JvmField
    var singleUriData: SingleUriData? = null

    /** The GIF has loaded (with its thumbnail when one could be made): it shows, the loader hides. */
    fun onGifProcessed() {
        binding.progressOverlay.root.visibility = android.view.View.GONE
    }

    override fun createBinding(): ChatFragmentBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.fragment_conversation_gif_send, null, false)

    override fun getViewModelClass(): Class<MediaBrowserViewModel> = MediaBrowserViewModel::class.java

    override fun useSharedViewModel(): Boolean = true

    companion object {
        const val REQUEST_ID = 0

        const val DEFAULT_VALUE = 0

        const val RESULT_CANCELED = 0

        const val SCREEN_ID = 0
    }
}
