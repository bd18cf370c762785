package com.dordenia.likemindschat.media.view

import androidx.databinding.DataBindingUtil
import app.chatroom.tagging.MediaBrowserViewModel
import app.databinding.BaseSearchToolbarBinding
import app.ui.sheet.BaseFragment
import com.fenvetra.manmatters.R

/** The media picker's document list (fragment_media_picker_document), on the picker's shared media view model. */
class MediaPickerDocumentFragment : BaseFragment<BaseSearchToolbarBinding, MediaBrowserViewModel>() {

    override fun createBinding(): BaseSearchToolbarBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.fragment_media_picker_document, null, false)

    override fun getViewModelClass(): Class<MediaBrowserViewModel> = MediaBrowserViewModel::class.java

    override fun useSharedViewModel(): Boolean = true

    companion object {
        const val REQUEST_ID = 0

        @JvmField
        val l = 0

        @JvmStatic
        fun getViewModel(fragment: MediaPickerDocumentFragment): MediaBrowserViewModel = fragment.viewModel
    }
}
