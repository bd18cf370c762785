package com.dordenia.likemindschat.media.view

import android.view.Menu
import android.view.View
import android.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.lanvofen.FragmentCallback
import app.chatroom.tagging.MediaBrowserViewModel
import app.databinding.BaseSearchToolbarBinding
import app.listeners.MediaPickerAdapter
import app.media.MediaPickerDocumentClickListener
import app.media.MediaPickerDocumentFragmentArgs
import app.media.MediaPickerDocumentMenuListener
import app.ui.sheet.BaseFragment
import app.ui.sheet.BaseRecyclerAdapter
import app.ui.sheet.ListItem
import com.dordenia.likemindschat.ChatManager
import com.dordenia.likemindschat.media.model.MediaFolderViewData
import com.dordenia.likemindschat.media.model.MediaPickerExtras
import com.dordenia.likemindschat.media.model.MediaViewData
import com.fenvetra.manmatters.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import media.MediaActionListener
import media.MediaRepository

/**
 * The media picker's document list (fragment_media_picker_document), on the picker's shared media
 * view model: the device's PDF documents, newest first (or by name, from the sort menu); a tap
 * picks or unpicks one, Send hands the picked ones back, the search filters them by name.
 */
class MediaPickerDocumentFragment : BaseFragment<BaseSearchToolbarBinding, MediaBrowserViewModel>(),
    MediaActionListener {

    lateinit var mediaPickerExtras: MediaPickerExtras

    /** The sort the list is in: "date" or "name". */
    @JvmField
    var k = "date"

    /** The picked documents by uri, in picking order. */
    val selectedMedia = LinkedHashMap<String, MediaViewData>()

    val documentAdapter = object : BaseRecyclerAdapter() {
        init {
            registerBinders()
        }

        override fun createViewBinders(): List<Any> = listOf(MediaPickerAdapter(this@MediaPickerDocumentFragment, 2))
    }

    override fun createBinding(): BaseSearchToolbarBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.fragment_media_picker_document, null, false)

    override fun getViewModelClass(): Class<MediaBrowserViewModel> = MediaBrowserViewModel::class.java

    override fun useSharedViewModel(): Boolean = true

    override fun injectDependencies() {
        ChatManager.getInstance().mediaComponent()?.inject(this)
    }

    override fun readArguments() {
        mediaPickerExtras = MediaPickerDocumentFragmentArgs.fromBundle(requireArguments()).mediaPickerExtras
    }

    override fun setupViews() {
        binding.icon.setOnClickListener(MediaPickerDocumentClickListener(this, 0))
        binding.fab.setOnClickListener(MediaPickerDocumentClickListener(this, 1))
        binding.fab.visibility = View.GONE
        binding.searchBar.visibility = View.GONE
        binding.searchBar.searchViewListener = FragmentCallback(this, 2)
        binding.searchBar.observeSearchQuery(true)
        binding.toolbar.menu.add(Menu.NONE, R.id.menuItemSearch, Menu.NONE, R.string.media_picker_search)
        binding.toolbar.menu.add(Menu.NONE, R.id.menuItemSort, Menu.NONE, R.string.media_picker_sort)
        binding.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.menuItemSearch) {
                binding.searchBar.visibility = View.VISIBLE
                binding.searchBar.openSearch()
            } else {
                val popup = PopupMenu(requireContext(), binding.toolbar)
                popup.menu.add(Menu.NONE, R.id.menuItemSortName, Menu.NONE, R.string.media_picker_sort_name)
                popup.menu.add(Menu.NONE, R.id.menuItemSortDate, Menu.NONE, R.string.media_picker_sort_date)
                popup.setOnMenuItemClickListener(MediaPickerDocumentMenuListener(this))
                popup.show()
            }
            true
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = documentAdapter
        val context = requireContext().applicationContext
        viewLifecycleOwner.lifecycleScope.launch {
            val documents = withContext(Dispatchers.IO) { MediaRepository().getLocalDocumentFiles(context) }
            viewModel.loadDocumentList(documents)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun observeViewModel() {
        (viewModel.postedItemsLiveData.value as LiveData<List<ListItem>>)
            .observe(viewLifecycleOwner) { documentAdapter.setItems(ArrayList(it)) }
    }

    /** The picked documents. */
    fun Y(): Map<String, MediaViewData> = selectedMedia

    /** Hands [medias] back to the picker's caller and closes the picker. */
    fun Z(medias: List<MediaViewData>) {
        requireActivity().finishPicker(mediaPickerExtras, medias)
    }

    override fun onMediaClick(media: MediaViewData, position: Int) {
        val key = media.uri().toString()
        if (selectedMedia.remove(key) == null) {
            if (!mediaPickerExtras.allowMultipleSelect) selectedMedia.clear()
            selectedMedia[key] = media
        }
        documentAdapter.notifyDataSetChanged()
        binding.fab.visibility = if (selectedMedia.isEmpty()) View.GONE else View.VISIBLE
        binding.emptyText.text =
            if (selectedMedia.isEmpty()) "" else getString(R.string.media_picker_selected, selectedMedia.size)
    }

    override fun onMediaLongClick(media: MediaViewData, position: Int) = onMediaClick(media, position)

    override fun onMediaSelected(media: MediaViewData, position: Int) = onMediaClick(media, position)

    override fun isMultiSelect(): Boolean = mediaPickerExtras.allowMultipleSelect

    override fun canSelect(): Boolean = true

    override fun clearSelection() {
        selectedMedia.clear()
        documentAdapter.notifyDataSetChanged()
    }

    override fun onFolderClick(media: MediaFolderViewData) {}

    override fun isValidFolderName(folderName: String): Boolean = selectedMedia.containsKey(folderName)

    override fun onItemClicked() {}

    companion object {
        const val REQUEST_ID = 0

        @JvmField
        val l = 0

        @JvmStatic
        fun getViewModel(fragment: MediaPickerDocumentFragment): MediaBrowserViewModel = fragment.viewModel
    }
}
