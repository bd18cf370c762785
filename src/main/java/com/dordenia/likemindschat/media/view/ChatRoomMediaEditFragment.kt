/*
 * Supplies this screen's binding and view model to BaseFragment. It inflates
 * fragment_chat_room_media_edit, names MediaBrowserViewModel as the view model class and returns
 * true from useSharedViewModel. The companion's two static functions both return the fragment's
 * binding for Java callers.
 */
package com.dordenia.likemindschat.media.view

import androidx.databinding.DataBindingUtil
import app.chatroom.tagging.MediaBrowserViewModel
import app.databinding.MediaEditorBindingBase
import app.ui.sheet.BaseFragment
import com.fenvetra.manmatters.R

/** The chat room's media edit screen (fragment_chat_room_media_edit), on the media screen's shared view model. */
class ChatRoomMediaEditFragment : BaseFragment<MediaEditorBindingBase, MediaBrowserViewModel>() {

    override fun createBinding(): MediaEditorBindingBase =
        DataBindingUtil.inflate(layoutInflater, R.layout.fragment_chat_room_media_edit, null, false)

    override fun getViewModelClass(): Class<MediaBrowserViewModel> = MediaBrowserViewModel::class.java

    override fun useSharedViewModel(): Boolean = true

    companion object {
        @JvmField
        val s = 0

        @JvmStatic
        fun getBinding(fragment: ChatRoomMediaEditFragment): MediaEditorBindingBase = fragment.binding

        @JvmStatic
        fun bindingOf(fragment: ChatRoomMediaEditFragment): MediaEditorBindingBase = fragment.binding
    }
}
