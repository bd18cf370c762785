/*
 * Coroutine body that reads the device's ad-tracking limit flag and advertising id from secure
 * settings and returns them as a TaggingResult, or null if either read fails. invoke and create
 * both build a fresh instance with the given continuation. invoke then runs the body at once with
 * Unit.
 */
package attribution;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import app.coroutines.ContinuationImpl;
import app.store.CollectionUtils;

import kotlin.ResultKt;
import core.TaggingResult;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AmazonAdvertisingInfoFetcher extends ContinuationImpl implements Function2 {
    public final Context context;

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return new AmazonAdvertisingInfoFetcher(this.context, (Continuation) obj2).fetchAdvertisingInfo(Unit.INSTANCE);
    }

    public AmazonAdvertisingInfoFetcher(Context context, Continuation continuation) {
        super(continuation);
        this.context = context;
    }

    @Override // app.coroutines.ContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new AmazonAdvertisingInfoFetcher(this.context, continuation);
    }

    /**
     * Has no suspension point, so the value is returned directly and never the suspension marker.
     */
    @Override // app.coroutines.ContinuationImpl
    public final Object fetchAdvertisingInfo(Object obj) {
        Object obj2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any settings are read.
        ResultKt.throwOnFailure(obj);
        try {
            ContentResolver contentResolver = this.context.getContentResolver();
            // getInt throws when the limit_ad_tracking setting is absent; the catch below logs
            // that and turns it into a null result.
            obj2 = new TaggingResult(new Integer(Settings.Secure.getInt(contentResolver, "limit_ad_tracking")), Settings.Secure.getString(contentResolver, "advertising_id"));
        } catch (Exception e) {
            CollectionUtils.log("getAmazonFireAdvertisingInfo exception: " + e);
            obj2 = null;
        }
        return obj2;
    }
}
