/*
 * Runs on each change of a watched work-info list and acts only once every entry is finished
 * (succeeded, failed or cancelled).
 */
package app.home;

import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import app.sync.SyncScheduler;

import java.util.List;

/**
 * Observer of the home screen's sync work; kind 9 watches the reopen sync chain and clears its
 * pending marker when the chain ends, kind 10 watches any other chain. Once every step has
 * finished, the home screen shows the synced chatrooms.
 */
public final class HomeObserver implements Observer {
    public final HomeFragment fragment;
    public final int kind;

    public HomeObserver(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        List<WorkInfo> workInfos = (List<WorkInfo>) obj;
        // A null or empty list does nothing, so an empty list never counts as finished.
        if (workInfos == null || workInfos.isEmpty()) {
            return;
        }
        for (WorkInfo workInfo : workInfos) {
            // One unfinished entry is enough to wait for the next change; after all entries
            // finish, every later change calls showChatrooms again.
            if (!workInfo.getState().isFinished()) {
                return;
            }
        }
        // Only kind 9 removes the reopen_chatroom entry from pendingWork; both kinds then show the
        // chatrooms.
        if (kind == 9) {
            SyncScheduler.pendingWork.remove("reopen_chatroom");
            Log.d("ChatSdk", "Reopen sync finished");
        }
        fragment.showChatrooms();
    }
}
