/*
 * Wraps one untyped delegate that each method casts to the type it needs, so an instance supports
 * only the methods matching what its constructor stored. Constructors take the object directly,
 * pick one by an integer kind, build an OkHttp connection pool, or take an SDK's conversation API;
 * the SwipeDismissBehavior constructor only configures the behavior and leaves the delegate null.
 * The methods cover phone verification through Firebase Auth, ordering date picker wheels from a
 * locale pattern, time-format checks, updating a wheel from a Calendar, payment messages and
 * uncaught-exception handling under a lock.
 */
package app.ui.button;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzxh;
import com.google.android.gms.tasks.Task;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.MultiFactorSession;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.auth.internal.zzag;
import com.pelvolio.LorsalixSdkModule;
import com.elledor.sdk.DordeNiaSdk;
import app.api.conversation.ConversationApi;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.RealConnectionPool;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import jj.n_2;

import mj.i_2;

import ns.l_2;

import oi.j_2;
import oi.p_2;

import org.json.JSONObject;

import pl.k_2;

import qb.q;

import assetpack.internal.g1_2;

import tr.g0_2;
import tr.m_2;

import vi.a0;
import vi.h_2;

import vl.f;

import xh.v;

public final class WrappedDelegate implements b_2, gh.e_2, v, i_2, ul.a_2, js.a_2 {
    /**
     * Its runtime type decides which methods work; a method casting to another type throws
     * ClassCastException.
     */
    public Object delegate;

    public WrappedDelegate(Object obj) {
        this.delegate = obj;
    }

    public WrappedDelegate(int kind) {
        initForKind(kind);
    }

    public WrappedDelegate() {
        Intrinsics.checkNotNullParameter(TimeUnit.MINUTES, "timeUnit");
        this.delegate = new RealConnectionPool(TaskRunner.INSTANCE, 5, 5L, TimeUnit.MINUTES);
    }

    /**
     * Sets the fade start and end swipe distances as fractions 0.1 and 0.6, plus the swipe
     * direction.
     */
    public WrappedDelegate(SwipeDismissBehavior swipeDismissBehavior) {
        swipeDismissBehavior.setStartAlphaSwipeDistance(0.1f);
        swipeDismissBehavior.setEndAlphaSwipeDistance(0.6f);
        swipeDismissBehavior.setSwipeDirection(0);
    }

    public WrappedDelegate(DordeNiaSdk elledorSdk) {
        Intrinsics.checkNotNullParameter(elledorSdk, "elledorSdk");
        ConversationApi conversationApi = elledorSdk.conversationApiImpl;
        // The Intrinsics call throws UninitializedPropertyAccessException, so delegate is set only
        // when conversationApiImpl exists.
        if (conversationApi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("conversationApiImpl");
            throw null;
        }
        this.delegate = conversationApi;
    }

    /**
     * Validates options, then sends a request through firebaseAuth.n.a and continues in a
     * completion listener. Preconditions checks throw on null, and checkNotEmpty also on an empty
     * string, so a missing activity or number fails before any request.
     */
    public static void startPhoneVerification(oi.i_2 options) {
        Preconditions.checkNotNull(options);
        Objects.requireNonNull(options.a);
        MultiFactorSession session = options.h;
        // With a multi-factor session, the number checked by zzxh.zzd comes from options.e when
        // zze() is true, else from options.i.a, while the request sends options.e.
        if (session != null) {
            FirebaseAuth firebaseAuth = options.a;
            String phoneNumber = ((zzag) Preconditions.checkNotNull(session)).zze() ? Preconditions.checkNotEmpty(options.e) : Preconditions.checkNotEmpty(Preconditions.checkNotNull(options.i).a);
            // No request is made only when there is no resend token and zzxh.zzd returns true; a
            // resend token always forces one. The same rule holds on the path below.
            if (options.g == null || !zzxh.zzd(phoneNumber, options.c, Preconditions.checkNotNull(options.f), options.d)) {
                firebaseAuth.n.a(firebaseAuth, options.e, Preconditions.checkNotNull(options.f), firebaseAuth.i()).addOnCompleteListener(new u2.e_2(firebaseAuth, options, 16));
                return;
            }
            return;
        }
        FirebaseAuth firebaseAuth2 = options.a;
        String phoneNumber2 = Preconditions.checkNotEmpty(options.e);
        long timeoutSeconds = options.b;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        j_2 callbacks = options.c;
        Activity activity = Preconditions.checkNotNull(options.f);
        Executor executor = options.d;
        boolean hasResendToken = options.g != null;
        if (hasResendToken || !zzxh.zzd(phoneNumber2, callbacks, activity, executor)) {
            firebaseAuth2.n.a(firebaseAuth2, phoneNumber2, activity, firebaseAuth2.i()).addOnCompleteListener(new p_2(firebaseAuth2, phoneNumber2, timeoutSeconds, callbacks, activity, executor, hasResendToken));
        }
    }

    /**
     * Returns the visible wheel types in the order their characters appear in the locale's full
     * date-time pattern.
     */
    public final ArrayList getVisibleWheelTypes() {
        // Locale pattern without commas and quoted literals; quoted text inside parentheses is kept
        String pattern = ((SimpleDateFormat) DateFormat.getDateTimeInstance(0, 0, ((k_2) this.delegate).a())).toLocalizedPattern()
                .replace(",", "").replaceAll("\\('(.+?)'\\)", "\\${$1}").replaceAll("'.+?'", "")
                .replaceAll("\\$\\{(.+?)\\}", "('$1')");
        ArrayList<ql.d_2> unordered = new ArrayList<>(Arrays.asList(ql.d_2.values()));
        ArrayList<ql.d_2> ordered = new ArrayList<>();
        ql.d_2 day = ql.d_2.DAY;
        unordered.remove(day);
        ordered.add(day);
        // Each type is placed at its first matching character, since it then leaves unordered;
        // characters for which l_2.M throws are skipped.
        for (char c : pattern.toCharArray()) {
            try {
                ql.d_2 wheelType = l_2.M(c);
                if (unordered.contains(wheelType)) {
                    unordered.remove(wheelType);
                    ordered.add(wheelType);
                }
            } catch (Exception ignored) {
            }
        }
        ql.d_2 amPm = ql.d_2.AM_PM;
        if (unordered.contains(amPm)) {
            unordered.remove(amPm);
            ordered.add(amPm);
        }
        // Leftover types are only logged and never reach the result, even when the mode makes them
        // visible.
        if (!unordered.isEmpty()) {
            Log.e("RNDatePicker", unordered.size() + " wheel types cannot be ordered. Wheel type 0: " + unordered.get(0));
        }
        ArrayList<ql.d_2> visible = new ArrayList<>();
        ql.b_2 mode = ((k_2) this.delegate).e();
        switch (mode) {
            case datetime:
                visible.add(ql.d_2.DAY);
                visible.add(ql.d_2.HOUR);
                visible.add(ql.d_2.MINUTE);
                break;
            case time:
                visible.add(ql.d_2.HOUR);
                visible.add(ql.d_2.MINUTE);
                break;
            case date:
                visible.add(ql.d_2.YEAR);
                visible.add(ql.d_2.MONTH);
                visible.add(ql.d_2.DATE);
                break;
            default:
                break;
        }
        if ((mode == ql.b_2.time || mode == ql.b_2.datetime) && ((k_2) this.delegate).p.h()) {
            visible.add(amPm);
        }
        // Example: in date mode, if the pattern places MONTH, DATE, YEAR in that order, ordered
        // begins [DAY, MONTH, DATE, YEAR] and the result is [MONTH, DATE, YEAR], because date mode
        // does not list DAY.
        ArrayList<ql.d_2> result = new ArrayList<>();
        for (ql.d_2 wheelType : ordered) {
            if (visible.contains(wheelType)) {
                result.add(wheelType);
            }
        }
        return result;
    }

    public final boolean isTimeWheelOnly() {
        Object obj = this.delegate;
        return ((k_2) obj).e() == ql.b_2.time && !isTwelveHourFormat();
    }

    @Override
    public final Object a() {
        return k.a_2.a(((g1_2) this.delegate).a());
    }

    /**
     * Takes the delegate as a Calendar, sets wheel.e's time zone from wheel.a.g(), then looks up
     * the calendar's index. A negative index changes nothing; otherwise setValue is used when the
     * current value is 0, else c.
     */
    @Override
    public final void k(f wheel) {
        Object obj = this.delegate;
        Calendar calendar = (Calendar) obj;
        wheel.e.setTimeZone(wheel.a.g());
        wheel.b = calendar;
        int index = wheel.d(wheel.b);
        if (index > -1) {
            if (wheel.d.getValue() == 0) {
                wheel.d.setValue(index);
                return;
            }
            wheel.d.c(index);
        }
    }

    public final void waitForGaid() {
        Object obj = this.delegate;
        ((m_2) obj).f_2.k(g0_2.GAID_FETCH_WAIT_LOCK);
        ((m_2) obj).f_2.i();
    }

    /**
     * Converting seconds to seconds keeps the value, so a timeout of 60 is stored as 60; no resend
     * token is set.
     */
    public final void verifyPhone(String phoneNumber, long timeout, Activity activity, j_2 callbacks) {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        oi.i_2 builder = new oi.i_2((FirebaseAuth) this.delegate);
        builder.e = phoneNumber;
        builder.b = timeUnit.convert(Long.valueOf(timeout).longValue(), timeUnit);
        builder.f = activity;
        builder.c = callbacks;
        startPhoneVerification(builder.a());
    }

    public final void showPaymentError(String str) {
        ((LorsalixSdkModule) this.delegate).showErrorMessage("LORSALIX::PAYMENT_ERROR", str);
    }

    @Override
    public final void a(q value) {
        ((n_2) this.delegate).m(value);
    }

    /**
     * Kind 8 leaves delegate null, 15 stores lo.e_2(14), 16 builds the pool keeping at most 5 idle
     * connections for 5 minutes, and any other kind stores rj.k_2.e.
     */
    private void initForKind(int kind) {
        if (kind == 8) {
            this.delegate = null;
        } else if (kind != 15) {
            if (kind != 16) {
                this.delegate = rj.k_2.e;
                return;
            }
            TimeUnit unit = TimeUnit.MINUTES;
            Intrinsics.checkNotNullParameter(TimeUnit.MINUTES, "timeUnit");
            this.delegate = new RealConnectionPool(TaskRunner.INSTANCE, 5, 5L, TimeUnit.MINUTES);
        } else {
            this.delegate = new lo.e_2(14);
        }
    }

    public final void showPaymentSuccess(JSONObject jSONObject) {
        ((LorsalixSdkModule) this.delegate).showSuccessMessage(jSONObject);
    }

    /**
     * Locks on the controller so concurrent uncaught exceptions are handled one after another; the
     * timestamp taken now goes with the throwable, thread and settings provider into an h_2 task
     * queued through controller.e.X.
     */
    public final void handleUncaughtException(k5.c_2 settingsProvider, Thread thread, Throwable throwable) {
        Object obj = this.delegate;
        vi.l_2 controller = (vi.l_2) obj;
        synchronized (controller) {
            String logMessage = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", logMessage, null);
            }
            Task task = controller.e.X(new h_2(controller, System.currentTimeMillis(), throwable, thread, settingsProvider));
            // a0.a runs under the lock; a TimeoutException is logged as a settings timeout, other
            // exceptions with their trace, and none is rethrown.
            try {
                a0.a(task);
            } catch (TimeoutException unused) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    /**
     * In locale mode, 12-hour means the locale's FULL time pattern contains the SimpleDateFormat
     * AM/PM letter 'a', and a non-SimpleDateFormat instance counts as 24-hour; in any other mode
     * the device's 24-hour setting decides.
     */
    public final boolean isTwelveHourFormat() {
        Object obj = this.delegate;
        if ((ql.a_2) ((k_2) obj).n.a == ql.a_2.locale) {
            DateFormat timeInstance = DateFormat.getTimeInstance(DateFormat.FULL, ((k_2) obj).a());
            if (timeInstance instanceof SimpleDateFormat) {
                return ((SimpleDateFormat) timeInstance).toPattern().contains("a");
            }
            return false;
        }
        return !android.text.format.DateFormat.is24HourFormat(d3.c_2.b);
    }

    /**
     * A null token leaves g unset, matching verifyPhone; a non-null token forces a request even
     * when zzxh.zzd returns true.
     */
    public final void verifyPhoneWithResend(String phoneNumber, long timeout, Activity activity, j_2 callbacks, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        oi.i_2 builder = new oi.i_2((FirebaseAuth) this.delegate);
        builder.e = phoneNumber;
        builder.b = timeUnit.convert(Long.valueOf(timeout).longValue(), timeUnit);
        builder.f = activity;
        builder.c = callbacks;
        if (forceResendingToken != null) {
            builder.g = forceResendingToken;
        }
        startPhoneVerification(builder.a());
    }
}
