// Stand-in for a Firebase Auth kind listener (Firebase is not served), as app/ui/button/WrappedDelegate (an R8-merged class) adds it to the
// verifier's task: it keeps the result; nothing is sent here.
package u2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class e_2 implements OnCompleteListener {
    public final Object first;
    public final Object second;
    public final int kind;
    public Task result;

    public e_2(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        this.result = task;
    }
}
