// Stand-in for Firebase Auth's internal verification cache (Firebase is not served), as app/ui/button/WrappedDelegate (an R8-merged class) asks
// it: no verification is ever pending here, so a request is always sent.
package com.google.android.gms.internal.firebase_auth_api;

import android.app.Activity;
import java.util.concurrent.Executor;

public final class zzxh {
    public static boolean zzd(String phoneNumber, oi.j_2 callbacks, Activity activity, Executor executor) {
        return false;
    }
}
