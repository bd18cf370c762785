/*
 * Kotlin suspend lambda that takes a scope and a continuation. It runs predicate through
 * RealmRepository.executeWriteOnDefault and passes the boolean result to callback when one is
 * given. invoke builds a new instance through create and calls invokeSuspend on it directly with
 * Unit, and the body never suspends.
 */
package app.elledor.sync;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

/**
 * Runs the given block through the repository and passes the boolean result
 * to the optional callback.
 */
public final class StatusCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Optional; when it is null, the result of the write is dropped.
     */
    public final Function1 callback;
    public final Function1 predicate;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any write runs.
        ResultKt.throwOnFailure(obj);

        // Called synchronously inside invokeSuspend, so the whole body finishes in one pass and
        // returns Unit.
        boolean executeWriteOnDefault = RealmRepository.INSTANCE.executeWriteOnDefault(predicate);

        Function1 responseCallback = callback;
        if (responseCallback != null) {
            responseCallback.invoke(Boolean.valueOf(executeWriteOnDefault));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The CoroutineScope argument is only cast here; the new instance does not keep it.
        Continuation create = create((CoroutineScope) obj, (Continuation) obj2);

        StatusCheckCoroutine statusCheckCoroutine = (StatusCheckCoroutine) create;
        Unit unit = Unit.INSTANCE;
        statusCheckCoroutine.invokeSuspend(unit);

        return unit;
    }

    public StatusCheckCoroutine(Function1 predicate, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.predicate = predicate;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        // Copies both functions onto a new instance bound to the given continuation, so each run
        // starts from fresh state.
        return new StatusCheckCoroutine(predicate, callback, continuation);

    }
}
