package com.dordenia.likemindschat.media.view

import android.view.Menu
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.lanvofen.FragmentCallback
import app.chatroom.tagging.MediaBrowserViewModel
import app.databinding.SearchBaseBinding
import app.listeners.MediaPickerAdapter
import app.media.MediaPickerAudioClickListener
import app.ui.sheet.BaseFragment
import app.ui.sheet.BaseRecyclerAdapter
import app.ui.sheet.ListItem
import com.dordenia.likemindschat.ChatManager
import com.dordenia.likemindschat.media.model.MediaFolderViewData
import com.dordenia.likemindschat.media.model.MediaPickerExtras
import com.dordenia.likemindschat.media.model.MediaPickerResult
import com.dordenia.likemindschat.media.model.MediaViewData
import com.fenvetra.manmatters.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import media.MediaActionListener
import media.MediaPlayerController
import media.MediaPlayerListener
import media.MediaRepository

/**
 * The media picker's audio list (fragment_media_picker_audio), on the picker's shared media view
 * model: the device's audio files under the browse row; a tap picks or unpicks a file, its play
 * button plays it, Send hands the picked files back, the search filters the list by name.
 */
class MediaPickerAudioFragment : BaseFragment<SearchBaseBinding, MediaBrowserViewModel>(), MediaActionListener,
    MediaPlayerListener {

    lateinit var mediaPickerExtras: MediaPickerExtras

    /** The picked files by uri, in picking order. */
    val selectedMedia = LinkedHashMap<String, MediaViewData>()

    val audioAdapter = object : BaseRecyclerAdapter() {
        init {
            registerBinders()
        }

        override fun createViewBinders(): List<Any> = listOf(
            MediaPickerAdapter(this@MediaPickerAudioFragment, 0),
            MediaPickerAdapter(this@MediaPickerAudioFragment, 1)
        )
    }

    val mediaPlayerController = MediaPlayerController(this)

    override fun createBinding(): SearchBaseBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.fragment_media_picker_audio, null, false)

    override fun getViewModelClass(): Class<MediaBrowserViewModel> = MediaBrowserViewModel::class.java

    override fun useSharedViewModel(): Boolean = true

    override fun injectDependencies() {
        ChatManager.getInstance().mediaComponent()?.inject(this)
    }

    override fun readArguments() {
        mediaPickerExtras = requireArguments().getParcelable("mediaPickerExtras")!!
    }

    override fun setupViews() {
        // ChatSearchBinding passes #tv_toolbar_subtitle as titleView and #tv_toolbar_title as subtitleView.
        binding.subtitleView.text = mediaPickerExtras.senderName
        binding.backButton.setOnClickListener(MediaPickerAudioClickListener(this, 0))
        binding.addFab.setOnClickListener(MediaPickerAudioClickListener(this, 1))
        binding.addFab.visibility = View.GONE
        binding.searchBar.visibility = View.GONE
        binding.searchBar.searchViewListener = FragmentCallback(this, 1)
        binding.searchBar.observeSearchQuery(true)
        binding.toolbar.menu.add(Menu.NONE, R.id.menuItemSearch, Menu.NONE, R.string.media_picker_search)
        binding.toolbar.setOnMenuItemClickListener {
            binding.searchBar.visibility = View.VISIBLE
            binding.searchBar.openSearch()
            true
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = audioAdapter
        val context = requireContext().applicationContext
        viewLifecycleOwner.lifecycleScope.launch {
            val audioFiles = withContext(Dispatchers.IO) { MediaRepository().getLocalAudioFiles(context) }
            viewModel.loadMediaList(audioFiles)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun observeViewModel() {
        viewModel.itemsLiveData.value.let { it as androidx.lifecycle.LiveData<List<ListItem>> }
            .observe(viewLifecycleOwner) { audioAdapter.setItems(ArrayList(it)) }
    }

    override fun beforeDestroyView() {
        mediaPlayerController.stop()
    }

    /** The picked files. */
    fun Y(): Map<String, MediaViewData> = selectedMedia

    /** Hands [medias] back to the picker's caller and closes the picker. */
    fun Z(medias: List<MediaViewData>) {
        mediaPlayerController.stop()
        requireActivity().finishPicker(mediaPickerExtras, medias)
    }

    override fun onMediaClick(media: MediaViewData, position: Int) {
        val key = media.uri().toString()
        if (selectedMedia.remove(key) == null) {
            if (!mediaPickerExtras.allowMultipleSelect) selectedMedia.clear()
            selectedMedia[key] = media
        }
        audioAdapter.notifyDataSetChanged()
        binding.addFab.visibility = if (selectedMedia.isEmpty()) View.GONE else View.VISIBLE
        binding.titleView.text =
            if (selectedMedia.isEmpty()) "" else getString(R.string.media_picker_selected, selectedMedia.size)
    }

    override fun onMediaLongClick(media: MediaViewData, position: Int) = onMediaClick(media, position)

    /** The play button: plays [media], or stops it when it plays. */
    override fun onMediaSelected(media: MediaViewData, position: Int) {
        val key = media.uri().toString()
        val playing = mediaPlayerController.getTrackId() == key
        mediaPlayerController.stop()
        if (!playing) mediaPlayerController.play(requireContext(), media.uri(), key)
        viewModel.setMediaList(viewModel.getMediaList().map {
            val item = it as MediaViewData
            item.toBuilder().playOrPause(if (!playing && item.uri().toString() == key) "play" else "none").build()
        })
    }

    override fun onTrackPlaying(trackId: String?) {}

    override fun onPositionChanged(trackId: String?, seconds: Int) {}

    override fun onPlaybackInfo(info: MediaPlayerController.PlaybackInfo) {}

    override fun isMultiSelect(): Boolean = mediaPickerExtras.allowMultipleSelect

    override fun canSelect(): Boolean = true

    override fun clearSelection() {
        selectedMedia.clear()
        audioAdapter.notifyDataSetChanged()
    }

    override fun onFolderClick(media: MediaFolderViewData) {}

    override fun isValidFolderName(folderName: String): Boolean = selectedMedia.containsKey(folderName)

    /** The browse row: the device's own picker is asked for instead. */
    override fun onItemClicked() {
        requireActivity().finishPicker(mediaPickerExtras, null, MediaPickerResult.BROWSE)
    }

    companion object {
        const val REQUEST_ID = 0

        @JvmField
        val m = 0

        @JvmStatic
        fun getViewModel(fragment: MediaPickerAudioFragment): MediaBrowserViewModel = fragment.viewModel
    }
}
