package app.elledor.sync;

import kotlin.coroutines.Continuation;

import coroutines.SuspendBlock;

import functions.Function2;
import functions.ResponseCallback;

import intrinsics.CoroutineSingletons;

import runtime.CoroutineResultKt;
import runtime.Unit;

import scopes.CoroutineScope;

/**
 * Runs the given block through the repository and passes the boolean result
 * to the optional callback.
 */
public final class StatusCheckCoroutine extends SuspendBlock implements Function2 {
    /**
     * May be null, in which case the write result is discarded.
     */
    public final ResponseCallback callback;
    public final ResponseCallback predicate;

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspended marker is never returned: the body runs to completion without suspending.
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResultKt.unwrap(obj);

        // Runs the predicate block as a write on the default Realm; the boolean result is
        // forwarded unchanged.
        boolean executeWriteOnDefault = RealmRepository.INSTANCE.executeWriteOnDefault(predicate);

        ResponseCallback responseCallback = callback;
        if (responseCallback != null) {
            responseCallback.invoke(Boolean.valueOf(executeWriteOnDefault));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh copy through create and runs it synchronously on the
        // calling thread.
        Continuation create = create((CoroutineScope) obj, (Continuation) obj2);

        StatusCheckCoroutine statusCheckCoroutine = (StatusCheckCoroutine) create;
        Unit unit = Unit.INSTANCE;
        statusCheckCoroutine.invokeSuspend(unit);

        return unit;
    }

    public StatusCheckCoroutine(ResponseCallback predicate, ResponseCallback callback, Continuation continuation) {
        super(continuation);
        this.predicate = predicate;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        return new StatusCheckCoroutine(predicate, callback, continuation);

    }
}
