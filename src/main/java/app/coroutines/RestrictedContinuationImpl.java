/*
 * Continuation base for restricted suspension. It accepts only a null completion or one whose
 * context is the empty coroutine context, and it always reports the empty context.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class RestrictedContinuationImpl extends BaseContinuationImpl
{


    public RestrictedContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
        // A null completion passes the check; a completion with any other context throws
        // IllegalArgumentException during construction.
        boolean valid = completion == null || completion.getContext() == EmptyCoroutineContext.INSTANCE;
        if (valid) {
        } else {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
