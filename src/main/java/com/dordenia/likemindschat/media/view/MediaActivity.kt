/*
 * Hosts the media screens in one navigation graph, whose start destination and arguments come from
 * the incoming MediaExtras. onCreate finishes at once when the extras are missing. On first
 * creation it inflates nav_graph_media, picks the start fragment with startDestination and builds
 * its arguments with startArguments. The companion launches the screen: getIntent builds an intent
 * for a launch that expects a result, and openMediaScreen starts it directly.
 */
package com.dordenia.likemindschat.media.view

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ui.sheet.BaseActivity
import androidx.navigation.fragment.NavHostFragment
import com.dordenia.likemindschat.media.model.MediaExtras
import com.fenvetra.manmatters.R
import navigation.MediaNavigator

/**
 * The media screen: views a chat's media, edits and sends picked media, or crops a picked image.
 * The extras under "BUNDLE_MEDIA_EXTRAS" choose the screen (mediaScreenType) and are its
 * arguments; the screen sets this activity's result (the extras again, with the caption, under
 * the same key) and finishes it.
 */
class MediaActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_media)
        val mediaExtras = intent.extras?.getParcelable<MediaExtras>(BUNDLE_MEDIA_EXTRAS)
        if (mediaExtras == null) {
            finish()
            return
        }
        // After a restart the nav host brings back its own graph and back stack.
        if (savedInstanceState != null) return
        val navHost = supportFragmentManager.findFragmentById(R.id.media_nav_host) as NavHostFragment
        val navController = navHost.navController
        val graph = navController.navInflater.inflate(R.navigation.nav_graph_media)
        // The start destination must be set before setGraph, which navigates to it at once with
        // the given arguments.
        graph.startDestination = startDestination(mediaExtras.mediaScreenType)
        navController.setGraph(graph, startArguments(mediaExtras))
    }

    /**
     * Maps mediaScreenType to a fragment id; for example, 6 starts conversationGifSendFragment.
     * MEDIA_EDIT_SCREEN (2), the builder's default of -1 and any unknown value all fall to the
     * else branch, the media edit fragment.
     */
    private fun startDestination(mediaScreenType: Int): Int {
        return when (mediaScreenType) {
            MEDIA_VERTICAL_LIST_SCREEN -> R.id.mediaVerticalListFragment
            MEDIA_HORIZONTAL_LIST_SCREEN -> R.id.mediaHorizontalListFragment
            IMAGE_CROP_SCREEN -> R.id.imageCropFragment
            VIDEO_PLAY_SCREEN -> R.id.playVideoFragment
            DOCUMENT_SEND_SCREEN -> R.id.conversationDocumentSendFragment
            GIF_SEND_SCREEN -> R.id.conversationGifSendFragment
            AUDIO_SEND_SCREEN -> R.id.conversationAudioSendEditFragment
            else -> R.id.conversationMediaEditFragment
        }
    }

    private fun startArguments(mediaExtras: MediaExtras): Bundle {
        val arguments = Bundle()
        if (mediaExtras.mediaScreenType == IMAGE_CROP_SCREEN) {
            // The crop screen was opened for a result, so cancelling it finishes this activity.
            arguments.putParcelable("singleUriData", mediaExtras.singleUriData)
            arguments.putBoolean("is_from_activity", true)
            arguments.putBoolean("crop_square", mediaExtras.cropSquare ?: false)
        } else {
            // Every other screen receives the whole extras under media_extras, while the crop
            // screen receives only the three values above.
            arguments.putParcelable("media_extras", mediaExtras)
        }
        return arguments
    }

    companion object : MediaNavigator {
        const val BUNDLE_MEDIA_EXTRAS = "BUNDLE_MEDIA_EXTRAS"

        const val MEDIA_VERTICAL_LIST_SCREEN = 0
        const val MEDIA_HORIZONTAL_LIST_SCREEN = 1
        const val MEDIA_EDIT_SCREEN = 2
        const val IMAGE_CROP_SCREEN = 3
        const val VIDEO_PLAY_SCREEN = 4
        const val DOCUMENT_SEND_SCREEN = 5
        const val GIF_SEND_SCREEN = 6
        const val AUDIO_SEND_SCREEN = 7

        /**
         * The media screen for a result; forwarded attachments travel as ClipData with a read
         * grant for their content uris.
         */
        @JvmStatic
        fun getIntent(context: Context, mediaExtras: MediaExtras, clipData: ClipData?): Intent {
            // Unlike openMediaScreen, this only builds the intent; the caller must start it.
            val intent = Intent(context, MediaActivity::class.java)
            intent.putExtras(Bundle().apply { putParcelable(BUNDLE_MEDIA_EXTRAS, mediaExtras) })
            // Attaching ClipData lets the read-uri grant below cover the forwarded uris. Without
            // clip data, the grant covers only the intent's data, which is not set here.
            if (clipData != null) {
                intent.clipData = clipData
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            return intent
        }

        /**
         * Starts the media screen without a result, clip data or uri grant. Because no new-task
         * flag is added, context should be an activity.
         */
        @JvmStatic
        override fun openMediaScreen(context: Context, mediaExtras: MediaExtras) {
            val intent = Intent(context, MediaActivity::class.java)
            intent.putExtras(Bundle().apply { putParcelable(BUNDLE_MEDIA_EXTRAS, mediaExtras) })
            context.startActivity(intent)
        }
    }
}
