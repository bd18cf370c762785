/*
 * Extracts a strip of scaled, cropped video frames for a TimeLineView and hands them back keyed by
 * frame index. run works at most once per instance: it sets the queue's current serial to the key,
 * extracts the frames, and then always calls finish. finish removes the task from TaskQueue.tasks
 * and starts the next queued task that has the same key. The shared list is changed there under
 * the TaskQueue class lock.
 */
package media.trimmer;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.LongSparseArray;

import com.dordenia.likemindschat.media.customviews.TimeLineView;

import java.util.ArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import tasks.TaskQueue;

public final class FrameExtractionTask implements Runnable {
  public final TimeLineView timeLineView;
  public final Uri uri;
  public final int frameWidth;
  public final AtomicBoolean started;
  public String label;
  public long delayMs;
  public long startTimeMs;
  public boolean done;
  public Future future;
  public String key;

  public FrameExtractionTask(TimeLineView timeLineView, Uri uri, int frameWidth, String priority) {
    super();
    this.timeLineView = timeLineView;
    this.uri = uri;
    this.frameWidth = frameWidth;
    this.started = new AtomicBoolean();
    if (!"".equals(priority)) {
      this.label = priority;
    }
    if (!"".equals("")) {
      this.key = "";
    }
  }

  @Override
  public void run() {
    // getAndSet turns any second call to run, from any thread, into a no-op.
    if (!this.started.getAndSet(true)) {
      try {
        TaskQueue.currentSerial.set(this.key);
        this.extractFrames();
      } finally {
        this.finish();
      }
    }
  }

  public final void extractFrames() {
    try {
      LongSparseArray result = new LongSparseArray();
      MediaMetadataRetriever retriever = new MediaMetadataRetriever();
      retriever.setDataSource(this.timeLineView.getContext(), this.uri);
      String duration =
          retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
      // The duration metadata is in milliseconds, while getFrameAtTime takes microseconds. A
      // missing or non-numeric value throws; the outer catch prints the trace and no frames are
      // delivered.
      long microdur = Integer.parseInt(duration) * 1000L;
      int height = this.timeLineView.frameHeight;
      // The first frame gives the aspect ratio used to scale all frames.
      Bitmap frame = retriever.getFrameAtTime(0L, 2);
      if (frame != null) {
        int dstHeight = height;
        int cw = frame.getWidth();
        // ch is the width a frame gets when it is scaled to the timeline's frame height. For
        // example, 1280x720 at height 100 gives 177.
        int ch = (int) ((float) cw / (float) frame.getHeight() * dstHeight);
        float f = this.frameWidth;
        // This is how many frames of that width fill frameWidth, with a minimum of 11. A
        // frameWidth of 1080 gives ceil(6.1) = 7, which is raised to 11.
        int lenDstCus = (int) (float) Math.ceil(f / (float) ch);

        if (lenDstCus < 11) {
          lenDstCus = 11;
        }

        // Each stored frame is cropped from its left edge to frameWidth / 11, which is 98 px for
        // 1080. The duration is split evenly, so frame i is taken at i times the interval.
        int cs = this.frameWidth / 11;
        long timeIntervalMicro = microdur / (long) lenDstCus;

        for (int i = 0; i < lenDstCus; ++i) {
          long frameIndex = i;
          frame = retriever.getFrameAtTime(frameIndex * timeIntervalMicro, 2);
          if (frame != null) {
            try {
              frame = Bitmap.createScaledBitmap(frame, ch, dstHeight, false);
              frame = Bitmap.createBitmap(frame, 0, 0, cs, frame.getHeight());
            } catch (Exception e) {
              e.printStackTrace();
            }
            result.put(frameIndex, frame);
          }
        }
      }

      retriever.release();
      TimeLineView.onFramesExtracted(this.timeLineView, result, this.uri);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public final void finish() {
    // Only tasks that have a label or a key touch the queue state here.
    if (this.label != null || this.key != null) {
      TaskQueue.currentSerial.set(null);
      synchronized (TaskQueue.class) {
        ArrayList tasks = TaskQueue.tasks;
        tasks.remove(this);

        // The next queued task with the same key is started.
        String key = this.key;
        if (key != null) {
          TaskQueue queue = TaskQueue.INSTANCE;
          int i = 0;

          for (int n = tasks.size(); i < n; ++i) {
            FrameExtractionTask task = (FrameExtractionTask) TaskQueue.tasks.get(i);
            if (key.equals(task.key)) {
              task = (FrameExtractionTask) TaskQueue.tasks.remove(i);

              if (task != null) {
                // A delayed successor keeps only the time left until this task's startTimeMs,
                // never below zero. A successor with no delay stays undelayed.
                if (task.delayMs != 0L) {
                  task.delayMs =
                      Math.max(0L, this.startTimeMs - System.currentTimeMillis());
                }

                TaskQueue.INSTANCE.execute(task);
              }
              // Only the first matching task is started, so the loop never reads the list after it
              // has been shortened.
              break;
            }
          }
        }
      }
    }
  }
}
