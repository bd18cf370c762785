/*
 * Adds a coroutine context and an intercepted continuation to the Kotlin base continuation. The
 * context is either passed in or taken from the completion. releaseIntercepted hands any stored
 * intercepted continuation back to the interceptor found in that context, then puts the completed
 * marker in its place.
 */
package app.coroutines;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.CompletedContinuation;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContinuationImpl2 extends BaseContinuationImpl {
    public ContinuationImpl2(kotlin.coroutines.Continuation completion, CoroutineContext context) {
        super(completion);
        _context = context;
    }
    @Override
    public final CoroutineContext getContext() {
        CoroutineContext context = _context;
        // Throws if the context is null, which happens when the one-argument constructor got a
        // null completion.
        Intrinsics.checkNotNull(context);
        return context;
    }
    /**
     * Read and reset by releaseIntercepted; transient, so Java serialization skips it.
     */
    public transient kotlin.coroutines.Continuation intercepted;
    public ContinuationImpl2(kotlin.coroutines.Continuation completion) {
        // Inherits the completion's context; a null completion leaves the context null, and
        // getContext will then fail.
        this(completion, completion != null ? completion.getContext() : null);
    }
    public final CoroutineContext _context;
    @Override
    public final void releaseIntercepted() {
        kotlin.coroutines.Continuation intercepted = this.intercepted;
        // There is nothing to release if no continuation was stored, or if the stored one is this
        // object itself.
        if (intercepted != null && intercepted != this) {
            CoroutineContext context = _context;
            Intrinsics.checkNotNull(context);
            ContinuationInterceptor.Key marker = ContinuationInterceptor.Key;
            CoroutineContext.Element element = context.get(ContinuationInterceptor.Key);
            Intrinsics.checkNotNull(element);
            // The cast fails if the context element is not an interceptor.
            ContinuationInterceptor interceptor = (ContinuationInterceptor) element;
            interceptor.releaseInterceptedContinuation(intercepted);
        }
        // Set whether or not a release happened, so the field no longer refers to the released
        // continuation afterwards.
        this.intercepted = CompletedContinuation.INSTANCE;
    }

}
