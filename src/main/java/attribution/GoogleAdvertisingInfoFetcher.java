/*
 * Coroutine body that asks the Google Play services AdvertisingIdClient for the advertising id
 * info and returns it, or logs and returns null if the call throws. invoke and create each wrap a
 * new instance around the given continuation, and invoke runs the body immediately with Unit.
 */
package attribution;

import android.content.Context;

import app.coroutines.ContinuationImpl;
import app.store.CollectionUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class GoogleAdvertisingInfoFetcher extends ContinuationImpl implements Function2 {
    public final Context context;

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return new GoogleAdvertisingInfoFetcher(this.context, (Continuation) obj2).fetchAdvertisingInfo(Unit.INSTANCE);
    }

    public GoogleAdvertisingInfoFetcher(Context context, Continuation continuation) {
        super(continuation);
        this.context = context;
    }

    @Override // app.coroutines.ContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new GoogleAdvertisingInfoFetcher(this.context, continuation);
    }

    @Override // app.coroutines.ContinuationImpl
    public final Object fetchAdvertisingInfo(Object obj) {
        AdvertisingIdClient.Info info;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the lookup starts.
        ResultKt.throwOnFailure(obj);
        try {
            // A blocking call. Exceptions such as play services being unavailable are caught and
            // yield null rather than failing the coroutine.
            info = AdvertisingIdClient.getAdvertisingIdInfo(this.context);
        } catch (Exception e) {
            CollectionUtils.log("getGoogleAdvertisingInfoObject exception: " + e);
            info = null;
        }
        return info;
    }
}
