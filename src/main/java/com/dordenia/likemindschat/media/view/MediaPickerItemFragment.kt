package com.dordenia.likemindschat.media.view

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import app.databinding.ToolbarListBinding2
import app.media.MediaPickerItemFragmentArgs
import app.ui.sheet.BaseFragment
import com.dordenia.likemindschat.media.model.MediaPickerItemExtras
import com.fenvetra.manmatters.R

/** The media picker's second page: the media of one folder, to pick from. */
class MediaPickerItemFragment : BaseFragment<ToolbarListBinding2, ViewModel>() {

    lateinit var mediaPickerItemExtras: MediaPickerItemExtras

    override fun createBinding(): ToolbarListBinding2 =
        DataBindingUtil.inflate(layoutInflater, R.layout.fragment_media_picker_item, null, false)

    override fun readArguments() {
        mediaPickerItemExtras = MediaPickerItemFragmentArgs.fromBundle(requireArguments()).mediaPickerItemExtras!!
    }

    companion object {
        /** This screen's destination in the media picker's navigation graph. */
        @JvmField
        val ID = R.id.mediaPickerItemFragment
    }
}
