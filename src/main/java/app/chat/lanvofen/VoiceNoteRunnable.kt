/*
 * Runs deferred work for the chatroom detail screen by reading and writing fields on the host
 * fragment and its voice-note controller. Kind 0 is the start of a recording: it resets the hold
 * and cancel flags and needs the record-audio permission. It then stops or restarts playback,
 * starts the recorder on a cache file and reveals the recording controls with animations. It also
 * schedules a one-second timer task, shows a one-time slide-up hint, gives haptic feedback, logs
 * analytics and finally clears the host's handler. Any other kind only resets the playing index to
 * -1.
 */
package app.chat.lanvofen

import android.os.Handler
import android.os.Looper
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.animation.OvershootInterpolator
import app.chat.ui.DeferredAction
import app.chat.ui.RecordingTimerTask
import app.inappupdate.Analytics
import app.permissions.Permission
import app.ui.sheet.BaseActivity
import views.ViewUtils.hide
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData
import org.json.JSONObject
import java.util.TimeZone
import java.util.Timer

/**
 * Deferred work posted by the lanvofen detail screen. [kind] selects which
 * block runs: 0 starts a voice note recording, any other value resets the
 * playing audio index.
 */
internal class VoiceNoteRunnable(
  private val host: LanvofenDetailFragment,
  private val kind: Int,
) : Runnable {
  override fun run() {
    when (kind) {
      0 -> {
        // These flags are cleared before the permission check, so they are reset even when
        // recording does not start.
        host.recordingAudioHold = false
        host.recordingAudioCancel = false
        // Without the permission, nothing else in this branch runs: no recorder, no UI changes and
        // no handler clearing.
        if ((host.activity as BaseActivity).hasPermission(Permission.getRecordAudioPermissionData())) {
          host.startRecordingAudio = true
          val controller = host.voiceNoteController()
          val chatroomBinding = host.binding
          // The cast throws if the controller's listener is not a LanvofenDetailFragment.
          val hostFragment = controller.listener as LanvofenDetailFragment
          val mediaService = hostFragment.mediaService
          // pauses any playing audio attachment, then starts the recorder
          run startRecording@{
            // A null media service counts as not playing, so the block skips straight to the
            // recorder.
            if (mediaService?.isPlaying() == true) {
              // Outside answer mode, the selected answer is looked up by selectedAnswerId. If it
              // is not found, return@startRecording skips the recorder start, but the UI setup
              // after this block still runs.
              if (!hostFragment.isAnswerMode) {
                val selectedAnswer =
                  hostFragment.lanvofenDetailAdapter.items().find { item ->
                    item is LanvofenAnswerViewData && item.id() == hostFragment.selectedAnswerId
                  } as? LanvofenAnswerViewData ?: return@startRecording
                // A null attachment count is treated as 0, so no playback call is made.
                if ((selectedAnswer.attachmentCount() ?: 0) >= 1) {
                  val firstAttachment = selectedAnswer.attachments()?.get(hostFragment.firstAttachmentIndex)
                    ?: return@startRecording
                  // A copy of the attachment with mediaState "play" is passed on together with
                  // firstAttachmentIndex.
                  val playing =
                    firstAttachment.toBuilder()
                      .mediaState("play")
                      .build()
                  hostFragment.playAnswerAttachment(playing, hostFragment.selectedAnswerId, hostFragment.firstAttachmentIndex, 0)
                }
              } else {
                val lanvofen = hostFragment.currentLanvofenViewData()
                val firstAttachment = lanvofen?.attachments()?.get(hostFragment.firstAttachmentIndex)
                  ?: return@startRecording
                val playing =
                  firstAttachment.toBuilder()
                    .mediaState("play")
                    .build()
                hostFragment.playChatroomAttachment(playing, hostFragment.firstAttachmentIndex, 0)
              }
            }
            try {
              hostFragment.recordingAudioCompleted = false
              // The name has the form VOC_<current millis>.aac. If externalCacheDir is null, the
              // path begins with the text "null".
              val filePath =
                "${hostFragment.requireContext().externalCacheDir?.absolutePath}/VOC_${System.currentTimeMillis()}.aac"
              hostFragment.voiceRecorder.startRecording(filePath)
            } catch (e: IllegalStateException) {
              hostFragment.voiceNoteController().onRecordingStateChanged(hostFragment.binding, "recording released")
            }
          }
          with(chatroomBinding.inputBox) {
            hide(groupEditText)
          }
          // scaleXBy adds to the current scale, so a mic button at scale 1 grows to 2.
          chatroomBinding.fabMic.animate().scaleXBy(1f).scaleYBy(1f).setDuration(200L).setInterpolator(OvershootInterpolator()).start()
          with(chatroomBinding) {
            with(emojiIcon) {
              visibility = View.VISIBLE
              clearAnimation()
              startAnimation(controller.blinkAnimation)
            }
            with(cardCancel) {
              visibility = View.VISIBLE
            }
            with(cardLock) {
              visibility = View.VISIBLE
            }
            with(sendIcon) {
              visibility = View.VISIBLE
              clearAnimation()
              startAnimation(controller.jumpAnimation)
            }
            with(attachIcon) {
              visibility = View.VISIBLE
              clearAnimation()
              startAnimation(controller.jumpFastAnimation)
            }
            with(inputBox) {
              with(tvVoiceNoteTime) {
                visibility = View.VISIBLE
              }
            }
          }
          // The Timer is created once and reused across recordings. Setting the format to UTC
          // keeps a formatted elapsed-millisecond value from being shifted by the device time
          // zone.
          if (controller.timer == null) {
            controller.timer = Timer()
            controller.timeFormat?.timeZone = TimeZone.getTimeZone("UTC")
          }
          // Each start gets a new task with recordStartMillis reset to 0. The task first runs
          // immediately and then every 1000 ms.
          val timerTask = RecordingTimerTask(controller, chatroomBinding)
          controller.timerTask = timerTask
          controller.recordStartMillis = 0
          controller.timer?.schedule(timerTask, 0, 1000L)
          // An unset key defaults to true, so the hint appears only on the first recording; the
          // flag is written false before it is shown.
          if (host.viewModel.loginPreferences.getBoolean("SLIDE_UP_VOICE_NOTE_TOAST", true)) {
            host.viewModel.loginPreferences.putBoolean("SLIDE_UP_VOICE_NOTE_TOAST", false)
            val toastView = host.binding.voiceNoteSlideUpToast.layoutToast
            // The fade-in runs only when the toast is GONE, but the delayed action is posted 1500
            // ms later in either case.
            if (toastView.visibility == View.GONE) {
              toastView.visibility = View.VISIBLE
              toastView.alpha = 0f
              toastView.animate().setDuration(400L).alpha(1f).setListener(null)
            }
            Handler(Looper.getMainLooper()).postDelayed(DeferredAction(toastView, 6), 1500L)
          }
          // FLAG_IGNORE_GLOBAL_SETTING makes the long-press vibration happen even if the user has
          // turned off haptic feedback.
          host.requireView().performHapticFeedback(
            HapticFeedbackConstants.LONG_PRESS,
            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
          )
          // The event is logged only when the view model already holds a chatroom.
          val chatroom = host.viewModel.chatroomOrNull
          if (chatroom != null) {
            val properties = JSONObject()
            properties.put("chatroom_id", chatroom.id())
            properties.put("community_id", chatroom.communityId())
            properties.put("chatroom_type", chatroom.type())
            Analytics.logger.track("Voice message recorded", properties)
          }
          // This removes every pending callback and message on the host handler, not just this
          // runnable, and then drops the handler.
          host.handler?.removeCallbacksAndMessages(null)
          host.handler = null
        }
      }
      else -> host.resetPlayingIndex(-1)
    }
  }
}
