/*
 * Coroutine body that ignores the value it is invoked with and completes at once with Unit; its
 * only work is rethrowing a failed resume result.
 */
package app.chat.lanvofen;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class NoOpSuspendLambda extends ContinuationImpl implements Function2<Object, Continuation<? super Unit>, Object> {
    public NoOpSuspendLambda(Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // The argument is dropped because the body never reads it.
        return new NoOpSuspendLambda(continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Continuation<? super Unit> continuation) {
        return ((NoOpSuspendLambda) create(obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
