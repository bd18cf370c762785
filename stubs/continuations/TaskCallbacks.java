// Stand-in for a library's Play Services task callbacks (R8-merged): the continuation hands on the
// task's result, the success listener takes it.
package continuations;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;

public final class TaskCallbacks {
    public static final Continuation<Object, Object> continuation = task -> task.getResult();
    public static final OnSuccessListener<Object> successListener = result -> { };
}
