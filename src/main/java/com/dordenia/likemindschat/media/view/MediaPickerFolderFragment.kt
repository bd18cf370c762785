package com.dordenia.likemindschat.media.view

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.LanvofenAdapter
import app.databinding.ToolbarRecyclerBinding
import app.media.ActionFolderToItems
import app.media.MediaPickerFolderFragmentArgs
import app.ui.sheet.BaseFragment
import app.ui.sheet.BaseRecyclerAdapter
import com.dordenia.likemindschat.media.model.MediaFolderViewData
import com.dordenia.likemindschat.media.model.MediaPickerExtras
import com.dordenia.likemindschat.media.model.MediaPickerItemExtras
import com.dordenia.likemindschat.media.model.MediaViewData
import com.fenvetra.manmatters.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import media.MediaActionListener
import media.MediaRepository
import ui.click.DispatchClickListener

/** The media picker's first page: the device's media folders; a folder opens its media. */
class MediaPickerFolderFragment : BaseFragment<ToolbarRecyclerBinding, ViewModel>(), MediaActionListener {

    lateinit var mediaPickerExtras: MediaPickerExtras

    val folderAdapter = object : BaseRecyclerAdapter() {
        init {
            registerBinders()
        }

        override fun createViewBinders(): List<Any> = listOf(LanvofenAdapter(this@MediaPickerFolderFragment))
    }

    override fun createBinding(): ToolbarRecyclerBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.fragment_media_picker_folder, null, false)

    override fun readArguments() {
        mediaPickerExtras = MediaPickerFolderFragmentArgs.fromBundle(requireArguments()).mediaPickerExtras!!
    }

    override fun setupViews() {
        binding.emptyText.text = mediaPickerExtras.senderName
        binding.backgroundImage.setOnClickListener(DispatchClickListener(this, 26))
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = folderAdapter
        val context = requireContext().applicationContext
        viewLifecycleOwner.lifecycleScope.launch {
            val folders = withContext(Dispatchers.IO) {
                MediaRepository().getLocalFolders(context, mediaPickerExtras.mediaTypes)
            }
            folderAdapter.setItems(ArrayList(folders))
        }
    }

    override fun onFolderClick(media: MediaFolderViewData) {
        val extras = MediaPickerItemExtras.Builder()
            .bucketId(media.bucketId())
            .folderTitle(media.title())
            .mediaPickerExtras(mediaPickerExtras)
            .build()
        NavHostFragment.findNavController(this).navigate(ActionFolderToItems(extras))
    }

    override fun onMediaClick(media: MediaViewData, position: Int) {}

    override fun onMediaLongClick(media: MediaViewData, position: Int) {}

    override fun onMediaSelected(media: MediaViewData, position: Int) {}

    override fun isMultiSelect(): Boolean = false

    override fun canSelect(): Boolean = false

    override fun clearSelection() {}

    override fun isValidFolderName(folderName: String): Boolean = false

    override fun onItemClicked() {}

    companion object {
        /** This screen's destination in the media picker's navigation graph. */
        @JvmField
        val ID = R.id.mediaPickerFolderFragment
    }
}
