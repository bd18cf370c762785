/*
 * Gives BaseFragment what it asks of a screen: the inflated fragment_conversation_document_send
 * binding, MediaBrowserViewModel as the view model class, and true for sharing that view model.
 * mediaExtras is a public Java field for the screen's extras and starts null.
 */
package com.dordenia.likemindschat.media.view

import androidx.databinding.DataBindingUtil
import app.chatroom.tagging.MediaBrowserViewModel
import app.databinding.MediaComposerBinding
import app.ui.sheet.BaseFragment
import com.dordenia.likemindschat.media.model.MediaExtras
import com.fenvetra.manmatters.R

/** The send screen of the documents picked to send, with their caption (fragment_conversation_document_send), on the media screen's shared view model. */
class ConversationDocumentSendFragment : BaseFragment<MediaComposerBinding, MediaBrowserViewModel>() {

    @JvmField
    var mediaExtras: MediaExtras? = null

    override fun createBinding(): MediaComposerBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.fragment_conversation_document_send, null, false)

    override fun getViewModelClass(): Class<MediaBrowserViewModel> = MediaBrowserViewModel::class.java

    override fun useSharedViewModel(): Boolean = true

    companion object {
        const val REQUEST_ID = 0
    }
}
