/*
 * Gives BaseFragment what it asks of a screen: the inflated fragment_conversation_audio_edit_send
 * binding, MediaBrowserViewModel as the view model class, and true for sharing that view model.
 * mediaExtras is a public Java field for the screen's extras and starts null.
 */
package com.dordenia.likemindschat.media.view

import androidx.databinding.DataBindingUtil
import app.chatroom.tagging.MediaBrowserViewModel
import app.databinding.AudioPlayerBinding2
import app.ui.sheet.BaseFragment
import com.dordenia.likemindschat.media.model.MediaExtras
import com.fenvetra.manmatters.R

/** The send screen of the audio files picked to send, with their caption (fragment_conversation_audio_edit_send), on the media screen's shared view model. */
class ConversationAudioSendEditFragment : BaseFragment<AudioPlayerBinding2, MediaBrowserViewModel>() {

    @JvmField
    var mediaExtras: MediaExtras? = null

    override fun createBinding(): AudioPlayerBinding2 =
        DataBindingUtil.inflate(layoutInflater, R.layout.fragment_conversation_audio_edit_send, null, false)

    override fun getViewModelClass(): Class<MediaBrowserViewModel> = MediaBrowserViewModel::class.java

    override fun useSharedViewModel(): Boolean = true

    companion object {
        const val REQUEST_ID = 0
    }
}
