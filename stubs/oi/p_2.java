// Stand-in for Firebase Auth's phone verification step (Firebase is not served), as app/ui/button/WrappedDelegate (an R8-merged class) adds it to
// the verifier's task: it keeps the request; nothing is sent here.
package oi;

import android.app.Activity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import java.util.concurrent.Executor;

public class p_2 implements OnCompleteListener {
    public final FirebaseAuth auth;
    public final String phoneNumber;
    public final long timeoutSeconds;
    public final j_2 callbacks;
    public final Activity activity;
    public final Executor executor;
    public final boolean resend;
    public Task result;

    public p_2(FirebaseAuth auth, String phoneNumber, long timeoutSeconds, j_2 callbacks, Activity activity, Executor executor, boolean resend) {
        this.auth = auth;
        this.phoneNumber = phoneNumber;
        this.timeoutSeconds = timeoutSeconds;
        this.callbacks = callbacks;
        this.activity = activity;
        this.executor = executor;
        this.resend = resend;
    }

    @Override
    public void onComplete(Task task) {
        this.result = task;
    }
}
