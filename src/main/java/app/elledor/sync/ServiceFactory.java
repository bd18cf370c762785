/*
 * Kotlin no-argument factory that builds a new preferences object for the stored Application each
 * time invoke is called. Variant 0 builds a LoginPreferences with a Gson instance, and any other
 * variant builds a SyncPreferences. Nothing is cached, so each call returns a new instance.
 */
package app.elledor.sync;

import android.app.Application;

import com.elledor.sdk.CustomTypeAdapterFactory;
import com.google.gson.GsonBuilder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import login.LoginPreferences;

import app.sync3.SyncPreferences;

public final class ServiceFactory extends Lambda implements Function0 {
    public final Application application;
    public final int variant;

    @Override
    public final Object invoke() {
        // The variant is boxed and then unboxed for the switch, so it behaves like a plain int
        // switch.
        switch (Integer.valueOf(variant)) {
            case 0: {
                Application context = application;
                GsonBuilder newBuilder = new GsonBuilder();
                // The Gson instance passed to LoginPreferences uses the type adapter factory from
                // CustomTypeAdapterFactory.
                newBuilder.registerTypeAdapterFactory(CustomTypeAdapterFactory.createFactory());
                return new LoginPreferences(context, newBuilder.create());
            }
            default: {
                Application context = application;
                return new SyncPreferences(context);
            }
        }
    }

    public ServiceFactory(Application context, int n) {
        // Arity 0 matches invoke taking no arguments.
        super(0);
        this.variant = n;
        this.application = context;
    }
}
