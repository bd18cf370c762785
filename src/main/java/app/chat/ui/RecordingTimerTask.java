/*
 * Timer task that, on each run on the Timer's thread, posts a RecordingTicker of type 1 to the
 * owner's handler, so the clock update runs on that handler's thread; when the handler is null,
 * that tick is dropped.
 */
package app.chat.ui;

import android.os.Handler;

import java.util.TimerTask;

import app.databinding.ChatroomBinding;

public final class RecordingTimerTask extends TimerTask {
   public static final int NO_OFFSET = 0;
   public final VoiceNoteController owner;
   public final ChatroomBinding binding;

   public RecordingTimerTask(VoiceNoteController owner, ChatroomBinding binding) {
      this.owner = owner;
      this.binding = binding;
   }

   @Override
   public final void run() {
      VoiceNoteController owner = this.owner;
      Handler handler = owner.handler;
      if (handler != null) {
         ChatroomBinding binding = this.binding;
         handler.post(new RecordingTicker(owner, binding, 1));
      }

   }
}
