package app.elledor.sync;

import android.app.Application;

import com.elledor.sdk.CustomTypeAdapterFactory;
import com.google.gson.GsonBuilder;

import functions.Producer;

import lambdas.LambdaBase;

import login.LoginPreferences;

import app.sync3.SyncPreferences;

/**
 * Lazily builds a preferences object: variant 0 gives LoginPreferences with a Gson using the SDK's
 * adapter factory, any other value gives SyncPreferences.
 */
public final class ServiceFactory extends LambdaBase implements Producer {
    public final Application application;
    public final int variant;

    @Override
    public final Object invoke() {
        switch (Integer.valueOf(variant)) {
            case 0: {
                Application context = application;
                GsonBuilder newBuilder = new GsonBuilder();
                newBuilder.registerTypeAdapterFactory(CustomTypeAdapterFactory.create());
                return new LoginPreferences(context, newBuilder.create());
            }
            default: {
                Application context = application;
                return new SyncPreferences(context);
            }
        }
    }

    public ServiceFactory(Application context, int n) {
        super(0);
        this.variant = n;
        this.application = context;
    }
}
