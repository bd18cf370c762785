/* Stand-in for Firebase's FirebaseApp (Firebase is not served): named apps, each made on first
 * request; no options, nothing connects. */
package com.google.firebase;

import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {
    private static final Map<String, FirebaseApp> apps = new HashMap<>();
    private final String name;

    private FirebaseApp(String name) {
        this.name = name;
    }

    /**
     * Makes an app for an unknown name; Firebase throws IllegalStateException instead.
     */
    public static synchronized FirebaseApp getInstance(String name) {
        FirebaseApp app = apps.get(name);
        if (app == null) {
            app = new FirebaseApp(name);
            apps.put(name, app);
        }
        return app;
    }

    public String getName() {
        return name;
    }
}
