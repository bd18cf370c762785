package com.dordenia.likemindschat.media.view

import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import app.chatroom.tagging.MediaBrowserViewModel
import app.databinding.ViewPagerHeaderBinding
import app.listeners.MediaSwipeAdapter
import app.media.MediaHorizontalClickListener
import app.media.MediaHorizontalListFragmentArgs
import app.ui.sheet.BaseFragment
import app.ui.sheet.BaseRecyclerAdapter
import com.dordenia.likemindschat.ChatManager
import com.dordenia.likemindschat.media.model.MediaExtras
import com.fenvetra.manmatters.R
import media.MediaListener

/**
 * The media viewer: the chat's media one page at a time (mediaScreenType 1), from the one tapped,
 * under a header that a tap on a photo slides out of view and back; the overflow menu shares the
 * medium shown.
 */
class MediaHorizontalListFragment : BaseFragment<ViewPagerHeaderBinding, MediaBrowserViewModel>(), MediaListener {

    lateinit var mediaExtras: MediaExtras

    @JvmField
    var headerVisible = true

    /** The overflow menu, built on its first opening. */
    @JvmField
    var popupMenu: PopupMenu? = null

    val mediaAdapter = object : BaseRecyclerAdapter() {
        init {
            registerBinders()
        }

        override fun createViewBinders(): List<Any> =
            listOf(MediaSwipeAdapter(this@MediaHorizontalListFragment, 0), MediaSwipeAdapter(this@MediaHorizontalListFragment, 1))
    }

    override fun createBinding(): ViewPagerHeaderBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.fragment_media_horizontal_list, null, false)

    override fun getViewModelClass(): Class<MediaBrowserViewModel> = MediaBrowserViewModel::class.java

    override fun useSharedViewModel(): Boolean = true

    override fun injectDependencies() {
        ChatManager.getInstance().mediaComponent()?.inject(this)
    }

    override fun readArguments() {
        mediaExtras = MediaHorizontalListFragmentArgs.fromBundle(requireArguments()).mediaExtras
    }

    override fun setupViews() {
        // A message's media carry its author and time (the room opens them so); else the extras name them.
        val shown = mediaExtras.medias?.getOrNull(mediaExtras.position ?: 0)
        binding.textTitle.text = mediaExtras.title ?: shown?.title()
        binding.textSubTitle.text = mediaExtras.subtitle ?: shown?.subTitle()
        binding.backButton.setOnClickListener(MediaHorizontalClickListener(this, 0))
        binding.overflowMenu.setOnClickListener(MediaHorizontalClickListener(this, 1))
        val pager = binding.root.findViewById<ViewPager2>(R.id.view_pager)!!
        pager.adapter = mediaAdapter
        mediaAdapter.setItems(ArrayList(mediaExtras.medias.orEmpty()))
        pager.setCurrentItem(mediaExtras.position ?: 0, false)
    }

    /** The medium on the page shown. */
    fun currentMedia() =
        mediaExtras.medias?.getOrNull(binding.root.findViewById<ViewPager2>(R.id.view_pager)!!.currentItem)
}
