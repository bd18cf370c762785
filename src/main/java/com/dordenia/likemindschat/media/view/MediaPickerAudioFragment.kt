package com.dordenia.likemindschat.media.view

import androidx.databinding.DataBindingUtil
import app.chatroom.tagging.MediaBrowserViewModel
import app.databinding.SearchBaseBinding
import app.ui.sheet.BaseFragment
import com.fenvetra.manmatters.R

/** The media picker's audio list (fragment_media_picker_audio), on the picker's shared media view model. */
class MediaPickerAudioFragment : BaseFragment<SearchBaseBinding, MediaBrowserViewModel>() {

    override fun createBinding(): SearchBaseBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.fragment_media_picker_audio, null, false)

    override fun getViewModelClass(): Class<MediaBrowserViewModel> = MediaBrowserViewModel::class.java

    override fun useSharedViewModel(): Boolean = true

    companion object {
        const val REQUEST_ID = 0

        @JvmField
        val m = 0

        @JvmStatic
        fun getViewModel(fragment: MediaPickerAudioFragment): MediaBrowserViewModel = fragment.viewModel
    }
}
