/*
 * Holds one shared two-thread scheduler and a static list of tasks. submit looks for a listed task
 * with the same key, records the new task when it has a label or a key, and schedules it only when
 * no match was found; execute schedules unconditionally after the task's delay.
 */
package tasks;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import media.trimmer.FrameExtractionTask;

/**
 * Runs the video trimmer's background work (the timeline's frames): the tasks queued under a key
 * run one after another, the others at once.
 */
public final class TaskQueue {
    public static final TaskQueue INSTANCE = new TaskQueue();
    /** The key of the task running on this thread. */
    public static final ThreadLocal<String> currentSerial = new ThreadLocal<>();
    /** The tasks queued or running. */
    public static final ArrayList tasks = new ArrayList();

    private final ScheduledExecutorService executor = Executors.newScheduledThreadPool(2);

    private TaskQueue() {
    }

    /** Queues [task]: it runs now, or after the queued task with the same key. */
    public void submit(FrameExtractionTask task) {
        boolean waits = false;
        synchronized (TaskQueue.class) {
            // The scan runs before the add, so the new task never matches itself, and a null key
            // never waits.
            if (task.key != null) {
                for (Object queued : tasks) {
                    waits |= task.key.equals(((FrameExtractionTask) queued).key);
                }
            }
            if (task.label != null || task.key != null) {
                tasks.add(task);
            }
        }
        if (!waits) {
            execute(task);
        }
    }

    public void execute(FrameExtractionTask task) {
        // startTimeMs is the wall-clock moment the delay ends: delayMs 500 at time T gives T +
        // 500.
        task.startTimeMs = System.currentTimeMillis() + task.delayMs;
        task.future = executor.schedule(task, task.delayMs, TimeUnit.MILLISECONDS);
    }
}
