/*
 * Builds an InstanceIdResult around one InstanceIdStore per process. Under a lock on
 * InstanceIdStore.class, it reuses the store held by the static weak reference or, if there is
 * none or it has been collected, creates a store over the preferences file and attaches a
 * TokenStore built from the same preferences and executor. Every call returns a new result object
 * wrapping the shared store.
 */
package app.instanceid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;

import registrar.IidRegistrar;

public final class InstanceIdCallable implements Callable {
    public final Context context;
    public final ScheduledExecutorService executor;
    public final FirebaseMessaging messaging;
    public final IidRegistrar registrar;
    public final Heartbeat heartbeat;

    @Override
    public final Object call() {
        Context context = this.context;
        ScheduledExecutorService executor = this.executor;
        FirebaseMessaging messaging = this.messaging;
        IidRegistrar registrar = this.registrar;
        Heartbeat heartbeat = this.heartbeat;
        InstanceIdStore instanceIdStore;
        // Locking on the class keeps two concurrent calls from each creating and publishing their
        // own store.
        synchronized(InstanceIdStore.class) {
            WeakReference<InstanceIdStore> instance = InstanceIdStore.instance;
            Object cachedValue = instance != null ? (InstanceIdStore)instance.get() : null;
            if (cachedValue == null) {

                // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                InstanceIdStore storeValue = new InstanceIdStore(sharedPreferences, executor);
                // The token store is assigned while holding the store's monitor, the same one the
                // synchronized getToken takes.
                synchronized(storeValue) {

                    storeValue.tokenStore = TokenStore.create(sharedPreferences, executor);
                }
                // A weak reference lets the store be collected when no result holds it; the next
                // call then builds a fresh one.
                InstanceIdStore.instance = new WeakReference(storeValue);
                cachedValue = storeValue;
            }

            instanceIdStore = (InstanceIdStore)cachedValue;
        }

        return new InstanceIdResult(messaging, registrar, instanceIdStore, heartbeat, context, executor);
    }

    public InstanceIdCallable(Context context, ScheduledExecutorService executor, FirebaseMessaging messaging, IidRegistrar registrar, Heartbeat heartbeat) {
        this.context = context;
        this.executor = executor;
        this.messaging = messaging;
        this.registrar = registrar;
        this.heartbeat = heartbeat;
    }
}
