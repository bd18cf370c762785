/*
 * Waits for a background work item to reach a finished state, then logs how many milliseconds have
 * passed since startTime and has the owning HomeFragment show its chatrooms.
 */
package app.observers;

import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import app.home.HomeFragment;

/**
 * Observer that knows when it started; kind 5 watches the home screen's first chatroom sync, logs
 * how long it took once it has finished and then shows the synced chatrooms.
 */
public final class TimedObserver implements Observer {
    public final long startTime;
    public final Object owner;
    public final int kind;

    public TimedObserver(long startTime, Object owner, int kind) {
        this.startTime = startTime;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        WorkInfo workInfo = (WorkInfo) obj;
        // Finished means succeeded, failed or cancelled alike, so the chatrooms show even after a
        // failed sync. A null update or an unfinished one is skipped.
        if (workInfo == null || !workInfo.getState().isFinished()) {
            return;
        }
        Log.d("ChatSdk", "First time sync finished in " + (System.currentTimeMillis() - startTime) + " ms");
        ((HomeFragment) owner).showChatrooms();
    }
}
