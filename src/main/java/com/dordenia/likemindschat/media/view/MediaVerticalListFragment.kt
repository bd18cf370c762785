/*
 * Shows the media passed in through the navigation arguments, in a fragment built on the shared
 * base sheet. The base class calls createBinding for the view and readArguments for the extras,
 * and ID is the destination callers navigate to.
 */
package com.dordenia.likemindschat.media.view

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import app.databinding.MediaViewerBinding
import app.media.MediaVerticalListFragmentArgs
import app.ui.sheet.BaseFragment
import com.dordenia.likemindschat.media.model.MediaExtras
import com.fenvetra.manmatters.R

/** The chat's media as one scrolling list (mediaScreenType 0). */
class MediaVerticalListFragment : BaseFragment<MediaViewerBinding, ViewModel>() {

    /**
     * Set by readArguments; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mediaExtras: MediaExtras

    override fun createBinding(): MediaViewerBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.fragment_media_vertical_list, null, false)

    override fun readArguments() {
        mediaExtras = MediaVerticalListFragmentArgs.fromBundle(requireArguments()).mediaExtras
    }

    companion object {
        /** This screen's destination in the media navigation graph. */
        @JvmField
        val ID = R.id.mediaVerticalListFragment
    }
}
