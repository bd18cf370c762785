// Stand-in for Firebase Crashlytics' task wait (Firebase is not served), as app/ui/button/WrappedDelegate (an R8-merged class) calls it.
package vi;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class a0 {
    public static Object a(Task task) throws ExecutionException, InterruptedException, TimeoutException {
        if (task.isComplete()) {
            if (task.isSuccessful()) {
                return task.getResult();
            }
            throw new ExecutionException(task.getException());
        }
        // Play services' Tasks.await throws IllegalStateException when called on the main thread,
        // so an unfinished task can be waited for here only off it.
        return Tasks.await(task, 4, TimeUnit.SECONDS);
    }
}
