/*
 * Plays the first media item of the argument extras in an ExoPlayer view, fills the caption and
 * title text from it, logs a play event and registers the mute menu observer. readArguments must
 * fill the lateinit mediaExtras before setupViews or buildPlayer run. The nullable player field is
 * shared by the lifecycle hooks. setupViews or onResume builds it, onResume starts playback, and
 * onStop pauses, releases and clears it, so each resume after a stop gets a fresh player.
 */
package com.dordenia.likemindschat.media.view

import app.inappupdate.Analytics
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import app.ui.sheet.BaseFragment
import app.chatroom.tagging.MediaBrowserViewModel
import com.dordenia.likemindschat.ChatManager
import com.dordenia.likemindschat.media.model.MediaExtras
import com.fenvetra.manmatters.R
import database.ConversationDatabase
import app.databinding.VideoPlayerBaseBinding as FragmentPlayVideoBinding
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import app.media.PlayVideoClickListener
import app.media.PlayVideoFragmentArgs
import app.media.PlayVideoMenuItemListener

class PlayVideoFragment : BaseFragment<FragmentPlayVideoBinding, MediaBrowserViewModel>() {
    lateinit var mediaExtras: MediaExtras
    var player: SimpleExoPlayer? = null
    @JvmField
    var widget: PopupMenu? = null
    lateinit var conversationDatabase: ConversationDatabase

    override fun getViewModelClass(): Class<MediaBrowserViewModel> = MediaBrowserViewModel::class.java

    override fun useSharedViewModel(): Boolean = true

    override fun injectDependencies() {
        // If the media component is null, nothing is injected and conversationDatabase stays
        // uninitialized, so reading it would throw.
        val component = ChatManager.getInstance().mediaComponent()
        if (component != null) {
            component.inject(this)
            conversationDatabase = ChatManager.getInstance().sdkPreferences!!
        }
    }

    override fun createBinding(): FragmentPlayVideoBinding {
        return DataBindingUtil.inflate(layoutInflater, R.layout.fragment_play_video, null, false)
    }

    override fun setupViews() {
        // Only the first media is used. A null or empty list skips the text, the analytics event
        // and player creation here, so player stays null.
        mediaExtras.medias?.firstOrNull()?.let {
            // sets the caption text from the media title
            binding.captionText.text = it.title()

            // drops the first character of a subtitle that contains a comma
            val name =
                it.subTitle()?.run {
                    // For example ", Team" becomes "Team" after substring and trim, while a lone
                    // "," fails the length check and is kept as it is.
                    if (this.contains(",") && this.length > 1) {
                        this.substring(1, this.length).trim()
                    } else {
                        this
                    }
                }
            binding.titleText.text = name

            viewModel.apply {
                // A null communityId is sent as the string "null", because toString is called on
                // the nullable value.
                Analytics.track(
                    "Video played",
                    "chatroom_id" to mediaExtras.chatroomId,
                    "community_id" to mediaExtras.communityId.toString(),
                    "message_id" to mediaExtras.conversationId,
                    "type" to it.type()
                )
            }

            buildPlayer()
        }

        viewModel.apply {
            // init mute button menuItem listener
            muteButtonMenuItemListener().observe(
                viewLifecycleOwner,
                PlayVideoMenuItemListener(this@PlayVideoFragment)
            )

            // Without a community id, the observer above stays registered but no mute menu item is
            // requested.
            val communityId = mediaExtras.communityId ?: return@apply

            muteButtonMenuItem(communityId.toInt())
        }

        // Back closes the screen; the overflow menu (mute, unmute) goes to the view model.
        binding.thumbnailImage.setOnClickListener(PlayVideoClickListener(this, 0))

        binding.playIcon.setOnClickListener(PlayVideoClickListener(this, 1))
    }

    override fun onResume() {
        super.onResume()
        // If setupViews has already built the player, this check skips a second build. If onStop
        // has cleared it, a new one is made.
        if (player == null) buildPlayer()
        // start
        player?.playWhenReady = true
    }

    private fun buildPlayer() {
        // Without a uri no player is created, so the lifecycle hooks act on null and do nothing.
        val uri = mediaExtras.medias?.firstOrNull()?.uri() ?: return
        player = SimpleExoPlayer.Builder(requireContext()).build()
        binding.playerView.player = player

        // Video init
        // 'Factory' for the data readers used by the player
        val dataSourceFactory = DefaultDataSourceFactory(requireContext())
        val mediaItem = MediaItem.fromUri(uri)
        // A progressive source reads the uri as one plain media file, with no adaptive streaming.
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
        player?.run {
            setMediaSource(mediaSource)
            // prepare starts loading, but playback waits for playWhenReady, and only onResume sets
            // that to true.
            prepare()
        }
    }

    /**
     * The player is released here and the field cleared, so a later onResume builds a new one.
     */
    override fun onStop() {
        super.onStop()
        // pause
        player?.playWhenReady = false
        player?.release()
        player = null
    }

    override fun readArguments() {
        // This throws if the fragment has no arguments bundle, as requireArguments does.
        mediaExtras = PlayVideoFragmentArgs.fromBundle(requireArguments()).mediaExtras
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
