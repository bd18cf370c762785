package app.coroutines;

import context.Context;
import context.EmptyContext;

/**
 * Continuation for restricted suspension; its context is always the empty context.
 */
public abstract class RestrictedContinuationImpl extends BaseContinuationImpl
{


    public RestrictedContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
        // A null completion is accepted; otherwise its context must be the empty context, or
        // construction throws.
        boolean valid = completion == null || completion.getContext() == EmptyContext.INSTANCE;
        if (valid) {
        } else {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public final Context getContext() {
        return EmptyContext.INSTANCE;
    }
}
