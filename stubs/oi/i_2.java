// Stand-in for Firebase Auth's phone auth options and their builder (Firebase is not served), with
// the fields app/ui/button/WrappedDelegate (an R8-merged class) sets and reads.
package oi;

import android.app.Activity;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.MultiFactorSession;
import com.google.firebase.auth.PhoneAuthProvider;
import java.util.concurrent.Executor;

public class i_2 {
    public final FirebaseAuth a;
    public long b;
    public j_2 c;
    public Executor d;
    public String e;
    public Activity f;
    public PhoneAuthProvider.ForceResendingToken g;
    public MultiFactorSession h;
    public PhoneInfo i;

    public i_2(FirebaseAuth auth) {
        this.a = auth;
    }

    /** Builds the options: callbacks are required. */
    public i_2 a() {
        // Checks only callbacks and returns itself; Firebase's build also checks the timeout and
        // makes new options.
        Preconditions.checkNotNull(this.c, "You must specify callbacks on your PhoneAuthOptions.");
        return this;
    }

    public static class PhoneInfo {
        public String a;
    }
}
