package com.elledor.sdk;

import com.google.gson.TypeAdapterFactory;

/**
 * Gson type adapter factory for the SDK's AutoValue models.
 */
public abstract class CustomTypeAdapterFactory implements TypeAdapterFactory {
    /**
     * Register the returned factory with a GsonBuilder so the SDK models use their generated
     * adapters.
     */
    public static TypeAdapterFactory createFactory() {
        return new AutoValueGson_CustomTypeAdapterFactory();
    }
}
