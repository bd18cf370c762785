/*
 * A two-argument suspend lambda whose body does no work and completes with Unit.
 */
package app.chat.lanvofen;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class UnitSuspendLambda extends ContinuationImpl implements Function2 {
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows the exception held in a failed Result; any other resumed value
        // leads straight to Unit without suspending.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        new UnitSuspendLambda(continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a fresh instance bound to the given continuation; the first argument is
        // not used.
        return new UnitSuspendLambda(continuation);
    }

    public UnitSuspendLambda(Continuation continuation) {
        super(continuation);
    }
}
