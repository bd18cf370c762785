/*
 * OkHttp interceptor that forwards each request down the chain unchanged; it keeps no state, and
 * its constructor only rejects a null context.
 */
package app.expiry;

import android.content.Context;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.Response;

import okhttp3.internal.http.RealInterceptorChain;

public final class CacheInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // Proceeds with the chain's own request unchanged.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        // The cast throws ClassCastException for any Chain that is not a RealInterceptorChain.
        return realChain.proceed(realChain.request());
    }
    
    public CacheInterceptor(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
