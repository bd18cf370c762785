package app.sync;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import java.util.Iterator;
import java.util.List;

/**
 * Observes a list of work infos and republishes one chosen state into liveData; the mode picks the
 * rule.
 */
public final class WorkInfoObserver implements Observer {
    public final int mode;
    public final MediatorLiveData liveData;

    public WorkInfoObserver(MediatorLiveData liveData, int mode) {
        this.mode = mode;
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object t) {
        switch (this.mode) {
            case 0:
            case 1:
            case 2: {
                // Publish the state of the first work item tagged as the database sync
                List workInfoList = (List) t;
                Object syncWork = null;
                // Elements are matched on their tags; when none carries the sync tag, nothing
                // is published.
                for (Object element : workInfoList) {
                    if (((WorkInfo) element).getTags().contains("Database Sync Worker")) {
                        syncWork = element;
                        break;
                    }
                }
                WorkInfo targetWorkInfo = (WorkInfo) syncWork;
                if (targetWorkInfo != null) {
                    this.liveData.setValue(targetWorkInfo.getState());
                }
                return;
            }
            default: {
                // Publish the first state that is not SUCCEEDED, or the last one when all succeeded
                List workInfoList = (List) t;
                Iterator iterator = workInfoList.iterator();
                // index counts the SUCCEEDED items seen so far, so the last one is published only
                // when every earlier item succeeded.
                int index = 0;
                while (iterator.hasNext()) {
                    WorkInfo workInfo = (WorkInfo) iterator.next();
                    WorkInfo.State state = workInfo.getState();
                    if (state != WorkInfo.State.SUCCEEDED) {
                        this.liveData.setValue(state);
                        break;
                    }
                    // An empty list publishes nothing.
                    if (index == workInfoList.size() - 1) {
                        this.liveData.setValue(workInfo.getState());
                    }
                    index++;
                }
                return;
            }
        }
    }
}
