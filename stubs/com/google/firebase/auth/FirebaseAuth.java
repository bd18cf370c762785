// Stand-in for Firebase Auth (Firebase is not served; sign-in is not rebuilt): the members that
// app/ui/button/WrappedDelegate (an R8-merged class) calls for phone verification. Its verifier always fails: no sign-in runs here.
package com.google.firebase.auth;

import android.app.Activity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    public final Verifier n = new Verifier();

    /** Whether the app check is forced (never here). */
    public boolean i() {
        return false;
    }

    public static class Verifier {
        public Task a(FirebaseAuth auth, String phoneNumber, Activity activity, boolean forceCheck) {
            return Tasks.forException(new IllegalStateException("Firebase Auth is not available in this build"));
        }
    }
}
