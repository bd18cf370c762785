// Stand-in for WorkManager's implementation class as R8 merged it into the notification library's
// cancel tasks (app/miraren/callbacks): the app's WorkManager and an executor for its tasks.
package work;

import android.content.Context;

import androidx.work.WorkManager;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class WorkController {
    public final WorkManager workManager;
    public final Executor taskExecutor = Executors.newSingleThreadExecutor();

    private WorkController(WorkManager workManager) {
        this.workManager = workManager;
    }

    /**
     * This stub makes a new controller and executor thread on every call, unlike WorkManager's
     * implementation, which returns one shared instance.
     */
    public static WorkController getInstance(Context context) {
        return new WorkController(WorkManager.getInstance(context));
    }
}
