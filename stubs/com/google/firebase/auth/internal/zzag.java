// Stand-in for Firebase Auth's internal multi-factor session (Firebase is not served), as app/ui/button/WrappedDelegate (an R8-merged class) reads it.
package com.google.firebase.auth.internal;

import com.google.firebase.auth.MultiFactorSession;

public class zzag extends MultiFactorSession {
    public boolean enrolling;

    /** True while a second factor is being enrolled, false while one signs in. */
    public boolean zze() {
        return enrolling;
    }
}
