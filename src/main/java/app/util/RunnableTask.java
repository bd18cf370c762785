/*
 * Packs a target, an argument object and an int into one Runnable, so many unrelated deferred
 * actions can share a single class. run() casts the three fields to whatever types the branch
 * chosen by type expects. Callers must pair each type with matching field types, or the casts
 * throw ClassCastException. Branches include result delivery, permission results, init callbacks,
 * RecyclerView item work, notifications, toasts, bottom sheets, and downsampling a byte buffer
 * whose result is then posted.
 */
package app.util;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.os.ResultReceiver;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.f;
import androidx.emoji2.text.j_2;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.k2_2;
import androidx.recyclerview.widget.l0_2;
import androidx.recyclerview.widget.o0_2;
import androidx.recyclerview.widget.o1;
import androidx.work.impl.foreground.SystemForegroundService;

import com.facebook.react.config.ReactFeatureFlags;
import com.facebook.react.modules.toast.ToastModule;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.compat.notification.g_2;

import dt.e_2;

import h0.k_2;

import app.bridge2.v;
import app.bridge2.w_2;

import app.decoration.ReplySwipeCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

import mv.d0_2;

import oi.n_2;

import qb.h0_2;

import assetpack.internal.m0_2;

import app.storage2.h_2;

import app.poll.ui.i_2;

// Runnable whose action is selected by {@code type}.
public final class RunnableTask implements Runnable {
    public final Object target;
    public final int arg0;
    public final Object arg;
    /**
     * Not final because the single-callback constructor sets it again after delegating.
     */
    public int type;

    /**
     * The constructors differ only in parameter order; each stores the same three values plus the
     * type that run() switches on.
     */
    public RunnableTask(Object arg, int arg0, Object target, int type, w.f marker) {
        this.type = type;
        this.arg = arg;
        this.arg0 = arg0;
        this.target = target;
    }
    public RunnableTask(Object target, Object arg, int arg0, int type, w.f marker) {
        this.type = type;
        this.target = target;
        this.arg = arg;
        this.arg0 = arg0;
    }

    public RunnableTask(Object target, int arg0, Object arg, int type) {
        this.target = target;
        this.arg0 = arg0;
        this.arg = arg;
        this.type = type;
    }

    public RunnableTask(Object arg, Object target, int arg0, int type) {
        this.type = type;
        this.arg = arg;
        this.target = target;
        this.arg0 = arg0;
    }

    @Override
    public final void run() {
        int i;
        switch (this.type) {
            // Hands arg0 as the result code and arg as a possibly null Bundle to the receiver.
            case 0:
                ((ResultReceiver) this.target).a(this.arg0, (Bundle) this.arg);
                return;
            case 1:
                u3.c_2 result = (u3.c_2) this.arg;
                f fVar = (androidx.activity.f) this.target;
                int i10 = this.arg0;
                Object obj = result.b;
                // The int is mapped to a key string through fVar.b; an unknown code drops the
                // result.
                String str = (String) fVar.b.get(i10);
                if (str != null) {
                    androidx.activity.result.d_2 d_2Var = (androidx.activity.result.d_2) fVar.f.get(str);
                    if (d_2Var != null) {
                        androidx.activity.result.a_2 a_2Var = d_2Var.a;
                        if (a_2Var != null) {
                            // The callback runs only if the key was still in fVar.e. Because the
                            // key is removed there, a repeat delivery for the same key returns
                            // without calling it unless the key is added back.
                            if (fVar.e.remove(str)) {
                                a_2Var.c(obj);
                                return;
                            }
                            return;
                        }
                    }
                    // With no callback to call, the result is stored under the key through
                    // fVar.g.put after the key is removed from fVar.h.
                    fVar.h.remove(str);
                    fVar.g.put(str, obj);
                    return;
                }
                return;
            case 2:
                androidx.activity.f fVar2 = (androidx.activity.f) this.target;
                int i11 = this.arg0;
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) this.arg;
                // The exception travels back inside an Intent tagged with the intent-sender
                // action, passed to fVar2.b with the request code and 0.
                Intent intent = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException);
                fVar2.b(i11, 0, intent);
                return;
            case 3:
                p.d_2 d2 = (p.d_2) this.target;
                d2.d.z(this.arg0);
                return;
            case 4:
                // Grant results are computed here with PackageManager.checkPermission for each
                // name, in the same order, and passed straight to the activity's callback. An
                // empty name array yields an empty result array.
                int[] iArr = new int[((String[]) this.arg).length];
                PackageManager packageManager = ((Activity) this.target).getPackageManager();
                String packageName = ((Activity) this.target).getPackageName();
                int length = ((String[]) this.arg).length;
                for (int i12 = 0; i12 < length; i12++) {
                    iArr[i12] = packageManager.checkPermission(((String[]) this.arg)[i12], packageName);
                }
                ((g_2) ((Activity) this.target)).onRequestPermissionsResult(this.arg0, (String[]) this.arg, iArr);
                return;
            case 5:
                k_2 k_2Var = (k_2) this.arg;
                int i13 = this.arg0;
                h_2 h_2Var = (h_2) k_2Var.a;
                if (h_2Var != null) {
                    h_2Var.G(i13);
                    return;
                }
                return;
            case 6:
                int size = ((List) this.arg).size();
                // arg0 equal to 1 calls b() on every callback; any other value calls a().
                if (this.arg0 != 1) {
                    i = 0;
                    while (i < size) {
                        ((j_2) ((List) this.arg).get(i)).a();
                        i++;
                    }
                    return;
                }
                for (i = 0; i < size; i++) {
                    ((j_2) ((List) this.arg).get(i)).b();
                }
                return;
            case 7:
                o0_2 o0_2Var = (o0_2) this.target;
                RecyclerView recyclerView = o0_2Var.r;
                // Does nothing if the RecyclerView is missing or detached, if l0_2Var.k is set, or
                // if the holder has no adapter position (-1).
                if (recyclerView != null && recyclerView.isAttachedToWindow()) {
                    l0_2 l0_2Var = (l0_2) this.arg;
                    if (!l0_2Var.k && l0_2Var.e.getAbsoluteAdapterPosition() != -1) {
                        RecyclerView recyclerView2 = ((o0_2) this.target).r;
                        o1 o1Var = recyclerView2.getItemAnimator();
                        // Re-posting this same runnable retries later instead of acting
                        // mid-animation, and it keeps retrying while the item animator is running.
                        if (o1Var != null && o1Var.isRunning(null)) {
                            recyclerView2.post(this);
                            return;
                        }
                        int size2 = ((o0_2) this.target).p.size();
                        boolean z10 = false;
                        // Any entry in p without l set also postpones the work by re-posting.
                        for (int i14 = 0; i14 < size2; i14++) {
                            if (!((l0_2) ((o0_2) this.target).p.get(i14)).l) {
                                z10 = true;
                            }
                        }
                        if (z10) {
                            recyclerView2.post(this);
                            return;
                        }
                        ReplySwipeCallback replySwipeCallback = ((o0_2) this.target).m;
                        k2_2 viewHolder = ((l0_2) this.arg).e;
                        Objects.requireNonNull(replySwipeCallback);
                        fs.b_2.i(viewHolder, "viewHolder");
                        return;
                    }
                    return;
                }
                return;
            case 8:
                ((o2.j_2) this.arg).a((Intent) this.target, this.arg0);
                return;
            case 9:
                ((SystemForegroundService) this.target).e.notify(this.arg0, (Notification) this.arg);
                return;
            case 10:
                // The fragment and its activity are looked up only when this runs, so a fragment
                // that has lost its activity is skipped.
                Fragment c10 = ((i_2) this.target).c();
                if (c10 == null) {
                    return;
                }
                Activity activity = c10.getActivity();
                if (activity != null) {
                    // The rest runs on the activity's UI thread through a j_2 runnable holding
                    // this task and the fragment.
                    activity.runOnUiThread(new androidx.appcompat.widget.j_2(this, c10, 18));
                    return;
                }
                return;
            case 11:
                w_2 w_2Var = (w_2) ((h0_2) this.arg);
                Objects.requireNonNull(w_2Var);
                // Both handlers are rebuilt. The second is set only while
                // ReactFeatureFlags.dispatchPointerEvents is on; otherwise w_2Var.k keeps its
                // earlier value.
                w_2Var.j = new qb.j_2(w_2Var);
                if (ReactFeatureFlags.dispatchPointerEvents) {
                    w_2Var.k = new qb.i_2(w_2Var);
                }
                v vVar = w_2Var.f;
                if (vVar != null) {
                    vVar.a();
                    return;
                }
                return;
            case 12:
                sa.c_2 c_2Var = (sa.c_2) this.target;
                sa.a_2 a_2Var2 = (sa.a_2) this.arg;
                int i15 = this.arg0;
                WeakHashMap weakHashMap = sa.c_2.h;
                c_2Var.e(a_2Var2, i15);
                return;
            case 13:
                // arg0 is used as the Toast duration.
                Toast.makeText(((ToastModule) this.target).getReactApplicationContext(), (String) this.arg, this.arg0).show();
                return;
            case 14:
                ((BottomSheetBehavior) this.target).I((View) this.arg, this.arg0, false);
                return;
            case 15:
                m0_2 m0_2Var = (m0_2) this.arg;
                int i16 = this.arg0;
                String str2 = (String) this.target;
                Objects.requireNonNull(m0_2Var);
                // A uh.a_2 thrown by m0_2Var.i is logged along with the exception instead of
                // escaping run().
                try {
                    m0_2Var.i(i16, str2);
                    return;
                } catch (uh.a_2 e10) {
                    m0_2.g.b(5, "notifyModuleCompleted failed", new Object[]{e10});
                    return;
                }
            default:
                // Averages the data into arg0 buckets, sampling with a step, and posts the result.
                byte[] bArr = (byte[]) this.arg;
                int i17 = this.arg0;
                fs.b_2.j(bArr, "data");
                // arg0 is the bucket count and must be positive, since zero makes the int division
                // below throw ArithmeticException.
                byte[] bArr2 = new byte[i17];
                // Integer division happens before widening, so 1000 samples into 10 buckets gives
                // 100.0.
                double length2 = bArr.length / i17;
                // The stride aims for about ten samples per bucket and never drops below 1. With
                // 100 samples per bucket the step is 10; with 15 per bucket, floor(1.5) gives 1,
                // so every sample is read.
                int max = (int) Math.max(Math.floor(length2 / 10.0d), 1.0d);
                // When there are no more samples than buckets, the input goes to ux.b_2.b instead
                // of being averaged.
                if (i17 >= bArr.length) {
                    bArr2 = ux.b_2.b(bArr2, bArr);
                } else {
                    dt.b_2 progression = vi.f.Z0(new e_2(0, bArr.length), max);
                    int i18 = progression.a;
                    int i19 = progression.b;
                    int i20 = progression.c;
                    // The walk runs only when the progression is non-empty in the direction of its
                    // step.
                    if (i20 > 0 ? i18 <= i19 : i18 >= i19) {
                        float f10 = 0.0f;
                        float f11 = 0.0f;
                        int i21 = 0;
                        while (true) {
                            // Maps the sample index to its bucket, with a long product so it
                            // cannot overflow int. For example, index 250 of 1000 samples with 10
                            // buckets gives 250*10/1000 = 2.
                            int length3 = (int) ((long) i18 * i17 / bArr.length);
                            if (i21 == length3) {
                                // Each sample passes through ux.b_2.a before summing, and f11
                                // counts the samples.
                                f10 += ux.b_2.a(bArr[i18]);
                                f11++;
                            } else {
                                // A bucket's average is written when the walk moves into the next
                                // bucket, and the sums then restart from the crossing sample.
                                bArr2[i21] = (byte) (f10 / f11);
                                f10 = ux.b_2.a(bArr[i18]);
                                f11 = 1.0f;
                                i21 = length3;
                            }
                            // Checking against the last element before stepping ends the loop
                            // exactly there, so the index never steps past it.
                            if (i18 == i19) {
                                break;
                            }
                            i18 += i20;
                        }
                    }
                }
                // The bucket array is posted through ux.b_2.a inside an n_2 runnable that also
                // holds this task.
                ux.b_2.a.post(new n_2(this, bArr2, 16));
                return;
        }
    }

    public RunnableTask(Collection collection, int i) {
        this(collection, i, (Throwable) null);
    }

    /**
     * Builds a type-6 task. The ArrayList copy freezes the callback list at construction, so later
     * changes to the caller's collection are not seen by run(); the throwable is kept in target.
     */
    public RunnableTask(Collection collection, int i, Throwable th2) {
        this.type = 6;
        d0_2.h(collection, "initCallbacks cannot be null");
        this.arg = new ArrayList(collection);
        this.arg0 = i;
        this.target = th2;
    }

    /**
     * Wraps one callback in a one-element list and sets type to 6 again after the delegated
     * constructor.
     */
    public RunnableTask(j_2 j_2Var, int i) {
        this(Arrays.asList(new j_2[]{j_2Var}), i);
        this.type = 6;
        d0_2.h(j_2Var, "initCallback cannot be null");
    }
}
