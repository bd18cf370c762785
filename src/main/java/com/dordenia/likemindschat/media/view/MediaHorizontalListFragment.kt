package com.dordenia.likemindschat.media.view

import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import app.databinding.ViewPagerHeaderBinding
import app.media.MediaHorizontalListFragmentArgs
import app.ui.sheet.BaseFragment
import com.dordenia.likemindschat.media.model.MediaExtras
import com.fenvetra.manmatters.R
import media.MediaListener

/**
 * The media viewer: the chat's media one page at a time (mediaScreenType 1), under a header that
 * a tap on a photo slides out of view and back.
 */
class MediaHorizontalListFragment : BaseFragment<ViewPagerHeaderBinding, ViewModel>(), MediaListener {

    lateinit var mediaExtras: MediaExtras

    @JvmField
    var headerVisible = true

    /** The overflow menu, built on its first opening. */
    @JvmField
    var popupMenu: PopupMenu? = null

    override fun createBinding(): ViewPagerHeaderBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.fragment_media_horizontal_list, null, false)

    override fun readArguments() {
        mediaExtras = MediaHorizontalListFragmentArgs.fromBundle(requireArguments()).mediaExtras
    }
}
