/*
 * Voice-note UI steps posted to the controller's handler. The default branch treats
 * recordStartMillis as an elapsed-seconds counter. It formats that count times 1000 as a Date with
 * the controller's timeFormat, shows the result in recordingTime, and then increments the counter.
 * At 901 it stops the controller's timer and reports "recording lock done".
 */
package app.chat.ui;

import android.widget.TextView;

import java.text.DateFormat;
import java.util.Date;
import java.util.Timer;

import app.databinding.ChatroomBinding;
import app.chat.lanvofen.LanvofenDetailFragment;
import kotlin.jvm.internal.Intrinsics;

// Type 0 re-enables the camera button; any other type advances the recording clock by one second.
public final class RecordingTicker implements Runnable {
   public final int type;
   public final VoiceNoteController controller;
   public final ChatroomBinding binding;

   public RecordingTicker(VoiceNoteController controller, ChatroomBinding binding, int type) {
      this.type = type;
      this.controller = controller;
      this.binding = binding;
   }

   @Override
   public final void run() {
      switch (this.type) {
         case 0: {
            VoiceNoteController controller = this.controller;
            ChatroomBinding binding = this.binding;
            Intrinsics.checkNotNullParameter(controller, "this$0");
            Intrinsics.checkNotNullParameter(binding, "$binding");
            ((LanvofenDetailFragment) controller.listener).isVoiceInputActive = false;
            binding.cameraButton.setEnabled(true);
            return;
         }
         default: {
            VoiceNoteController controller = this.controller;
            ChatroomBinding binding = this.binding;
            int noOffset = RecordingTimerTask.NO_OFFSET;
            Intrinsics.checkNotNullParameter(controller, "this$0");
            Intrinsics.checkNotNullParameter(binding, "$binding");
            // The clock stops once the counter reaches 901 seconds.
            if (controller.recordStartMillis != 901L) {
               TextView recordingTime = binding.inputBox.recordingTime;
               DateFormat timeFormat = controller.timeFormat;
               // Example: a count of 65 becomes Date(65000), 1 min 5 s after the epoch; with no
               // timeFormat the text is set to null, which a TextView shows as empty.
               recordingTime.setText(timeFormat != null ? timeFormat.format(new Date(controller.recordStartMillis * 1000)) : null);
               controller.recordStartMillis += 1L;
            } else {
               // Stopping clears isDisabled, then cancels and purges the timer and nulls the
               // field, so that timer schedules no further ticks.
               controller.isDisabled = false;
               Timer timer = controller.timer;
               if (timer != null) {
                  timer.cancel();
               }

               timer = controller.timer;
               if (timer != null) {
                  timer.purge();
               }

               controller.timer = null;
               controller.onRecordingStateChanged(binding, "recording lock done");
            }
            return;
         }
      }
   }
}
