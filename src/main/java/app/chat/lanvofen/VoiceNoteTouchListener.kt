/*
 * Drives a press-and-hold voice record button: pressing schedules the recording start, dragging
 * moves the button toward cancel or lock, and releasing early shows a hint. All gesture state
 * lives in fields of the fragment and carries over between events: isShortTap, recordHandler,
 * recordStartX/Y, lastTouchX/Y, userBehaviour, the two thresholds, isRecordingGestureHandled and
 * isRecordingLocked. ACTION_DOWN must come first, because it sets the start point and thresholds
 * that ACTION_MOVE measures against. Once a cancel or lock threshold is crossed,
 * isRecordingGestureHandled stops further moves from being handled, and a lock also makes every
 * later event be ignored.
 */
package app.chat.lanvofen

import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import permissions.PermissionManager
import formatting.DurationFormatter
import app.permissions.Permission
import app.permissions.PermissionTask
import callbacks.PermissionDeniedHandler
import views.ViewUtils
import app.ui.sheet.BaseActivity
import kotlin.math.abs

/**
 * Touch listener switched on kind: 0 drives the hold-to-record voice button of a
 * LanvofenDetailFragment target, any other value forwards events to a GestureDetector target.
 * The cast fails if target does not match kind.
 */
class VoiceNoteTouchListener(private val target: Any, private val kind: Int) : View.OnTouchListener {

    /**
     * Both branches return true, so the view consumes every event even when nothing is done with
     * it.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean = when (kind) {
        0 -> {
            val fragment = target as LanvofenDetailFragment
            // While recording is disabled or locked, touches are swallowed without changing any
            // state.
            if (!fragment.isRecordingDisabled && !fragment.isRecordingLocked) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        if (fragment.isInputRestricted) {
                            fragment.showInputRestrictedMessage()
                        } else {
                            // isShortTap stays true until something else clears it, and on release
                            // it selects the hint path instead of ending a recording.
                            fragment.isShortTap = true
                            // A fresh handler is made on each press, so releasing before 400 ms
                            // removes the pending start and no recording begins.
                            fragment.recordHandler = Handler(Looper.getMainLooper())
                            PermissionManager.performTask(
                                fragment.activity as BaseActivity,
                                object : PermissionTask { override fun openCamera() {} },
                                Permission.getRecordAudioPermissionData(),
                                PermissionDeniedHandler(0)
                            )
                            // Recording only starts once the button has been held long enough
                            fragment.recordHandler?.postDelayed({ fragment.startVoiceRecording() }, 400L)
                            fragment.recordStartX = event.rawX
                            fragment.recordStartY = event.rawY
                            val screenWidth =
                                DurationFormatter.getScreenSize(fragment.requireContext()).first.toDouble()
                            // For a 1080 px wide screen, cancelThreshold is 1080 / 2.8 ≈ 385.7 px
                            // and lockThreshold is 1080 / 2.5 = 432 px.
                            fragment.cancelThreshold = (screenWidth / 2.8).toFloat()
                            fragment.lockThreshold = (screenWidth / 2.5).toFloat()
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        val activity = fragment.activity as BaseActivity
                        if (activity.hasPermission(Permission.getRecordAudioPermissionData())) {
                            if (fragment.isShortTap) {
                                // Released before recording started: hint the user to tap and hold
                                val toast = fragment.binding.voiceNoteTapHoldToast.layoutToast
                                if (toast.visibility == View.GONE) {
                                    toast.visibility = View.VISIBLE
                                    toast.alpha = 0f
                                    toast.animate().setDuration(400L).alpha(1f).setListener(null)
                                }
                                // The hide is posted on every short tap, even if the hint was
                                // already showing, so each tap schedules another hide 1.5 s later.
                                Handler(Looper.getMainLooper()).postDelayed({ ViewUtils.hide(toast) }, 1500L)
                                fragment.requireView().performHapticFeedback(
                                    HapticFeedbackConstants.LONG_PRESS,
                                    HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                                )
                            } else if (fragment.isRecordingStarted) {
                                fragment.endRecordingGesture()
                                fragment.voiceNoteUtils.onRecordingStateChanged(
                                    fragment.binding,
                                    "recording released"
                                )
                            }
                            // Removing all callbacks cancels a start that is still pending, and
                            // clearing the field lets the next press create its own handler.
                            fragment.recordHandler?.removeCallbacksAndMessages(null)
                            fragment.recordHandler = null
                        }
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Moves count only while the recorder is running and before a cancel or
                        // lock has ended the gesture.
                        if (!fragment.isRecordingGestureHandled && fragment.voiceRecorder.isRecording()) {
                            // dx and dy are absolute distances from the press point in raw screen
                            // coordinates.
                            val dx = abs(fragment.recordStartX - event.rawX)
                            val dy = abs(fragment.recordStartY - event.rawY)
                            // Sliding left cancels the recording, sliding up locks it
                            val gesture = if (dx > 0f &&
                                fragment.lastTouchX < fragment.recordStartX &&
                                fragment.lastTouchY < fragment.recordStartY
                            ) {
                                if (dx > dy && fragment.lastTouchX < fragment.recordStartX) {
                                    "user canceling"
                                } else if (dy > dx && fragment.lastTouchY < fragment.recordStartY) {
                                    "user locking"
                                } else {
                                    "user none"
                                }
                            } else if (dx > dy && dx > 0f && fragment.lastTouchX < fragment.recordStartX) {
                                "user canceling"
                            } else if (dy > dx && dy > 0f && fragment.lastTouchY < fragment.recordStartY) {
                                "user locking"
                            } else {
                                "user none"
                            }

                            // From "user none" the new direction is taken at once; once a
                            // direction is set, switching needs the position check below to pass.
                            if (gesture == "user canceling") {
                                if (fragment.userBehaviour != "user none") {
                                    if (event.rawY + fragment.binding.voiceRecordButton.width / 2 > fragment.recordStartX) {
                                        fragment.userBehaviour = "user canceling"
                                    }
                                } else {
                                    fragment.userBehaviour = "user canceling"
                                }
                                if (fragment.userBehaviour == "user canceling") {
                                    // translationX grows more negative as the finger moves left: a
                                    // start of 500 and a current x of 380 give -120, which cancels
                                    // only below -cancelThreshold, for example -386 on a 1080 px
                                    // screen.
                                    val translationX = -(fragment.recordStartX - event.rawX)
                                    if (translationX < -fragment.cancelThreshold) {
                                        // Marking the gesture handled makes the remaining moves of
                                        // this press skip all of this logic.
                                        fragment.isRecordingGestureHandled = true
                                        fragment.endRecordingGesture()
                                        fragment.viewModel.trackVoiceMessageCanceled()
                                        fragment.voiceNoteUtils.onRecordingStateChanged(
                                            fragment.binding,
                                            "recording cancelled"
                                        )
                                        // The button and its background are put back in place so
                                        // the next press starts from zero offset.
                                        fragment.binding.voiceRecordButton.translationX = 0f
                                        fragment.binding.voiceRecordBackground.translationX = 0f
                                    } else {
                                        fragment.binding.voiceRecordButton.translationX = translationX
                                        fragment.binding.cardLock.translationY = 0f
                                        fragment.binding.voiceRecordButton.translationY = 0f
                                        // The lock card shows while the button has moved less than
                                        // half the slide-to-cancel width, and it hides together
                                        // with the slide-up hint beyond that.
                                        if (abs(translationX) < fragment.binding.layoutSlideToCancel.width / 2) {
                                            if (fragment.binding.cardLock.visibility != View.VISIBLE) {
                                                fragment.binding.cardLock.visibility = View.VISIBLE
                                            }
                                        } else {
                                            if (fragment.binding.cardLock.visibility != View.GONE) {
                                                ViewUtils.hide(fragment.binding.cardLock)
                                                ViewUtils.hide(fragment.binding.voiceNoteSlideUpToast.layoutToast)
                                            }
                                        }
                                    }
                                }
                            } else if (gesture == "user locking") {
                                if (fragment.userBehaviour != "user none") {
                                    if (event.rawX + fragment.binding.voiceRecordButton.width / 2 > fragment.recordStartX) {
                                        fragment.userBehaviour = "user locking"
                                    }
                                } else {
                                    fragment.userBehaviour = "user locking"
                                }
                                if (fragment.userBehaviour == "user locking") {
                                    // translationY is negative when moving up: a start of 1500 and
                                    // a current y of 1000 give -500, which locks on a 1080 px
                                    // screen because -500 < -432.
                                    val translationY = -(fragment.recordStartY - event.rawY)
                                    if (translationY < -fragment.lockThreshold) {
                                        fragment.isRecordingGestureHandled = true
                                        fragment.endRecordingGesture()
                                        fragment.voiceNoteUtils.onRecordingStateChanged(
                                            fragment.binding,
                                            "recording locked"
                                        )
                                        // With isRecordingLocked set, the check at the top of
                                        // onTouch ignores every later event, including the
                                        // release.
                                        fragment.isRecordingLocked = true
                                        fragment.binding.voiceRecordButton.translationY = 0f
                                    } else {
                                        if (fragment.binding.cardLock.visibility != View.VISIBLE) {
                                            fragment.binding.cardLock.visibility = View.VISIBLE
                                        }
                                        // Horizontal offset is reset while sliding up, so the
                                        // button moves along one axis at a time.
                                        fragment.binding.voiceRecordButton.translationY = translationY
                                        fragment.binding.voiceRecordButton.translationX = 0f
                                    }
                                }
                            }
                            // Stored after each handled move, these values become the "previous
                            // move" that the next direction check reads.
                            fragment.lastTouchX = event.rawX
                            fragment.lastTouchY = event.rawY
                        }
                    }
                }
            }
            true
        }
        else -> {
            (target as GestureDetector).onTouchEvent(event)
            true
        }
    }
}
