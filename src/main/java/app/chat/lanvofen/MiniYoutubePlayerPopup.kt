/*
 * Shows a YouTube mini player in a PopupWindow that is as wide as the activity window minus a
 * margin and has a fixed height. Seeking and play/pause are delegated to the
 * CustomPlayerUiController held in playerHolder. setContentView inflates the whole layout and sets
 * up the close and seek handlers. It must run before setVideoPosition or any seek-bar event,
 * because both read binding.
 */
package app.chat.lanvofen

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.fenvetra.manmatters.R
import app.databinding.YoutubePlayerBinding
import app.chat.ui.CustomPlayerUiController
import app.chat.ui.MiniPlayerListener
import formatting.DurationFormatter

class MiniYoutubePlayerPopup(
    val context: Context,
    val recyclerView: RecyclerView,
    val activity: Activity
) : PopupWindow(context), MiniPlayerListener {

    /**
     * Assigned only inside setContentView. Any read before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: YoutubePlayerBinding
    var playerController: ChatroomCallbacks? = null

    var isPlaying = false
    var playerHolder: CustomPlayerUiController? = null
    /**
     * Reset to an empty string when the close button dismisses the popup.
     */
    var currentVideoId = ""

    override fun setContentView(contentView: View?) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = YoutubePlayerBinding.inflate(inflater, null, false)

        // On API 30 and later the width comes from the window's current bounds. Older versions use
        // the deprecated display metrics.
        val screenWidth = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = activity.windowManager.currentWindowMetrics
            windowMetrics.bounds.width()
        } else {
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.widthPixels
        }

        // Converts dp to pixels with the system density. For example, at density 2.0 on a
        // 1080-pixel-wide window the height is 416 px, the margin is 32 px (8 dp per side) and the
        // width is 1048 px.
        val playerHeight = (208 * Resources.getSystem().displayMetrics.density).toInt()
        val margin = (8 * 2 * Resources.getSystem().displayMetrics.density).toInt()

        width = screenWidth - margin
        height = playerHeight
        setBackgroundDrawable(null)
        super.setContentView(binding.root)

        binding.closeButton.setOnClickListener {
            currentVideoId = ""
            dismiss()
        }

        binding.fullscreenButton.setOnClickListener {
        }

        // Only drags by the user seek the player and update the start-time label. Progress set
        // from code does not call back into the player.
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    playerHolder?.onVideoDuration(progress)
                    setTimeText(progress, binding.tvTimeStart)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    fun setTimeText(time: Int, textView: TextView) {
        textView.text = DurationFormatter.formatDuration(time.toLong())
    }

    /**
     * Does nothing while playerHolder is null. true only swaps in the pause icon; false pauses the
     * player and shows the play icon. The isPlaying field is not changed here.
     */
    fun togglePlayback(isPlaying: Boolean) {
        playerHolder?.apply {
            if (isPlaying) {
                showPauseIcon()
            } else {
                youTubePlayer.pause()
                // Update UI to show play button
                playPauseButton?.setImageResource(R.drawable.ic_play)
            }
        }
    }

    /**
     * Clears the player view's top constraint and applies the result to layoutYoutube. In either
     * branch, the player's top and bottom are connected to the parent's top and bottom.
     */
    fun setVideoPosition(useTopPosition: Boolean) {
        val params = ConstraintSet()
        params.clone(binding.layoutYoutube)

        params.clear(binding.playerView.id, ConstraintSet.TOP)
        if (useTopPosition) {
            params.connect(binding.playerView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            params.connect(binding.playerView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        } else {
            params.connect(binding.playerView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            params.connect(
                binding.playerView.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )
        }

        // Apply constraints
        params.applyTo(binding.layoutYoutube)
    }
}
