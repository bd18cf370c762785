/*
 * Shows one GIF with a caption box that supports member tagging, then returns the GIF to the media
 * screen's caller. readArguments takes the GIF from the extras' first mediaUris entry. setupViews
 * loads it with Glide and wires the caption and buttons to helper listeners, and observeViewModel
 * attaches helper observers to gifState and the view model's events. onGifProcessed copies the GIF
 * on the IO dispatcher and stores the result in gifState. sendGif ends the activity with RESULT_OK
 * and onGifMissing with RESULT_CANCELED.
 */
package com.dordenia.likemindschat.media.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.chat.lanvofen.FragmentCallback
import app.chatroom.tagging.MediaBrowserViewModel
import app.databinding.ChatFragmentBinding
import app.fileutil.FileUtils
import app.media.ConversationGifSendClickListener
import app.media.ConversationGifSendFragmentArgs
import app.media.ConversationGifSendObserver
import app.ui.sheet.BaseFragment
import com.bumptech.glide.Glide
import com.dordenia.likemindschat.AppFontConfig
import com.dordenia.likemindschat.ChatManager
import com.dordenia.likemindschat.media.model.MediaExtras
import com.dordenia.likemindschat.media.model.SingleUriData
import com.elledor.membertagging.MemberTaggingView
import com.elledor.membertagging.model.MemberTaggingExtras
import com.fenvetra.manmatters.R
import database.ConversationDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The send screen of the GIF picked to send, with its caption (fragment_conversation_gif_send), on
 * the media screen's shared view model: Send loads the GIF (its first frame kept as thumbnail), copies
 * it into the app and hands it back with the caption; back cancels.
 */
class ConversationGifSendFragment : BaseFragment<ChatFragmentBinding, MediaBrowserViewModel>() {

    @JvmField
    var mediaExtras: MediaExtras? = null

    /** The GIF to send; its thumbnail is set once the GIF has loaded (GifRequestListener). */
    @JvmField
    var singleUriData: SingleUriData? = null

    @JvmField
    var sdkPreferences: ConversationDatabase? = null

    @JvmField
    var memberTagging: MemberTaggingView? = null

    /** The screen's binding, for its Java observer. */
    @JvmField
    var _binding: ChatFragmentBinding? = null

    /** The GIF's copy in the app: (loaded, its uri once copied). */
    val gifState: MutableLiveData<Pair<Boolean, Uri?>>
        /**
         * Read again from the shared view model's filterState on every access, so it can only be
         * used once viewModel is available.
         */
        @Suppress("UNCHECKED_CAST")
        get() = viewModel.filterState.value as MutableLiveData<Pair<Boolean, Uri?>>

    override fun createBinding(): ChatFragmentBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.fragment_conversation_gif_send, null, false)

    override fun getViewModelClass(): Class<MediaBrowserViewModel> = MediaBrowserViewModel::class.java

    override fun useSharedViewModel(): Boolean = true

    /**
     * When mediaComponent() is null, injection is skipped; sdkPreferences is taken from the
     * manager either way.
     */
    override fun injectDependencies() {
        val manager = ChatManager.getInstance()
        manager.mediaComponent()?.inject(this)
        sdkPreferences = manager.sdkPreferences
    }

    override fun readArguments() {
        mediaExtras = ConversationGifSendFragmentArgs.fromBundle(requireArguments()).mediaExtras
        // This is null when the extras have no mediaUris or an empty list. In that case setupViews
        // loads no image and sendGif returns without answering.
        singleUriData = mediaExtras?.mediaUris?.firstOrNull()
    }

    override fun setupViews() {
        _binding = binding
        binding.progressOverlay.root.visibility = View.GONE
        singleUriData?.let { Glide.with(binding.image).asGif().load(it.uri()).into(binding.image) }
        binding.editText.setText(mediaExtras?.text)
        val tagging = binding.mentionHolder
        memberTagging = tagging
        // Mentions in the caption are coloured with the theme's third advanced colour when one is
        // set, and pure_blue otherwise.
        tagging.initialize(
            MemberTaggingExtras.Builder()
                .editText(binding.editText)
                .color(
                    AppFontConfig.advancedColors?.third
                        ?: ContextCompat.getColor(binding.editText.context, R.color.pure_blue)
                )
                .darkMode(true)
                .build()
        )
        tagging.listener = FragmentCallback(this, 3)
        binding.attachmentRemove.setOnClickListener(ConversationGifSendClickListener(this, 0))
        binding.cameraButton.setOnClickListener(ConversationGifSendClickListener(this, 1))
    }

    @Suppress("UNCHECKED_CAST")
    override fun observeViewModel() {
        gifState.observe(viewLifecycleOwner, ConversationGifSendObserver(this, 0) as androidx.lifecycle.Observer<Pair<Boolean, Uri?>>)
        (viewModel.eventLiveData as MutableLiveData<Any?>).observe(viewLifecycleOwner, ConversationGifSendObserver(this, 1))
    }

    /**
     * Send was tapped and the GIF has loaded (with its thumbnail when one could be made): it is
     * copied into the app. Glide tells of the load on its own thread, so this goes on on the main one.
     */
    fun onGifProcessed() {
        // A call from any other thread is reposted whole to the UI thread. If the fragment has no
        // activity by then, the call is dropped.
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            activity?.runOnUiThread { onGifProcessed() }
            return
        }
        binding.progressOverlay.root.visibility = View.VISIBLE
        val gif = singleUriData ?: return
        val context = requireContext().applicationContext
        // The coroutine is tied to the view's lifecycle, so the copy is cancelled when the view is
        // destroyed. Only the copy runs on IO; the LiveData write happens back on the main thread.
        viewLifecycleOwner.lifecycleScope.launch {
            val copied = withContext(Dispatchers.IO) { FileUtils.copyGifToCache(context, gif.uri()) }
            // The result is Pair(true, null) when copyGifToCache gives no uri; the gifState
            // observer receives both values.
            gifState.value = Pair(true, copied)
        }
    }

    /** There was no GIF to send: the screen closes unanswered. */
    fun onGifMissing() {
        activity?.setResult(Activity.RESULT_CANCELED)
        activity?.finish()
    }

    /** Hands the GIF back with the caption. */
    fun sendGif() {
        val gif = singleUriData ?: return
        // Without extras, a default builder is used, with mediaScreenType -1 and every other field
        // null. mediaUris is replaced by a one-item list holding the GIF.
        val extras = (mediaExtras ?: MediaExtras.Builder().build()).toBuilder()
            .mediaUris(arrayListOf(gif))
            .conversation(memberTagging?.serializeText(binding.editText.editableText))
            .build()
        // This is the same key MediaActivity reads its own extras from, so a caller reads the
        // answer the same way.
        activity?.setResult(Activity.RESULT_OK, Intent().putExtra(MediaActivity.BUNDLE_MEDIA_EXTRAS, extras))
        activity?.finish()
    }

    companion object {
        const val REQUEST_ID = 0

        const val DEFAULT_VALUE = 0

        const val RESULT_CANCELED = 0

        const val SCREEN_ID = 0
    }
}
