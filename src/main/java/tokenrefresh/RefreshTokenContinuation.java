/*
 * Continuation for RefreshAccessTokenWorker.refreshAccessToken: on resumption invokeSuspend saves
 * the resume value in result, sets the sign bit of label, and calls refreshAccessToken again,
 * passing this same object as its continuation.
 */
package tokenrefresh;

import com.dordenia.likemindschat.utils.sdk.RefreshAccessTokenWorker;

import kotlin.coroutines.Continuation;

import app.coroutines.ContinuationImpl;

public final class RefreshTokenContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RefreshAccessTokenWorker worker;

    public RefreshTokenContinuation(RefreshAccessTokenWorker refreshAccessTokenWorker, Continuation continuation) {
        super(continuation);
        this.worker = refreshAccessTokenWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark this call as a resumption of the suspended worker call
        this.label |= Integer.MIN_VALUE;
        return this.worker.refreshAccessToken(this);
    }
}
