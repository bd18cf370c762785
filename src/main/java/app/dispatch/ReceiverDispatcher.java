/*
 * A single BroadcastReceiver that uses its kind to pick, on each broadcast, both the owner type it
 * casts to and the work it does. The branches cover a refresh, handing an intent on, tracking
 * connectivity changes, posting to a handler, classifying the active network into an int code,
 * forwarding to an IntentListener, starting a one-shot sync, and turning an event broadcast into
 * an analytics track call. The HandlerHolder, NetworkTypeMonitor and SyncTrigger constructors fix
 * kind to 3, 4 and 6. registerConnectivityReceiver casts owner to SyncTrigger, so it pairs with
 * the kind 6 constructor.
 */
package app.dispatch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BaseBundle;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Objects;

import app.analytics.AnalyticsTracker;
import app.cache.CacheNotifier;
import app.connectivity.BuildVersion;
import app.connectivity.NetworkTypeMonitor;
import app.connectivity.SignalListener;
import app.handler.HandlerHolder;
import app.intent.IntentHandler;
import app.lang.NullChecks;
import app.monitor.ConnectivityMonitor;
import app.receiver.IntentListener;
import app.store.TaggedHolder;
import app.sync.SyncTrigger;
import app.util.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReceiverDispatcher extends BroadcastReceiver {
    /**
     * Equals the kind whose branch calls refresh on the owner.
     */
    public static final int FIRST_KIND = 0;
    /**
     * Values 0 to 6 each have their own onReceive branch; any other value falls through to the
     * analytics branch.
     */
    public int kind;
    /**
     * Must match the type that kind's branch casts to. Kind 6 sets it to null once its sync has
     * started.
     */
    public Object owner;

    public ReceiverDispatcher(HandlerHolder holder) {
        this(holder, 3);
    }

    public ReceiverDispatcher(NetworkTypeMonitor monitor) {
        this(monitor, 4);
    }

    public ReceiverDispatcher(SyncTrigger trigger) {
        super();
        this.kind = 6;
        this.owner = trigger;
    }

    /**
     * Nothing here ties kind to the owner's type, so a mismatch only shows up in onReceive as a
     * ClassCastException.
     */
    public ReceiverDispatcher(Object owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Listens for connectivity-change broadcasts on the trigger's context; the kind 6 branch
     * unregisters this receiver again after starting a sync.
     */
    public final void registerConnectivityReceiver() {
        if (SyncTrigger.isDebugLoggable()) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        ((SyncTrigger) this.owner).getContext().registerReceiver(this, filter);
    }

    // The kind decides which owner type this receiver forwards to.
    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0:
                ((Refreshable) this.owner).refresh();
                return;
            case 1:
                // Both arguments are checked for null before the intent is handed on.
                NullChecks.checkNotNullParameter(context, "context");
                NullChecks.checkNotNullParameter(intent, "intent");
                ((IntentHandler) this.owner).handle(intent);
                return;
            case 2:
                ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) this.owner;
                // The previous state is kept so that logging and notification happen only when the
                // state actually changes.
                boolean z = connectivityMonitor.connected;
                ConnectivityMonitor connectivityMonitor2 = (ConnectivityMonitor) this.owner;
                connectivityMonitor.connected = connectivityMonitor2.isConnected(context);
                ConnectivityMonitor connectivityMonitor3 = (ConnectivityMonitor) this.owner;
                if (z != connectivityMonitor3.connected) {
                    if (Log.isLoggable("ConnectivityMonitor", 3)) {
                        Log.d("ConnectivityMonitor", StringUtils.newBuilder("connectivity changed, isConnected: ").append(((ConnectivityMonitor) this.owner).connected).toString());
                    }
                    ConnectivityMonitor connectivityMonitor4 = (ConnectivityMonitor) this.owner;
                    TaggedHolder holder = connectivityMonitor4.holder;
                    boolean z2 = connectivityMonitor4.connected;
                    Objects.requireNonNull(holder);
                    // Only a change to connected notifies the cache, and it does so while holding
                    // the lock on holder.second. A change to disconnected is logged and nothing
                    // more.
                    if (z2) {
                        synchronized ((com.bumptech.glide.n_2) holder.second) {
                            ((CacheNotifier) holder.first).notifyChanged();
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                HandlerHolder holder2 = (HandlerHolder) this.owner;
                // The work is posted to the holder's handler instead of running in onReceive.
                holder2.handler.post(new androidx.activity.c_2(holder2, 16));
                return;
            case 4:
                // Maps the active network to an int code. For example, a connected network of type
                // 1 gives 2, and a missing or disconnected network gives 1.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // Stays 0 when the network state cannot be read.
                int type = 0;
                resolve:
                if (connectivityManager != null) {
                    NetworkInfo activeNetworkInfo;
                    try {
                        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    } catch (SecurityException accessDenied) {
                        // Without permission to read the network state, the code stays 0.
                        break resolve;
                    }
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                        type = 1;
                    } else {
                        switch (activeNetworkInfo.getType()) {
                            case 0:
                            case 4:
                            case 5:
                                // Types 0, 4 and 5 are refined by subtype. For example, subtype 13
                                // gives 5, subtype 2 gives 3, and an unlisted subtype gives 6.
                                switch (activeNetworkInfo.getSubtype()) {
                                    case 1:
                                    case 2:
                                        type = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        type = 4;
                                        break;
                                    case 13:
                                        type = 5;
                                        break;
                                    case 18:
                                        type = 2;
                                        break;
                                    case 20:
                                        // Subtype 20 gives 9 only on SDK 29 or newer; on older
                                        // SDKs it gives 0.
                                        if (BuildVersion.sdkInt >= 29) {
                                            type = 9;
                                            break;
                                        }
                                        type = 0;
                                        break;
                                    default:
                                        type = 6;
                                        break;
                                }
                                break;
                            case 1:
                                type = 2;
                                break;
                            case 6:
                                type = 5;
                                break;
                            case 9:
                                type = 7;
                                break;
                            default:
                                type = 8;
                                break;
                        }
                    }
                }
                // On SDK 29 or newer, a code of 5 is not reported here. Instead a SignalListener
                // built on the monitor is registered and then unregistered with flag 0, and the
                // method returns. If any step throws a RuntimeException, for example
                // requireNonNull on a missing TelephonyManager, control falls through and 5 is
                // reported directly.
                if (BuildVersion.sdkInt >= 29 && type == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        Objects.requireNonNull(telephonyManager);
                        SignalListener signalListener = new SignalListener((NetworkTypeMonitor) this.owner);
                        // The listen flag differs between SDK 31 or newer and older versions.
                        if (BuildVersion.sdkInt >= 31) {
                            telephonyManager.listen(signalListener, 1048576);
                        } else {
                            telephonyManager.listen(signalListener, 1);
                        }
                        telephonyManager.listen(signalListener, 0);
                        return;
                    } catch (RuntimeException e) {
                    }
                }
                // Reached for every code except 5 on SDK 29 or newer, and for 5 when the telephony
                // path failed.
                NetworkTypeMonitor.updateNetworkType((NetworkTypeMonitor) this.owner, type);
                return;
            case 5:
                ((IntentListener) this.owner).onIntent(context, intent);
                return;
            case 6:
                SyncTrigger trigger = (SyncTrigger) this.owner;
                // A sync starts only when the trigger reports one is needed; otherwise the
                // receiver stays registered and waits for the next change.
                if (trigger != null && trigger.isSyncNeeded()) {
                    if (SyncTrigger.isDebugLoggable()) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                    }
                    ((FirebaseMessaging) ((SyncTrigger) this.owner).messaging).b((SyncTrigger) this.owner, 0L);
                    ((SyncTrigger) this.owner).getContext().unregisterReceiver(this);
                    this.owner = null;
                    return;
                }
                return;
            default:
                // Copies each entry of the event_args bundle into JSON properties. A key that
                // JSONObject rejects is logged and skipped, and a missing bundle leaves the
                // properties empty.
                JSONObject properties = new JSONObject();
                BaseBundle args = intent.getBundleExtra("event_args");
                if (args != null) {
                    for (String key : args.keySet()) {
                        try {
                            properties.put(key, args.get(key));
                        } catch (JSONException e2) {
                            com.facebook.imagepipeline.nativecode.c_2.w("MixpanelAPI.AL", "failed to add key \"" + key + "\" to properties for tracking bolts event", e2);
                        }
                    }
                }
                ((AnalyticsTracker) this.owner).track(StringUtils.newBuilder("$").append(intent.getStringExtra("event_name")).toString(), properties);
                return;
        }
    }
}
