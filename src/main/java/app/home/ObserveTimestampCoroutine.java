/*
 * Observes one of two LiveData sources on the fragment's lifecycle. The timestamp source takes
 * priority and gets a TimedObserver built with the current time in milliseconds. The fallback is
 * used only when the timestamp source is null and gets a HomeObserver of kind 10. If both are
 * null, nothing is observed. create and invoke copy both sources into a new instance, and invoke
 * runs it.
 */
package app.home;

import androidx.lifecycle.LiveData;

import app.coroutines.ContinuationImpl;
import app.observers.TimedObserver;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class ObserveTimestampCoroutine extends ContinuationImpl implements Function2 {
    public final HomeFragment fragment;
    public final LiveData timestampLiveData, fallbackLiveData;

    public ObserveTimestampCoroutine(LiveData liveData, HomeFragment homeFragment, LiveData liveData2, Continuation continuation) {
        super(continuation);
        this.timestampLiveData = liveData;
        this.fragment = homeFragment;
        this.fallbackLiveData = liveData2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (this.timestampLiveData != null) {
            // The start time is taken when the body runs, not when the coroutine is constructed.
            this.timestampLiveData.observe(this.fragment, new TimedObserver(System.currentTimeMillis(), this.fragment, 5));
        } else {
            LiveData liveData = this.fallbackLiveData;
            if (liveData != null) {
                liveData.observe(this.fragment, new HomeObserver(this.fragment, 10));
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ObserveTimestampCoroutine(this.timestampLiveData, this.fragment, this.fallbackLiveData, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ObserveTimestampCoroutine observeTimestampCoroutine = new ObserveTimestampCoroutine(this.timestampLiveData, this.fragment, this.fallbackLiveData, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        observeTimestampCoroutine.invokeSuspend(unit);
        return unit;
    }
}
