package app.sync;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.h0_2;

import java.util.Iterator;
import java.util.List;

/**
 * Observes a list of work infos and republishes one chosen state into liveData; the mode picks the
 * rule.
 */
public final class WorkInfoObserver implements h0_2 {
    public final int mode;
    public final e0_2 liveData;

    public WorkInfoObserver(e0_2 liveData, int mode) {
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
                Object obj = null;
                // Elements are matched on the tag set d; when none carries the sync tag, nothing
                // is published.
                for (Object element : workInfoList) {
                    if (((l2.h0_2) element).d.contains("Database Sync Worker")) {
                        obj = element;
                        break;
                    }
                }
                l2.h0_2 targetWorkInfo = (l2.h0_2) obj;
                if (targetWorkInfo != null) {
                    this.liveData.l(targetWorkInfo.b);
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
                    l2.h0_2 workInfo = (l2.h0_2) iterator.next();
                    l2.g0_2 state = workInfo.b;
                    if (state != l2.g0_2.SUCCEEDED) {
                        this.liveData.l(state);
                        break;
                    }
                    // An empty list publishes nothing.
                    if (index == workInfoList.size() - 1) {
                        this.liveData.l(workInfo.b);
                    }
                    index++;
                }
                return;
            }
        }
    }
}
