package com.dordenia.likemindschat.media.view

import app.inappupdate.Analytics
import androidx.appcompat.widget.PopupMenu
import app.ui.sheet.BaseFragment
import chatroom.ChatRoomFragment
import com.dordenia.likemindschat.ChatManager
import com.dordenia.likemindschat.media.model.MediaExtras
import database.ConversationDatabase
import app.databinding.FragmentPlayVideoBinding
import di.ModuleContext
import jg.v
import me.n0_2
import me.n1_2
import me.y_2
import mf.v0_2
import app.media.PlayVideoFragmentArgs
import app.media.PlayVideoMenuItemListener
import re.a_2
import se.i_2
import tv.m_2
import v3.k_2
import java.util.Objects

/**
 * Plays the first media item from the navigation arguments and wires the mute/play controls to the
 * view model.
 */
class PlayVideoFragment : BaseFragment<FragmentPlayVideoBinding, ChatRoomFragment>() {
    lateinit var mediaExtras: MediaExtras
    var player: n0_2? = null
    lateinit var widget: PopupMenu
    lateinit var conversationDatabase: ConversationDatabase

    override val viewModelClass: Class<ChatRoomFragment>
        get() = ChatRoomFragment::class.java

    override fun injectDependencies() {
        val component = ChatManager.instance().componentHolder()
        if (component != null) {
            viewModelFactory = component.viewModelFactory()
            conversationDatabase = (component.module as ModuleContext).sdkPreferencesProvider.get()
        }
    }

    override fun createBinding(): FragmentPlayVideoBinding {
        return FragmentPlayVideoBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        mediaExtras.medias?.firstOrNull()?.let {
            // sets the caption text from the media title
            binding.captionText.text = it.title()

            // drops the first character of a subtitle that contains a comma
            val name =
                it.subTitle()?.run {
                    // The length check keeps substring(1) from running on a one-character
                    // subtitle; e.g. " a, b" becomes "a, b" after trim.
                    if (this.contains(",") && this.length > 1) {
                        this.substring(1, this.length).trim()
                    } else {
                        this
                    }
                }
            binding.titleText.text = name

            viewModel.apply {
                Analytics.track(
                    "Video played",
                    "chatroom_id" to mediaExtras.chatroomId,
                    "community_id" to mediaExtras.communityId.toString(),
                    "message_id" to mediaExtras.conversationId,
                    "type" to it.type()
                )
            }

            // Without a uri no player is created, so the lifecycle hooks below act on null and do
            // nothing.
            val uri = it.uri() ?: return@let

            // A new player is built on every setupViews call; onStop releases it, so it must not
            // be reused after that.
            player = y_2(requireContext()).a() as n0_2
            binding.playerView.player = player

            // Video init
            // 'Factory' for the data readers used by the player
            val dataSourceFactory = v(requireContext(), 1)
            val bandwidthMeter = i_2()
            val extractorsFactory = a_2(bandwidthMeter, 3)
            val loadErrorHandlingPolicy = m_2(8, null)
            val drmSessionManager = k_2(4)
            val mediaItem = n1_2.b(uri)
            // Fails fast here if the media item has no playback properties, before the media
            // source reads from it.
            Objects.requireNonNull(mediaItem.b)
            val tag = mediaItem.b.g
            val mediaSource =
                v0_2(
                    mediaItem,
                    dataSourceFactory,
                    extractorsFactory,
                    loadErrorHandlingPolicy.g(mediaItem),
                    drmSessionManager,
                    1048576
                )
            // The source must be set before prepare, or prepare has nothing to load.
            player?.run {
                setMediaSource(mediaSource)
                prepare()
            }
        }

        viewModel.apply {
            // init mute button menuItem listener
            muteButtonMenuItemListener().observe(
                viewLifecycleOwner,
                PlayVideoMenuItemListener(this@PlayVideoFragment)
            )

            // Without a community id the listener is still observed, but the menu item is never
            // initialised.
            val communityId = mediaExtras.communityId ?: return@apply

            muteButtonMenuItem(communityId.toInt())
        }

        // Thumbnail and play icon send the same click to the view model.
        binding.thumbnailImage.setOnClickListener {
            viewModel.muteButtonMenuItemClick()
        }

        binding.playIcon.setOnClickListener {
            viewModel.muteButtonMenuItemClick()
        }
    }

    override fun onResume() {
        super.onResume()
        // start
        player?.playWhenReady = true
    }

    /**
     * The player is released here but the field keeps the reference, so a later onResume sets
     * playWhenReady on a released player.
     */
    override fun onStop() {
        super.onStop()
        // pause
        player?.playWhenReady = false
        player?.release()
    }

    /**
     * Reads mediaExtras before setupViews uses it; the lateinit field throws if accessed first.
     */
    override fun readArguments() {
        mediaExtras = PlayVideoFragmentArgs.fromBundle(requireArguments()).mediaExtras
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
