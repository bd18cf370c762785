// Stand-in for Firebase Crashlytics' controller (Firebase is not served): its background worker,
// which app/ui/button/WrappedDelegate (an R8-merged class) hands the uncaught-exception job to.
package vi;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.Callable;

public class l_2 {
    public final Worker e = new Worker();

    public static class Worker {
        /** Runs the job at once and gives its result as a task. */
        public Task X(Callable<?> job) {
            try {
                return Tasks.forResult(job.call());
            } catch (Exception e) {
                return Tasks.forException(e);
            }
        }
    }
}
