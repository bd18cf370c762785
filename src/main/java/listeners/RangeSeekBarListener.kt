/*
 * One callback for each handle move, with the seek bar view, the handle's index and the handle's
 * position.
 */
package listeners

import com.dordenia.likemindschat.media.customviews.RangeSeekBarView

/** Told where the video trimmer's handles are: [index] 0 is the start, 1 the end, [value] a percentage of the video. */
interface RangeSeekBarListener {
    fun onSeek(view: RangeSeekBarView, index: Int, value: Float)
}
