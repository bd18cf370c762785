/*
 * Stand-in for the CodePush React Native library (not served by the registry). It downloads no
 * updates, so the bundle to load is always the one packaged with the app.
 */
package com.microsoft.codepush.react;

public final class CodePush {
    private CodePush() {
    }

    public static String getJSBundleFile() {
        return "assets://index.android.bundle";
    }
}
