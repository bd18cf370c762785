/*
 * Attaches a HomeObserver of kind 9 to a given LiveData, bound to the fragment's lifecycle.
 * ReopenSyncCoroutine launches it on the main dispatcher with the work-info LiveData of the sync
 * chain, or with null when that sync was already pending. invoke runs the body immediately on a
 * fresh instance.
 */
package app.home;

import androidx.lifecycle.LiveData;

import app.coroutines.ContinuationImpl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class ObserveLiveDataCoroutine extends ContinuationImpl implements Function2 {
    public final HomeFragment fragment;
    public final LiveData liveData;

    public ObserveLiveDataCoroutine(LiveData liveData, HomeFragment homeFragment, Continuation continuation) {
        super(continuation);
        this.liveData = liveData;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LiveData liveData = this.liveData;
        // A null source is valid input: the body then completes without observing anything.
        if (liveData != null) {
            // The fragment is the lifecycle owner, so LiveData stops delivering to this observer
            // once the fragment is destroyed. observe has to be called on the main thread, which
            // is why the launcher uses the main dispatcher.
            liveData.observe(this.fragment, new HomeObserver(this.fragment, 9));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ObserveLiveDataCoroutine(this.liveData, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ObserveLiveDataCoroutine observeLiveDataCoroutine = new ObserveLiveDataCoroutine(this.liveData, this.fragment, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        observeLiveDataCoroutine.invokeSuspend(unit);
        return unit;
    }
}
