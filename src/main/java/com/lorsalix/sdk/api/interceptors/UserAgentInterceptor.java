/*
 * Builds a User-Agent string once from the app label, version name, manufacturer and model, and
 * stamps it on every request that passes through the OkHttp chain. intercept only copies that
 * stored string onto a rebuilt request.
 */
package com.lorsalix.sdk.api.interceptors;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Interceptor.Chain;
import okhttp3.Request;
import okhttp3.Response;

@Instrumented
public class UserAgentInterceptor implements Interceptor {
    private String userAgent;

    public UserAgentInterceptor(Context context) {
        try {
            // With label MyApp, version 2.3, manufacturer xyz and model Tab 7, this yields
            // "MyApp/2.3 (Xyz Tab 7; Android 1.1.17; Tab 7) okhttp3"; the Android segment is a
            // fixed literal.
            userAgent = getApplicationNameAndVersion(context)
                    + " (" + getDeviceName() + "; Android 1.1.17; " + Build.MODEL + ") okhttp3";
        } catch (Exception e) {
            // Any failure while reading app or device info leaves an empty User-Agent rather than
            // failing construction.
            e.printStackTrace();
            userAgent = "";
        }
    }

    /**
     * Upper-cases the first letter at the start and the first letter after each whitespace. The
     * flag survives non-letters, so "x 2nd" becomes "X 2Nd". Null or empty input comes back
     * unchanged.
     */
    private String capitalize(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        } else {
            char[] arr = s.toCharArray();
            boolean capitalizeNext = true;
            StringBuilder phrase = new StringBuilder();
            for (char c : arr) {
                if (capitalizeNext && Character.isLetter(c)) {
                    phrase.append(Character.toUpperCase(c));
                    capitalizeNext = false;
                } else {
                    if (Character.isWhitespace(c)) {
                        capitalizeNext = true;
                    }
                    phrase.append(c);
                }
            }
            return phrase.toString();
        }
    }

    private String getAppName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        // labelRes is 0 when no label resource is set, so the literal nonLocalizedLabel is used
        // instead.
        return stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(stringId);
    }

    private String getApplicationNameAndVersion(Context context) {
        return getAppName(context) + "/" + getVersionName(context);
    }

    private String getDeviceName() {
        final String manufacturer = Build.MANUFACTURER;
        final String model = Build.MODEL;
        // This is a case-sensitive prefix test; when it matches, only the model is kept, so the
        // manufacturer is not printed twice.
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    private String getVersionName(Context context) {
        String versionName = "1.0";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder requestBuilder = originalRequest.newBuilder();
        // header() replaces any existing User-Agent instead of adding a second one.
        requestBuilder.header("User-Agent", userAgent);
        Request newRequest = OkHttp3Instrumentation.build(requestBuilder);
        return chain.proceed(newRequest);
    }
}
