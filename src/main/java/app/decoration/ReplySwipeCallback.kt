/*
 * Lets chat rows be swiped right to start a reply, and draws a reply icon on a round background
 * that grows behind the row as it moves. ItemTouchHelper asks getMovementFlags, which calls
 * computeSwipeFlags to decide from the row's view type and state, then convertToAbsoluteDirection,
 * which can veto one query through skipNextSwipe. computeSwipeFlags also stores the row in mView
 * and loads both drawables, so it must run before onChildDraw reads them. onChildDraw caps the
 * row's travel, advances replyProgress from frame timing, fires haptic feedback once per gesture
 * and paints the icon. clearView undoes the elevation and translation changes.
 */
package app.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.m0_2
import app.chat.lanvofen.LanvofenDetailCallback
import app.chat.conversation.LanvofenTouchListener
import app.databinding.AudioMessageBinding
import app.databinding.BaseCollabAnswerBinding
import app.databinding.LanvofenItemBinding2
import app.ui.sheet.BaseRecyclerAdapter
import app.ui.sheet.BindingViewHolder
import cache.ChatDataMapper
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData
import androidx.recyclerview.R
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.min
import kotlin.math.sign

/**
 * Keeps per-gesture state in fields shared by all rows; mView is the row most recently passed to
 * computeSwipeFlags, and onChildDraw measures and draws against it.
 */
class ReplySwipeCallback(
    private val context: Context,
    @JvmField val swipeListener: LanvofenDetailCallback
) : ItemTouchHelper.Callback() {
    companion object {
        // interpolators for the drag auto-scroll speed over time and over distance
        @JvmField
        val scrollTimeInterpolator = m0_2(0)
        @JvmField
        val scrollDistanceInterpolator = m0_2(1)


        /**
         * Replaces the absolute [ItemTouchHelper.LEFT] and [ItemTouchHelper.RIGHT] flags with the
         * relative [ItemTouchHelper.START] and [ItemTouchHelper.END] flags for the given layout direction.
         *
         * @param directions The flag value that include any number of movement flags.
         * @param layoutDirection The current layout direction, can be either [View.LAYOUT_DIRECTION_LTR]
         * or [View.LAYOUT_DIRECTION_RTL].
         *
         * @return Updated flags with relative directions.
         */
        @JvmStatic
        fun mirrorDirectionFlags(directions: Int, layoutDirection: Int): Int {
            var flags = directions
            // horizontalMask holds LEFT and RIGHT in each of the three action-state bytes (idle,
            // swipe, drag), so every state is mirrored in one pass.
            val horizontalMask =
                (ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) or ((ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) shl 8) or ((ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) shl (2 * 8))
            val masked = directions and horizontalMask
            if (masked == 0) {
                return flags
            } else { // remove horizontal flags.
                flags = flags and masked.inv()
                // In LTR a two-bit shift maps LEFT 4 to START 16 and RIGHT 8 to END 32.
                if (layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                    // LEFT becomes START, RIGHT becomes END.
                    flags = flags or (masked shl 2)
                } else {
                    // In RTL a one-bit shift turns RIGHT 8 into 16, outside the mask, so it lands
                    // on START; LEFT becomes 8, still inside the mask, and the next line shifts it
                    // two more to 32, END.
                    flags = flags or ((masked shl 1) and horizontalMask.inv())
                    // RIGHT becomes START, LEFT becomes END.
                    flags = flags or (((masked shl 1) and horizontalMask) shl 2)
                }
            }
            return flags
        }
    }

    /**
     * Pixel value of the library's max drag-scroll dimension; -1 means not read yet, and
     * getMaxDragScroll fills it on first use.
     */
    private var cachedMaxScrollPerFrame = -1

    /**
     * Reloaded on each computeSwipeFlags call, which must come before onChildDraw or this lateinit
     * field throws on access.
     */
    private lateinit var imageDrawable: Drawable

    private lateinit var shareRound: Drawable

    lateinit var mView: View

    /**
     * Last dX applied to the row; a smaller dX means the finger is moving back, which is allowed
     * even past the 130dp cap.
     */
    private var lastDx: Float = 0f

    /**
     * Icon animation progress from 0 to 1, advanced or rewound each frame by the elapsed time.
     */
    private var replyProgress = 0f

    /**
     * Wall-clock time of the previous onChildDraw frame, used to size the step of replyProgress.
     */
    private var lastAnimationTime: Long = 0

    /**
     * When true, the next flag query returns 0 and clears this field, so exactly one query is
     * vetoed.
     */
    var skipNextSwipe = false

    /**
     * Keeps the 100dp haptic pulse to once per gesture; reset only when the row returns to
     * translation 0.
     */
    private var hapticTriggered = false

    /**
     * Set whenever a translation is applied and cleared at translation 0; haptic feedback needs it
     * to be true.
     */
    private var swipeActive = false

    // view types that can be swiped to reply
    private val replyEnabledViewTypes = listOf(
        80, 101, 92, 135, 83, 170, 93, 148, 3, 182, 187, 200, 195,
        73, 72, 78, 184, 134, 75, 76, 149, 77, 131, 132, 190, 199
    )

    /**
     * Must be true, together with a listed view type and a non-deleted row, for computeSwipeFlags
     * to allow a swipe.
     */
    private var replyEnabled = true

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // computeSwipeFlags yields only RIGHT bits, with no START or END bits, so the conversion
        // leaves them unchanged unless skipNextSwipe consumes this query.
        val movementFlags = computeSwipeFlags(recyclerView, viewHolder)
        return convertToAbsoluteDirection(
            movementFlags,
            ViewCompat.getLayoutDirection(recyclerView)
        )
    }

    /**
     * Converts a given set of flags to absolute directions which means [ItemTouchHelper.START] and [ItemTouchHelper.END] are replaced
     * with [ItemTouchHelper.LEFT] &amp; [ItemTouchHelper.RIGHT] depending on the direction.
     * Returns 0 once when [skipNextSwipe] is set.
     *
     * @param flags       The flag value that include any number of movement flags.
     * @param layoutDirection The layout direction of the View. Can be [View.LAYOUT_DIRECTION_LTR] or [View.LAYOUT_DIRECTION_RTL].
     * @return Updates flags such that left/right values are set if absolute direction is used.
     */
    override fun convertToAbsoluteDirection(flags: Int, layoutDirection: Int): Int {
        // Because getMovementFlags routes through here, the skip applies to the very next flag
        // query, whichever row it is for.
        if (skipNextSwipe) {
            skipNextSwipe = false
            return 0
        }

        var convertedFlags = flags
        // START and END flags of all action states
        val startFlag = flags and 0x303030
        // 0x303030 is START|END (16|32 = 0x30) in each of the three state bytes.
        if (startFlag != 0) {
            convertedFlags = convertedFlags and startFlag.inv()
            if (layoutDirection ==
                View.LAYOUT_DIRECTION_LTR
            ) { // START becomes LEFT, END becomes RIGHT
                // START 16 >> 2 gives 4, LEFT; END 32 >> 2 gives 8, RIGHT.
                convertedFlags =
                    convertedFlags or (startFlag shr 2)
            } else { // for RTL we just do the opposite
                // START 16 >> 1 gives 8, outside the mask, and is kept as RIGHT; END 32 >> 1 gives
                // 16, still inside, and the next step shifts it to 4, LEFT.
                convertedFlags =
                    convertedFlags or ((startFlag shr 1) and 0x303030.inv())
                convertedFlags =
                    convertedFlags or (((startFlag shr 1) and 0x303030) shr 2)
            }
        }
        return convertedFlags
    }

    /**
     * Computes the flags that define the type of motion (drag, swipe) acceptable for the
     * given ViewHolder.
     *
     * @param recyclerView The RecyclerView to which ItemTouchHelper is attached to.
     * @param viewHolder   The ViewHolder that is being queried.
     * @return Flags specifying the type of motion allowed for the ViewHolder.
     */
    fun computeSwipeFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Storing the row and loading the drawables before any early return keeps onChildDraw's
        // lateinit reads valid.
        mView = viewHolder.itemView
        imageDrawable =
            ContextCompat.getDrawable(context, com.fenvetra.manmatters.R.drawable.ic_reply)!!
        shareRound =
            ContextCompat.getDrawable(context, com.fenvetra.manmatters.R.drawable.ic_reply_background)!!

        // The cast throws ClassCastException if the holder's adapter is any other type.
        val adapter = viewHolder.bindingAdapter as BaseRecyclerAdapter
        val viewType = adapter.getItemViewType(viewHolder.bindingAdapterPosition)

        if (viewHolder.bindingAdapterPosition == RecyclerView.NO_POSITION) {
            return 0
        }
        val item = adapter.items[viewHolder.bindingAdapterPosition]
        // Only answer items can block a reply by being deleted; any other item counts as
        // replyable.
        val showReaction = if (item is LanvofenAnswerViewData) {
            item.isNotDeleted
        } else true

        // While the audio view in a type-187 or type-190 row is playing, 0 is returned and no
        // swipe starts; a missing or differently typed binding counts as not playing.
        if (viewType == 187) {
            val playing =
                (viewHolder as? BindingViewHolder)?.binding as? BaseCollabAnswerBinding
            if (playing?.audioView?.isPlaying == true) {
                return 0
            }
        }

        if (viewType == 190) {
            val playing = (viewHolder as? BindingViewHolder)?.binding as? AudioMessageBinding
            if (playing?.audioView?.isPlaying == true) {
                return 0
            }
        }
        // Expanded type-195 rows are locked the same way.
        if (viewType == 195) {
            val playing = (viewHolder as? BindingViewHolder)?.binding as? LanvofenItemBinding2
            if (playing?.isExpanded == true) {
                return 0
            }
        }


        // makeMovementFlags(0, RIGHT) sets RIGHT in the idle and swipe bytes and no drag bits, so
        // only a rightward swipe is possible.
        if (replyEnabledViewTypes.contains(viewType) && replyEnabled && showReaction) {
            return ItemTouchHelper.Callback.makeMovementFlags(0, ItemTouchHelper.RIGHT)
        }

        return 0
    }

    /**
     * The step grows with how far the dragged view is out of bounds and with the time since
     * scrolling began, both shaped by the companion interpolators and scaled by the max
     * drag-scroll dimension.
     */
    fun interpolateOutOfBoundsScroll(
        recyclerView: RecyclerView,
        viewSize: Int,
        viewSizeOutOfBounds: Int,
        msSinceStartScroll: Long
    ): Int {
        val maxScroll = getMaxDragScroll(recyclerView)
        val absOutOfBounds = abs(viewSizeOutOfBounds)
        val direction = (viewSizeOutOfBounds.toFloat().sign).toInt()
        // For a 200px view overshooting by -50px, direction is -1 and the ratio is 0.25; an
        // overshoot of 200px or more caps the ratio at 1.
        val outOfBoundsRatio = min(1f, 1f * absOutOfBounds / viewSize)
        val cappedScroll = (direction * maxScroll * scrollDistanceInterpolator.getInterpolation(
            outOfBoundsRatio
        )).toInt()
        val timeRatio: Float
        // Time ramps over 2000 ms: after 500 ms timeRatio is 0.25, and from 2000 ms on it stays 1.
        if (msSinceStartScroll > 2000L) {
            timeRatio = 1f
        } else {
            timeRatio = msSinceStartScroll.toFloat() / 2000L
        }
        val value =
            (cappedScroll * scrollTimeInterpolator.getInterpolation(timeRatio)).toInt()
        // A result rounded to 0 becomes 1 for a positive overshoot and -1 otherwise, zero
        // included, so each call moves at least one pixel.
        return if (value == 0) {
            if (viewSizeOutOfBounds > 0) 1 else -1
        } else {
            value
        }
    }

    private fun getMaxDragScroll(recyclerView: RecyclerView): Int {
        if (cachedMaxScrollPerFrame == -1) {
            cachedMaxScrollPerFrame = recyclerView.resources
                .getDimensionPixelSize(R.dimen.item_touch_helper_max_drag_scroll_per_frame)
        }
        return cachedMaxScrollPerFrame
    }

    /**
     * Reads the density shared in ChatDataMapper from the display metrics whenever it still equals
     * 1f, so at a real density of 1 it is reread on every call. The result rounds up: at density
     * 2.75, 130dp gives 357.5 and returns 358.
     */
    fun dpToPx(int: Int): Int {
        val dp = int.toFloat()
        try {
            if (ChatDataMapper.density == 1f) {
                ChatDataMapper.density = context.resources.displayMetrics.density
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        if (dp != 0f)
            return ceil((ChatDataMapper.density * dp)).toInt()
        return 0
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {

        // During a swipe, each frame installs a new LanvofenTouchListener on the RecyclerView,
        // bound to this callback and the swiped holder.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            recyclerView.setOnTouchListener(
                LanvofenTouchListener(
                    this,
                    viewHolder,
                    ItemTouchHelper.ACTION_STATE_SWIPE
                )
            )
        }
        var dxFinal = dX

        // The row follows the finger until mView has moved 130dp, then freezes unless dX falls
        // below lastDx. The check reads mView, the row from the latest computeSwipeFlags, which
        // need not be this viewHolder.
        if (mView.translationX < dpToPx(130) || dxFinal < lastDx) {
            val itemView = viewHolder.itemView
            if (isCurrentlyActive) {
                // On the first active frame the original elevation is saved in the tag and the row
                // is lifted 1 above its highest sibling; later frames find the tag and skip this.
                var originalElevation = itemView
                    .getTag(R.id.item_touch_helper_previous_elevation)
                if (originalElevation == null) {
                    originalElevation = ViewCompat.getElevation(itemView)
                    val newElevation = 1f + findMaxElevation(recyclerView, itemView)
                    ViewCompat.setElevation(itemView, newElevation)
                    itemView.setTag(
                        R.id.item_touch_helper_previous_elevation,
                        originalElevation
                    )
                }
            }
            itemView.translationX = dxFinal
            itemView.translationY = dY
            lastDx = dxFinal
            swipeActive = true
        }

        // here's reply show
        val translationX = mView.translationX
        val currentTime = System.currentTimeMillis()
        // The step is capped at 17ms, so a long pause, or the first frame when lastAnimationTime
        // is 0, advances progress by at most 17/180, about 0.094.
        val deltaTime = min(17, currentTime - lastAnimationTime)
        lastAnimationTime = currentTime

        // The icon grows once the row is 30dp out; a full rise from 0 to 1 needs 180ms of frame
        // time, at least 11 frames at the 17ms cap.
        val show = translationX >= dpToPx(30)
        if (show) {
            if (replyProgress < 1.0f) {
                replyProgress += deltaTime / 180.0f
                if (replyProgress > 1.0f) {
                    replyProgress = 1.0f
                } else {
                    // Invalidating mView asks for a redraw while progress is still changing.
                    mView.invalidate()
                }
            }
        } else if (translationX <= 0.0f) {
            replyProgress = 0f
            swipeActive = false
            hapticTriggered = false
        } else {
            if (replyProgress > 0.0f) {
                replyProgress -= deltaTime / 180.0f
                // Below 0.1, progress snaps to 0 instead of fading further.
                if (replyProgress < 0.1f) {
                    replyProgress = 0f
                } else {
                    mView.invalidate()
                }
            }
        }
        var scale: Float
        var alpha: Float

        if (show) {
            // Scale climbs to 1.2 at progress 0.8, then settles to 1.0 at 1: progress 0.4 gives
            // scale 0.6 and alpha 127, and progress 0.9 gives scale 1.1 and alpha 255 after the
            // min.
            if (replyProgress <= 0.8f) {
                scale = 1.2f * (replyProgress / 0.8f)
            } else {
                scale = 1.2f - 0.2f * ((replyProgress - 0.8f) / 0.2f)
            }
            alpha = min(255f, 255 * (replyProgress / 0.8f))
        } else {
            // Below 30dp, scale and opacity follow progress linearly as it falls.
            scale = replyProgress
            alpha = min(255f, 255 * replyProgress)
        }
        // The faded alpha holds only for this draw; both drawables are set back to 255 after
        // painting.
        shareRound.alpha = alpha.toInt()
        imageDrawable.alpha = alpha.toInt()

        if (swipeActive && !hapticTriggered) {
            // Fires once per gesture when the row passes 100dp.
            if (mView.translationX >= dpToPx(100)) {
                mView.performHapticFeedback(3, 2)
                hapticTriggered = true
            }
        }

        // The icon center sits halfway into the exposed gap and stops at half of the 130dp cap;
        // vertically it is mView's center in parent coordinates.
        val x = if (mView.translationX > dpToPx(130)) {
            dpToPx(130) / 2
        } else {
            (mView.translationX / 2).toInt()
        }
        val y =
            (mView.top + mView.measuredHeight / 2).toFloat()
        // A new multiply filter tints the background gray on every frame.
        shareRound.colorFilter = PorterDuffColorFilter(
            Color.parseColor("#c4c4c4"),
            PorterDuff.Mode.MULTIPLY
        )
        // The background is a square with a half-side of 18dp times scale around (x, y).
        shareRound.setBounds(
            (x.toFloat() - dpToPx(18) * scale).toInt(),
            (y - dpToPx(18) * scale).toInt(),
            (x.toFloat() + dpToPx(18) * scale).toInt(),
            (y + dpToPx(18) * scale).toInt()
        )
        shareRound.draw(c)
        // The icon box is 24dp wide and 21dp tall, reaching 11dp above y and 10dp below it, and it
        // is scaled along with the background.
        imageDrawable.setBounds(
            (x.toFloat() - dpToPx(12) * scale).toInt(),
            (y - dpToPx(11) * scale).toInt(),
            (x.toFloat() + dpToPx(12) * scale).toInt(),
            (y + dpToPx(10) * scale).toInt()
        )
        imageDrawable.draw(c)

        shareRound.alpha = 255
        imageDrawable.alpha = 255

    }


    /** Rows are never moved; a swipe only replies, so it never completes. */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

    /**
     * Empty body: a completed swipe triggers nothing in this class.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    /**
     * Returns the highest elevation among the siblings of the given View.
     */
    private fun findMaxElevation(recyclerView: RecyclerView, itemView: View): Float {
        // Starts at 0, so negative sibling elevations are ignored and a row with no siblings gets
        // 0.
        val childCount = recyclerView.childCount
        var max = 0f
        for (i in 0 until childCount) {
            val child = recyclerView.getChildAt(i)
            // The identity check skips the dragged row itself.
            if (child === itemView) {
                continue
            }
            val elevation: Float = ViewCompat.getElevation(child)
            if (elevation > max) {
                max = elevation
            }
        }
        return max
    }

    /**
     * Restores the saved elevation when it was stored as a Float and zeroes both translations.
     * This is an overload taking only the holder, not ItemTouchHelper.Callback.clearView, so it
     * runs only when called directly.
     */
    fun clearView(viewHolder: RecyclerView.ViewHolder) {
        val view = viewHolder.itemView
        val tag = view.getTag(R.id.item_touch_helper_previous_elevation)
        if (tag is Float) {
            ViewCompat.setElevation(view, tag)
        }
        // onChildDraw saves the elevation only when this tag is null, so clearing it lets the next
        // gesture save afresh.
        view.setTag(R.id.item_touch_helper_previous_elevation, null)
        view.translationX = 0f
        view.translationY = 0f
    }
}
