/*
 * Lets the user review and edit a list of chosen media before sending, then returns the edited
 * list and a caption to the hosting activity. Images and gifs show in a photo view and can be
 * cropped by an external app or drawn and written on through a canvas. Videos show in a trimmer.
 * The list lives in mediaExtras.mediaUris and is changed in place, while selectedPosition,
 * selectedMediaData and editMode track the shown item and the active tool. Each edit is flattened
 * to a cached bitmap and passed to replaceMediaAt, which swaps the list entry, rebuilds the
 * thumbnail strip and shows the item again. readArguments must run before setupViews, and
 * externally shared media are shown only after the view model's export result comes back.
 */
package com.dordenia.likemindschat.media.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.chat.lanvofen.FragmentCallback
import app.listener.ImageAdapterListener
import app.media.SmallMediaAdapter
import app.ui.sheet.BaseFragment
import media.trimmer.EditTool
import media.trimmer.PositionListener
import app.chatroom.tagging.MediaBrowserViewModel
import colorpicker.EditBarListener
import database.ConversationDatabase
import app.databinding.ImageEditorBindingBase
import app.fileutil.FileUtils
import media.getFileType
import cache.ChatDataMapper
import app.ui.ProgressHelper
import app.tagging.MentionSpans
import app.media.ConversationMediaEditFragmentArgs
import app.mention.MentionListener
import utils.addBackPressedCallback

import com.bumptech.glide.Glide
import com.elledor.membertagging.MemberTaggingView
import com.elledor.membertagging.model.MemberTaggingExtras
import com.dordenia.likemindschat.ChatManager
import com.dordenia.likemindschat.AppFontConfig
import com.dordenia.likemindschat.media.model.MediaExtras
import com.dordenia.likemindschat.media.model.SingleUriData
import com.dordenia.likemindschat.media.model.SmallMediaViewData
import com.dordenia.likemindschat.media.model.VideoTrimExtras
import com.fenvetra.manmatters.R

import javax.inject.Inject

/**
 * Serves as the thumbnail strip's listener, the canvas's position listener and the color seek
 * bar's listener, so taps and color changes from those views come back to methods here.
 */
class ConversationMediaEditFragment :
    BaseFragment<ImageEditorBindingBase, MediaBrowserViewModel>(), ImageAdapterListener, PositionListener,
    EditBarListener {

    /**
     * Set in readArguments and later replaced by toBuilder copies; replaceMediaAt and addMediaUris
     * change its mediaUris list in place.
     */
    lateinit var mediaExtras: MediaExtras

    /**
     * Built by setupImageList and rebuilt by every replaceMediaAt call, so callers must not keep
     * an old reference.
     */
    lateinit var imageAdapter: SmallMediaAdapter

    /**
     * Filled by injectDependencies through the chat manager's media component.
     */
    @Inject
    lateinit var mediaTracker: ConversationDatabase

    /**
     * Assigned in setupViews; finishWithResult relies on it to serialize the caption with its
     * mentions.
     */
    lateinit var memberTagging: MemberTaggingView

    /**
     * Index in mediaUris of the shown item; crop, trim and canvas saves all write their result
     * back at this index.
     */
    var selectedPosition: Int = 0

    /**
     * The item currently on screen; the crop button reads its uri and returns early while this is
     * null.
     */
    var selectedMediaData: SingleUriData? = null
    /**
     * Null while no tool is active, TEXT or DRAW while the canvas is shown, and TRIM while a video
     * is shown; the save button and back handling branch on it.
     */
    var editMode: EditTool? = null

    // Index into fonts and iconResIds, -1 while no style is chosen
    var styleIndex = -1

    // Index into fontSizes
    var fontSizeIndex = 1

    /**
     * Indexed by fontSizeIndex, which the close button steps through modulo this list's size.
     */
    val fontSizes by lazy {
        TextEditStyles.fontSizes()
    }

    /**
     * Needs a context, so it is built on first use after the fragment is attached; cycleTextStyle
     * asserts the chosen entry is non-null.
     */
    val fonts by lazy {
        TextEditStyles.typefaces(requireContext())
    }

    /**
     * Read with the same styleIndex as fonts, so both lists must line up entry for entry.
     */
    val iconResIds by lazy {
        TextEditStyles.iconResIds()
    }

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires; a
     * cancelled or empty result leaves the list unchanged.
     */
    val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val data = result.data ?: return@registerForActivityResult
            val uris = ArrayList<Uri>()
            val clipData = data.clipData
            // Multiple picks arrive in clipData, while a single pick arrives only in the intent's
            // data.
            if (clipData != null) {
                for (index in 0 until clipData.itemCount) {
                    uris.add(clipData.getItemAt(index).uri)
                }
            } else {
                data.data?.let { uris.add(it) }
            }
            val context = requireContext()
            // Every picked uri gets its file type from the resolver, and fromCapture true sends
            // the items through ChatDataMapper.fetchMetadata before they are added.
            addMediaUris(
                ArrayList(uris.map { uri ->
                    SingleUriData.builder()
                        .uri(uri)
                        .fileType(uri.getFileType(context))
                        .build()
                }),
                true
            )
        }

    /**
     * Receives the external editor's output; a cancelled result or a missing uri keeps the
     * original item.
     */
    val cropLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val uri = result.data?.data
            if (result.resultCode != Activity.RESULT_OK || uri == null) return@registerForActivityResult
            replaceMediaAt(
                selectedPosition, SingleUriData.builder()
                    .uri(uri)
                    .fileType(uri.getFileType(requireContext()))
                    .build()
            )
        }

    override fun setDoneVisible(visible: Boolean) {
        // The emoji button saves canvas or trim edits without leaving the screen.
        binding.emojiButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun injectDependencies() {
        // If the media component is null, injection is skipped entirely.
        ChatManager.getInstance().mediaComponent()?.inject(this)
    }

    override fun onBackPressed() {
        // Only pending text is committed here; the callback registered in setupViews handles
        // leaving the screen.
        if (editMode == EditTool.TEXT) {
            commitTextInput()
        }
    }

    override fun onClearSelection() {}

    override fun onCancel() {}

    override fun onToolColorChanged(position: Int, color: Int) {
        // Tints the save button with the newly chosen tool color.
        binding.saveFab.backgroundTintList = ColorStateList.valueOf(color)
    }

    override fun setToolbarTint(tint: Int) {
        binding.saveFab.backgroundTintList = ColorStateList.valueOf(tint)
    }

    override fun getViewModelClass(): Class<MediaBrowserViewModel> {
        return MediaBrowserViewModel::class.java
    }

    override fun useSharedViewModel(): Boolean {
        return true
    }

    override fun observeViewModel() {
        // The export's list is wrapped in a new ArrayList because later edits set and add entries
        // on it in place. loadMediaList then shows the first item.
        viewModel.exportToInitiateResult.observe(viewLifecycleOwner) { uriDataList ->
            ProgressHelper.showProgress(binding.progressBar, false)
            mediaExtras = mediaExtras.toBuilder()
                .mediaUris(ArrayList(uriDataList))
                .build()
            loadMediaList()
        }

        // If the export fails, the activity closes without setting a result.
        viewModel.exportToInitiateFailure.observe(viewLifecycleOwner) {
            ProgressHelper.showProgress(binding.progressBar, false)
            requireActivity().finish()
        }
    }

    override fun createBinding(): ImageEditorBindingBase {
        return ImageEditorBindingBase.inflate(layoutInflater)
    }

    override fun readArguments() {
        // Without arguments mediaExtras stays unset, and setupViews would then fail on its first
        // read.
        if (arguments == null) return
        mediaExtras =
            ConversationMediaEditFragmentArgs.fromBundle(requireArguments()).mediaExtras
    }

    override fun setupViews() {

        // Shared content from outside the app is sent to the view model first (mediaUris is
        // asserted non-null). Nothing is shown until exportToInitiateResult emits.
        if (mediaExtras.isExternallyShared) {
            ProgressHelper.showProgress(binding.progressBar, true)
            val mediaPaths = mediaExtras.mediaUris!!
                .map { it.uri() }
            viewModel.handleExternallyShareData(
                requireContext(),
                mediaPaths
            )
        } else {
            loadMediaList()

        }
        // Rich content inserted into the caption field is ignored.
        binding.etConversation.richContentListener = { _ -> }
        memberTagging = binding.memberTaggingView
        // Mentions are tinted with the third advanced color, or pure_blue when no advanced colors
        // are set; the same rule tints the prefilled text below.
        memberTagging.initialize(
            MemberTaggingExtras
                .Builder()
                .editText(binding.etConversation)
                .color(
                    AppFontConfig.advancedColors?.third
                        ?: ContextCompat.getColor(binding.etConversation.context, R.color.pure_blue)
                )
                .darkMode(true)
                .build()
        )
        // Each search for mentions asks the view model for the requested page within this
        // chatroom.
        memberTagging.listener = MentionListener { page, searchName ->
            viewModel.searchMedia(mediaExtras.chatroomId, page, searchName)
        }
        binding.colorSeekBar.setOnColorChangeListener(this)
        binding.canvasView.setListener(this)
        MentionSpans.linkify(
            binding.etConversation,
            mediaExtras.text,
            AppFontConfig.advancedColors?.third
                ?: ContextCompat.getColor(binding.etConversation.context, R.color.pure_blue)
        )
        // Sends the press through the activity's back dispatcher, so the callback registered below
        // either drops the edits or closes the screen.
        binding.redoButton.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Discards all canvas strokes and text without saving them.
        binding.undoButton.setOnClickListener {
            resetEditor()
        }
        // With no tool active, the list is returned as it is. Otherwise the pending edit is saved
        // first with the done flag; for a video, finishing happens later in the trimmer's
        // listener.
        binding.saveFab.setOnClickListener {
            if (editMode == null) {
                finishWithResult()
            } else {
                saveEditedMedia(true, null)
            }
        }
        binding.buttonCropRotate.setOnClickListener {
            val uri = selectedMediaData?.uri() ?: return@setOnClickListener
            // Read permission for the uri is granted to whichever app handles ACTION_EDIT, and its
            // output returns through cropLauncher.
            cropLauncher.launch(
                Intent(Intent.ACTION_EDIT)
                    .setDataAndType(uri, "image/*")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            )
        }
        binding.emojiButton.setOnClickListener {
            saveEditedMedia(false, null)
        }
        binding.buttonText.setOnClickListener {
            // A second tap while in TEXT mode changes the font style. From no tool, the canvas
            // starts on the shown photo. From another tool, the current canvas is baked in first
            // and then reopened in TEXT mode.
            when (editMode) {
                EditTool.TEXT -> cycleTextStyle()
                null -> startDrawMode(EditTool.TEXT)
                else -> startCanvasMode(EditTool.TEXT)
            }
        }
        binding.buttonDraw.setOnClickListener {
            if (editMode == null) {
                startDrawMode(EditTool.DRAW)
            } else {
                startCanvasMode(EditTool.DRAW)
            }
            showColorPicker()
        }

        binding.closeButton.setOnClickListener {
            // Wraps around; with three sizes, for example, the index goes 1, 2, 0, 1.
            fontSizeIndex = (fontSizeIndex + 1) % fontSizes.size
            applyFontSize()
        }
        binding.colorButton.setOnClickListener {
            showColorPicker()
        }
        requireActivity().addBackPressedCallback(viewLifecycleOwner) {
            // Back with a tool active drops the unsaved edits; with no tool active it closes the
            // activity without a result.
            if (editMode != null) {
                resetEditor()
            } else {
                requireActivity().finish()
            }
        }
        binding.textButton.setOnClickListener {
            // Any MIME type may be picked, several at once, and the result arrives in
            // galleryLauncher.
            galleryLauncher.launch(
                Intent(Intent.ACTION_GET_CONTENT)
                    .setType("*/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            )
        }
    }

    /**
     * Load the list of media selected for editing
     */
    fun loadMediaList() {
        val mediaList = mediaExtras.mediaUris ?: emptyList()
        // A single item hides the strip and creates no adapter. Any other count, zero included,
        // builds the strip. An empty list then stops before anything is shown.
        if (mediaList.size == 1) {
            binding.recyclerView.visibility = View.GONE
        } else {
            setupImageList(mediaList)
        }
        if (mediaList.isEmpty()) return
        // Always shows the first item; selectedPosition is not reset here.
        selectedMediaData = mediaList.first()
        this@ConversationMediaEditFragment.showMedia(selectedMediaData)
    }

    //region Media viewer & editor

    /**
     * Display a selected media on the screen (image or video)
     */
    fun showMedia(singleUriData: SingleUriData?) {
        singleUriData ?: return
        // Tool buttons are hidden for videos because cropping, text and drawing only work on the
        // photo view.
        setMediaCountVisibility(mediaExtras.mediaUris?.size)
        val fileType = singleUriData.fileType()
        binding.buttonCropRotate.isVisible = fileType != "video"
        binding.buttonText.isVisible = fileType != "video"
        binding.buttonDraw.isVisible = fileType != "video"
        when (singleUriData.fileType()) {
            "image", "gif" -> {
                // Moving from a video to an image clears TRIM, so the save button sends directly
                // again.
                if (editMode == EditTool.TRIM) editMode = null
                binding.videoTrimmer.visibility = View.GONE
                binding.photoView.visibility = View.VISIBLE
                Glide.with(binding.photoView)
                    .load(singleUriData.uri())
                    .into(binding.photoView)
            }

            "video" -> {
                binding.photoView.visibility = View.GONE
                binding.videoTrimmer.visibility = View.VISIBLE
                // The trimmer finishes the screen only when its save was started with the send
                // flag set.
                // A shown video is being trimmed: saving cuts it, and the cut video takes its place.
                editMode = EditTool.TRIM
                binding.videoTrimmer.trimListener = FragmentCallback(this, 1)
                // Runs after a trim save. A non-null trimmed uri replaces the current item, and
                // replaceMediaAt shows it again, which re-enters this branch. If the save came
                // from a tap on another thumbnail, that item is then selected, with its position
                // and data asserted non-null.
                binding.videoTrimmer.listener = { trimExtras ->
                    binding.videoTrimmer.trimmedUri?.let { replaceMediaAt(selectedPosition, singleUriData.toBuilder().uri(it).build()) }
                    if (trimExtras?.newMediaSelected() == true) {
                        selectMedia(trimExtras.updatedMediaPosition()!!, trimExtras.updatedMediaData()!!)
                    }
                    if (trimExtras?.initiatedSendMessage() == true) {
                        finishWithResult()
                    }
                }
                // The uri must be set before initialize so the trimmer loads this video.
                binding.videoTrimmer.setVideoUri(singleUriData.uri())
                binding.videoTrimmer.initialize()
            }
        }
    }

    /**
     * Hides the media count button when exactly one media is selected
     */
    fun setMediaCountVisibility(count: Int?) {
        // A null count means the list is absent, and the add button stays visible in that case.
        if (count == null) {
            binding.textButton.visibility = View.VISIBLE
        } else {
            if (count == 1) {
                binding.textButton.visibility = View.GONE
            } else {
                binding.textButton.visibility = View.VISIBLE
            }
        }
    }

    fun selectMedia(position: Int, mediaData: SmallMediaViewData) {
        // Updates the shown item first, then fixes the strip's selection flags.
        selectedPosition = position
        this@ConversationMediaEditFragment.selectedMediaData = mediaData.singleUriData()
        this@ConversationMediaEditFragment.showMedia(selectedMediaData)
        // The strip items are copied before updateItem runs, so the loop below works from the old
        // items and skips the chosen index rather than overwriting its new selected flag.
        val current = imageAdapter.items()
            .map { it as SmallMediaViewData }
        imageAdapter.updateItem(
            selectedPosition,
            mediaData.toBuilder().isSelected(true).build()
        )
        current.forEachIndexed { index, item ->
            if (index == selectedPosition) return@forEachIndexed
            imageAdapter.updateItem(index, item.toBuilder().isSelected(false).build())
        }
    }

    /**
     * Shows a list of selected media on the screen
     */
    fun setupImageList(mediaList: List<SingleUriData>?) {
        // A fresh horizontal layout manager and adapter are made on each call, and the first item
        // is marked selected whatever selectedPosition holds.
        binding.recyclerView.visibility = View.VISIBLE
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        binding.recyclerView.layoutManager = layoutManager
        imageAdapter = SmallMediaAdapter(this)
        binding.recyclerView.adapter = imageAdapter
        imageAdapter.setItems(
            mediaList?.mapIndexed { index, singleUriData ->
                SmallMediaViewData.builder()
                    .singleUriData(singleUriData)
                    .isSelected(index == 0)
                    .build()
            }
        )
    }

    override fun onMediaItemSelected(position: Int, mediaExtras: SmallMediaViewData) {
        // Tapping the item already shown does nothing.
        if (selectedPosition == position) return
        // Pending edits are saved together with the tapped target. With no tool active, the save
        // returns at once. For a video, the switch waits for the trimmer's listener. For canvas
        // modes, the save resets the tool, so the switch below happens now.
        saveEditedMedia(
            false, VideoTrimExtras.builder()
                .newMediaSelected(true)
                .updatedMediaPosition(position)
                .updatedMediaData(mediaExtras)
                .build()
        )
        if (editMode != EditTool.TRIM) {
            selectMedia(position, mediaExtras)
        }
    }

    /**
     * Replace a specific media in list at a given index
     */
    fun replaceMediaAt(index: Int, newMedia: SingleUriData?) {
        // selectedMediaData changes even when index is out of range. The list entry is set only
        // for a matching index, and newMedia must then be non-null.
        selectedMediaData = newMedia
        mediaExtras.mediaUris?.forEachIndexed { i, _ ->
            if (i == index) {
                mediaExtras.mediaUris!![index] = newMedia!!
            }
        }

        // The strip is rebuilt with a new adapter and its visibility is left as it is, so a hidden
        // single-item strip stays hidden.
        imageAdapter = SmallMediaAdapter(this)
        binding.recyclerView.adapter = imageAdapter
        imageAdapter.setItems(
            mediaExtras.mediaUris?.mapIndexed { item, value ->
                SmallMediaViewData.builder().singleUriData(value)
                    .isSelected(item == selectedPosition).build()
            }
        )
        showMedia(newMedia)
    }

    /**
     * Add new media to the list when user selects again
     */
    fun addMediaUris(newMediaUriList: ArrayList<SingleUriData>, fromCapture: Boolean) {
        // An empty pick is ignored. A one-item list still has its strip hidden and no adapter, so
        // the strip is built first; for example, one item plus two picks gives a visible
        // three-item strip.
        if (newMediaUriList.isEmpty()) return
        if (mediaExtras.mediaUris?.size == 1) setupImageList(mediaExtras.mediaUris)

        if (fromCapture) {
            // If mediaUris is null, nothing is added, and the adapter receives null.
            mediaExtras.mediaUris?.addAll(
                ChatDataMapper.fetchMetadata(
                    requireContext(),
                    *newMediaUriList.toTypedArray()
                )
            )
        } else {
            mediaExtras.mediaUris?.addAll(newMediaUriList)
        }

        // The selection flag follows selectedPosition, so the item on screen stays highlighted
        // after the new items are appended.
        imageAdapter.setItems(
            mediaExtras.mediaUris?.mapIndexed { item, value ->
                SmallMediaViewData.builder().singleUriData(value)
                    .isSelected(item == selectedPosition).build()
            }
        )

        setMediaCountVisibility(mediaExtras.mediaUris?.size)
    }


    /**
     * Called when the media editor is confirmed by the user and edits are finished
     */
    fun finishWithResult() {
        // The caption is serialized by the tagging view so mentions keep their encoded form in the
        // result.
        val conversation = memberTagging.serializeText(binding.etConversation.editableText)
        val intent = mediaExtras.toBuilder()
            .conversation(conversation)
            .build()
        // Analytics are sent only for externally shared media, with the type fixed to
        // "image/video".
        if (mediaExtras.isExternallyShared) {
            viewModel.sendInAppMediaAnalytics(
                "image/video",
                mediaExtras.chatroomType,
                mediaExtras.communityId.toString(),
                mediaExtras.communityName,
                mediaExtras.searchKey,
                mediaExtras.chatroomId.toString()
            )
        }
        val resultIntent = Intent()
        resultIntent.putExtra("BUNDLE_MEDIA_EXTRAS", intent)
        // The edited extras travel under the key "BUNDLE_MEDIA_EXTRAS"; the safe calls make this a
        // no-op once the fragment is detached.
        activity?.setResult(Activity.RESULT_OK, resultIntent)
        activity?.finish()
    }

    /**
     * Save the currently edited media and optionally finish with the result
     */
    fun saveEditedMedia(doneEditing: Boolean, videoTrimExtras: VideoTrimExtras?) {
        // Returns at once when no tool is active.
        when (editMode ?: return) {
            EditTool.TRIM -> {
                // The trimmer saves asynchronously; doneEditing becomes the send flag that its
                // listener checks before finishing.
                val newPayload = videoTrimExtras?.toBuilder() ?: VideoTrimExtras.builder()
                binding.videoTrimmer.saveTrimmedVideo(newPayload.initiatedSendMessage(doneEditing).build())
            }

            else -> {
                // The caption area, root layout and save button are hidden only while the canvas
                // bitmap is taken, then shown again.
                binding.textCaptionLayout.visibility = View.GONE
                binding.rootLayout.visibility = View.GONE
                binding.saveFab.visibility = View.GONE
                val bitmap = binding.canvasView.getBitmap()
                binding.textCaptionLayout.visibility = View.VISIBLE
                binding.rootLayout.visibility = View.VISIBLE
                binding.saveFab.visibility = View.VISIBLE
                val uri = FileUtils.saveBitmapToCache(
                    requireContext(),
                    bitmap
                )
                // The reset runs before the replace, so the canvas is hidden and the photo view is
                // visible when the new image loads into it.
                resetEditor()
                replaceMediaAt(
                    selectedPosition, SingleUriData.builder()
                        .uri(uri)
                        .fileType(
                            uri.getFileType(
                                requireContext()
                            )
                        ).build()
                )


                if (doneEditing) finishWithResult()
            }
        }
    }

    //endregion

    //region Text editor

    /**
     * Commit typed text input onto the canvas at the center
     */
    fun commitTextInput() {

        // Acts only while the text field is open, and hides the keyboard first.
        if (binding.inputText.visibility != View.VISIBLE) return
        val view = binding.inputText
        val keypad = view.context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        keypad.hideSoftInputFromWindow(view.windowToken, 0)
        val sanitizedText = binding.inputText.text.toString().trim()
        // Text that is blank after trimming discards the whole canvas session instead of placing
        // nothing.
        if (sanitizedText.isEmpty()) {
            resetEditor()
            return
        }
        // The text is placed at the canvas center, then the field is emptied and closed for the
        // next entry.
        binding.canvasView.setTextToCenter(true)
        binding.canvasView.setText(sanitizedText)
        binding.inputText.setText(null)
        binding.inputText.visibility = View.GONE
    }

    //endregion

    //region Canvas Editor (Drawing)

    fun updatePaintColor(color: Int) {
        binding.canvasView.setPaintColor(color)
    }

    fun cycleTextStyle() {
        // Steps -1, 0, 1, 2, 3, then back to 0, so fonts and iconResIds each need at least four
        // entries.
        styleIndex = if (styleIndex == 3) 0 else styleIndex + 1

        binding.buttonText.setImageResource(iconResIds[styleIndex])
        binding.canvasView.setTypeface(fonts[styleIndex]!!)
        binding.inputText.typeface = fonts[styleIndex]!!
    }

    /**
     * The same size goes to the canvas and the input field; TextView.setTextSize with a bare float
     * reads it as sp.
     */
    fun applyFontSize() {
        binding.canvasView.setFontSize(fontSizes[fontSizeIndex])
        binding.inputText.textSize = fontSizes[fontSizeIndex]
    }

    /**
     * Reset and clear canvas editor, removing all brush strokes
     */
    fun resetEditor() {
        val ctx = requireContext()
        // The keyboard is hidden only when the context is an Activity; with no focused view, a new
        // View is used, whose window token is null.
        val imm = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (ctx is Activity) {
            val view = ctx.currentFocus ?: View(ctx)
            imm!!.hideSoftInputFromWindow(view.windowToken, 0)
        }
        // Clears strokes and text without restoring them, then puts every tool control and index
        // back to its starting state.
        binding.canvasView.clear()
        binding.colorSeekBar.visibility = View.GONE
        binding.colorPickerView.visibility = View.GONE
        editMode = null

        styleIndex = -1
        fontSizeIndex = 1

        binding.buttonText.background = null
        binding.buttonDraw.background = null
        binding.emojiButton.visibility = View.GONE
        binding.inputText.visibility = View.GONE
        binding.closeButton.visibility = View.GONE
        binding.colorButton.visibility = View.GONE

        binding.canvasView.visibility = View.GONE
        binding.photoView.visibility = View.VISIBLE
    }

    /**
     * Update the background color of the tool button when its color changes
     */
    fun updateToolBackground(color: Int) {
        // Fills an oval with the chosen color behind the active tool's button; other modes leave
        // the buttons unchanged.
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(color)
        }
        when (editMode) {
            EditTool.DRAW -> binding.buttonDraw.background =
                drawable

            EditTool.TEXT -> binding.buttonText.background =
                drawable

            else -> {}
        }
    }

    fun startDrawMode(mode: EditTool) {
        // Works only when the photo view holds a BitmapDrawable; with anything else, such as
        // nothing loaded yet, the call does nothing and editMode stays unchanged.
        val bitmap = (binding.photoView.drawable as? BitmapDrawable)?.bitmap ?: return
        editMode = mode
        binding.canvasView.visibility = View.VISIBLE
        binding.photoView.visibility = View.GONE
        binding.canvasView.loadBitmap(bitmap)
        binding.canvasView.setMode(editMode!!)
        updatePaintColor(binding.colorSeekBar.getColor())

        // The canvas is sized to the bitmap's pixel width and height.
        binding.canvasView.layoutParams =
            (binding.canvasView.layoutParams).apply {
                width = bitmap.width
                height = bitmap.height
            }
    }

    /**
     * Saves the current canvas edits and restarts the canvas in the given mode
     */
    fun startCanvasMode(mode: EditTool) {
        // Needs an active tool. The current canvas is flattened, cached and written into the list,
        // and the canvas is then reopened on the same bitmap, so earlier strokes become part of
        // the base image.
        editMode ?: return
        binding.textCaptionLayout.visibility = View.GONE
        binding.rootLayout.visibility = View.GONE
        binding.saveFab.visibility = View.GONE
        val bitmap = binding.canvasView.getBitmap()
        binding.textCaptionLayout.visibility = View.VISIBLE
        binding.rootLayout.visibility = View.VISIBLE
        binding.saveFab.visibility = View.VISIBLE
        val uri = FileUtils.saveBitmapToCache(
            requireContext(),
            bitmap
        )
        resetEditor()
        replaceMediaAt(
            selectedPosition, SingleUriData.builder()
                .uri(uri)
                .fileType(
                    uri.getFileType(
                        requireContext()
                    )
                ).build()
        )

        // editMode is set after replaceMediaAt because resetEditor cleared it and showMedia ran
        // with no tool.
        editMode = mode
        binding.canvasView.setMode(editMode!!)
        binding.canvasView.visibility = View.VISIBLE
        binding.photoView.visibility = View.GONE
        binding.canvasView.loadBitmap(bitmap)
        updatePaintColor(binding.colorSeekBar.getColor())

        binding.canvasView.layoutParams =
            (binding.canvasView.layoutParams).apply {
                width = bitmap.width
                height = bitmap.height
            }
    }

    /**
     * Show color picker for selecting brush or text color
     */
    fun showColorPicker() {
        // Shows both the seek bar and the picker view; resetEditor hides them again.
        binding.colorSeekBar.visibility = View.VISIBLE
        binding.colorPickerView.visibility = View.VISIBLE
    }

    //endregion

    //region Result handling

    /**
     * Set up and handle result from image editor
     */
    override fun setupResultListener() {
        // The edited item is read from the bundle under the same key as the request; a missing
        // value is ignored, and any other value replaces the item at selectedPosition.
        setFragmentResultListener("image_edit") { _, bundle ->
            val editedMedia = bundle.getParcelable<SingleUriData>("image_edit")
                ?: return@setFragmentResultListener
            replaceMediaAt(selectedPosition, editedMedia)
        }
    }

    //endregion

    override fun notifyPosition(color: Int) {
        // A picked color tints the active tool's button, colors the text field while it is open,
        // and sets the paint color.
        updateToolBackground(color)
        if (binding.inputText.visibility == View.VISIBLE)
            binding.inputText.setTextColor(color)
        updatePaintColor(color)
    }

    override fun onDeleteItem() {}

    companion object {
        const val DEFAULT_POSITION = 0

        /** The screen's binding, for its Java callbacks (app/chat/lanvofen/FragmentCallback). */
        @JvmStatic
        fun getBinding(fragment: ConversationMediaEditFragment): ImageEditorBindingBase = fragment.binding
    }
}
