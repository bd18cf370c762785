/*
 * Coroutine body that fetches advertising id info from the Huawei HMS AdvertisingIdClient,
 * returning null after logging if the call throws. invoke and create each build a new instance
 * around the given continuation, and invoke runs the body at once with Unit.
 */
package attribution;

import android.content.Context;

import app.coroutines.ContinuationImpl;
import app.store.CollectionUtils;

import com.huawei.hms.ads.identifier.AdvertisingIdClient;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class HuaweiAdvertisingInfoFetcher extends ContinuationImpl implements Function2 {
    public final Context context;

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return new HuaweiAdvertisingInfoFetcher(this.context, (Continuation) obj2).fetchAdvertisingInfo(Unit.INSTANCE);
    }

    public HuaweiAdvertisingInfoFetcher(Context context, Continuation continuation) {
        super(continuation);
        this.context = context;
    }

    @Override // app.coroutines.ContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new HuaweiAdvertisingInfoFetcher(this.context, continuation);
    }

    @Override // app.coroutines.ContinuationImpl
    public final Object fetchAdvertisingInfo(Object obj) {
        AdvertisingIdClient.Info info;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the lookup runs.
        ResultKt.throwOnFailure(obj);
        try {
            // Any exception from the lookup is caught, so the coroutine ends with null instead of
            // failing.
            info = AdvertisingIdClient.getAdvertisingIdInfo(this.context);
        } catch (Exception e) {
            CollectionUtils.log("getHuaweiAdvertisingInfoObject exception: " + e);
            info = null;
        }
        return info;
    }
}
