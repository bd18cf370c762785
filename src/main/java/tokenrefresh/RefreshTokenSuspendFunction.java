/*
 * Suspend lambda of arity two that runs the worker's access-token refresh as a named task. invoke
 * casts its arguments to a scope and a continuation, builds a fresh copy through create and starts
 * it with Unit; invokeSuspend rethrows a failed result, then passes WorkerFutures.runTask a
 * DispatchingTask wrapping the worker.
 */
package tokenrefresh;

import com.dordenia.likemindschat.utils.sdk.RefreshAccessTokenWorker;

import kotlin.coroutines.Continuation;

import app.chat.DispatchingTask;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import utils.WorkerFutures;

import kotlin.jvm.functions.Function2;

public final class RefreshTokenSuspendFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RefreshAccessTokenWorker worker;

    public RefreshTokenSuspendFunction(RefreshAccessTokenWorker refreshAccessTokenWorker, Continuation continuation) {
        // Arity 2 matches Function2: the scope and the continuation that invoke receives.
        super(2, continuation);
        this.worker = refreshAccessTokenWorker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshTokenSuspendFunction(this.worker, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return ((RefreshTokenSuspendFunction) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws when the incoming value is a failure, so the task is not started then.
        ResultKt.throwOnFailure(obj);
        return WorkerFutures.runTask("Refresh Access Token Worker", new DispatchingTask(this.worker, 3));
    }
}
