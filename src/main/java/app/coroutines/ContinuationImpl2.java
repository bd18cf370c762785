package app.coroutines;

import context.Context;
import context.Element;
import context.Interceptor;
import dispatch.ReleasableContinuation;
import keys.ContextKeys;
import realmproxy.Intrinsics;

/**
 * Continuation base that holds a context, taken by default from its completion, and the
 * intercepted continuation to release once it is done.
 */
public abstract class ContinuationImpl2 extends BaseContinuationImpl {
    public ContinuationImpl2(kotlin.coroutines.Continuation completion, Context context) {
        super(completion);
        _context = context;
    }
    @Override
    public final Context getContext() {
        Context context = _context;
        Intrinsics.checkNotNull(context);
        return context;
    }
    public transient kotlin.coroutines.Continuation intercepted;
    public ContinuationImpl2(kotlin.coroutines.Continuation completion) {
        // A null completion gives a null context, so getContext then throws at its non-null check.
        this(completion, completion != null ? completion.getContext() : null);
    }
    public final Context _context;
    @Override
    public final void releaseIntercepted() {
        kotlin.coroutines.Continuation intercepted = this.intercepted;
        // Only a continuation that was actually wrapped is released; a null or self reference has
        // nothing to release.
        if (intercepted != null && intercepted != this) {
            Context context = _context;
            Intrinsics.checkNotNull(context);
            int marker = Interceptor.MARKER;
            // The context must hold an interceptor element, or checkNotNull throws.
            Element element = context.get(ContextKeys.INTERCEPTOR);
            Intrinsics.checkNotNull(element);
            // The cast fails if the context element is not an interceptor.
            Interceptor interceptor = (Interceptor) element;
            ((ReleasableContinuation) intercepted).release();
        }
        // Every call ends with the shared completed instance stored here, whether or not anything
        // was released.
        this.intercepted = CompletedContinuation.INSTANCE;
    }

}
