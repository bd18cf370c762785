package com.dordenia.likemindschat.media.view

import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.LanvofenAdapter2
import app.databinding.ToolbarListBinding2
import app.lanvofen.LanvofenItemBinder
import app.media.MediaPickerItemFragmentArgs
import app.media.MediaPickerItemSpanLookup
import app.ui.sheet.BaseFragment
import app.ui.sheet.BaseRecyclerAdapter
import app.ui.sheet.ListItem
import com.dordenia.likemindschat.media.model.MediaFolderViewData
import com.dordenia.likemindschat.media.model.MediaHeaderViewData
import com.dordenia.likemindschat.media.model.MediaPickerItemExtras
import com.dordenia.likemindschat.media.model.MediaViewData
import com.fenvetra.manmatters.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import media.MediaActionListener
import media.MediaRepository
import ui.click.DispatchClickListener

/**
 * The media picker's second page: the media of one folder under their days. A tap picks one
 * medium; a long press starts picking several (where the extras allow), and Send hands them back.
 */
class MediaPickerItemFragment : BaseFragment<ToolbarListBinding2, ViewModel>(), MediaActionListener {

    lateinit var mediaPickerItemExtras: MediaPickerItemExtras

    /** The picked media by uri, in picking order. */
    val selectedMedia = LinkedHashMap<String, MediaViewData>()

    val mediaAdapter = object : BaseRecyclerAdapter() {
        init {
            registerBinders()
        }

        override fun createViewBinders(): List<Any> =
            listOf(LanvofenAdapter2(this@MediaPickerItemFragment), LanvofenItemBinder(13))
    }

    /** The grid's adapter (MediaPickerItemSpanLookup gives the day headers the whole row). */
    fun X(): BaseRecyclerAdapter = mediaAdapter

    override fun createBinding(): ToolbarListBinding2 =
        DataBindingUtil.inflate(layoutInflater, R.layout.fragment_media_picker_item, null, false)

    override fun readArguments() {
        mediaPickerItemExtras = MediaPickerItemFragmentArgs.fromBundle(requireArguments()).mediaPickerItemExtras!!
    }

    override fun setupViews() {
        binding.titleText.text = mediaPickerItemExtras.folderTitle
        binding.backIcon.setOnClickListener(DispatchClickListener(this, 27))
        binding.toolbar.menu.add(Menu.NONE, R.id.menuItemSend, Menu.NONE, R.string.media_picker_send).apply {
            // On the toolbar itself, not under its overflow.
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            isVisible = false
        }
        binding.toolbar.setOnMenuItemClickListener {
            sendResult(selectedMedia.values.toList())
            true
        }
        val layoutManager = GridLayoutManager(requireContext(), 3)
        layoutManager.spanSizeLookup = MediaPickerItemSpanLookup(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = mediaAdapter
        val context = requireContext().applicationContext
        viewLifecycleOwner.lifecycleScope.launch {
            val media = withContext(Dispatchers.IO) {
                MediaRepository().getMediaOfFolder(
                    context, mediaPickerItemExtras.bucketId, mediaPickerItemExtras.mediaPickerExtras.mediaTypes
                )
            }
            val items = ArrayList<ListItem>()
            media.forEachIndexed { index, item ->
                if (index == 0 || item.dateTimeStampHeader() != media[index - 1].dateTimeStampHeader()) {
                    items.add(MediaHeaderViewData.Builder().title(item.dateTimeStampHeader()).build())
                }
                items.add(item)
            }
            mediaAdapter.setItems(items)
        }
    }

    /** Hands [medias] back to the picker's caller and closes the picker. */
    fun sendResult(medias: List<MediaViewData>) {
        requireActivity().finishPicker(mediaPickerItemExtras.mediaPickerExtras, medias)
    }

    override fun onMediaClick(media: MediaViewData, position: Int) {
        sendResult(listOf(media))
    }

    /** Picks or unpicks [media] among several. */
    override fun onMediaLongClick(media: MediaViewData, position: Int) {
        val key = media.uri().toString()
        if (selectedMedia.remove(key) == null) selectedMedia[key] = media
        mediaAdapter.notifyItemChanged(position)
        binding.toolbar.menu.findItem(R.id.menuItemSend).isVisible = selectedMedia.isNotEmpty()
        binding.titleText.text = if (selectedMedia.isEmpty()) mediaPickerItemExtras.folderTitle
        else getString(R.string.media_picker_selected, selectedMedia.size)
    }

    override fun onMediaSelected(media: MediaViewData, position: Int) {
        sendResult(listOf(media))
    }

    override fun isMultiSelect(): Boolean = mediaPickerItemExtras.mediaPickerExtras.allowMultipleSelect

    override fun canSelect(): Boolean = isMultiSelect() && selectedMedia.isNotEmpty()

    override fun clearSelection() {
        selectedMedia.clear()
        mediaAdapter.notifyDataSetChanged()
    }

    override fun onFolderClick(media: MediaFolderViewData) {}

    override fun isValidFolderName(folderName: String): Boolean = selectedMedia.containsKey(folderName)

    override fun onItemClicked() {}

    companion object {
        /** This screen's destination in the media picker's navigation graph. */
        @JvmField
        val ID = R.id.mediaPickerItemFragment
    }
}
