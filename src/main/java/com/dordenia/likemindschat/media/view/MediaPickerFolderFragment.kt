package com.dordenia.likemindschat.media.view

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import app.databinding.ToolbarRecyclerBinding
import app.media.MediaPickerFolderFragmentArgs
import app.ui.sheet.BaseFragment
import com.dordenia.likemindschat.media.model.MediaPickerExtras
import com.fenvetra.manmatters.R

/** The media picker's first page: the device's media folders. */
class MediaPickerFolderFragment : BaseFragment<ToolbarRecyclerBinding, ViewModel>() {

    lateinit var mediaPickerExtras: MediaPickerExtras

    override fun createBinding(): ToolbarRecyclerBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.fragment_media_picker_folder, null, false)

    override fun readArguments() {
        mediaPickerExtras = MediaPickerFolderFragmentArgs.fromBundle(requireArguments()).mediaPickerExtras!!
    }

    companion object {
        /** This screen's destination in the media picker's navigation graph. */
        @JvmField
        val ID = R.id.mediaPickerFolderFragment
    }
}
