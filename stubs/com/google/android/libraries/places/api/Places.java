/* Stand-in for Google Places' Places (the Places SDK is not served by the registry): holds the
 * key the app initializes it with; there is no place service behind it. */
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static String apiKey;

    private Places() {
    }

    /**
     * Only stores the key, unlike the SDK's setup.
     */
    public static void initialize(Context context, String key) {
        apiKey = key;
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }
}
