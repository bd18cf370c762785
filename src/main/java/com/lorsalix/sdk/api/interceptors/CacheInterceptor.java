package com.lorsalix.sdk.api.interceptors;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import com.lorsalix.sdk.api.ApiClient;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Interceptor.Chain;
import okhttp3.Response;

/**
 * Rewrites every response's caching headers so a cache may reuse it for the configured max age,
 * whatever the server sent.
 */
@Instrumented
public class CacheInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());
        int maxAge = ApiClient.MAX_AGE;
        // A negative configured age fails every request through this interceptor with an
        // exception.
        if (!(maxAge >= 0)) {
            throw new IllegalArgumentException("maxAge < 0: " + maxAge);
        }
        // maxAge is in minutes; the header takes seconds, capped at Integer.MAX_VALUE
        long maxAgeSeconds = TimeUnit.MINUTES.toSeconds(maxAge);
        // Example: 60 minutes gives 3600 seconds; only ages above about 35.7 million minutes hit
        // the cap.
        if (maxAgeSeconds > 2147483647L) {
            maxAgeSeconds = 2147483647L;
        }
        maxAge = (int) maxAgeSeconds;

        // Only max-age is set; the other directives stay out of the header.
        CacheControl cacheControl = new CacheControl.Builder().maxAge(maxAge, TimeUnit.SECONDS).build();
        // Response builder as produced by the New Relic instrumentation
        return (!((Object) originalResponse instanceof Response.Builder) ? originalResponse.newBuilder()
                : OkHttp3Instrumentation.newBuilder((Response.Builder) (Object) originalResponse))
                .removeHeader("Pragma")
                .removeHeader("Cache-Control")
                .header("Cache-Control", cacheControl.toString())
                .build();
    }
}
