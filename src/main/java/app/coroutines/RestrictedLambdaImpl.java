/*
 * Restricted continuation that also acts as a Kotlin function object with arity fixed at 2, and
 * prints itself as a lambda when it has no completion.
 */
package app.coroutines;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public abstract class RestrictedLambdaImpl extends RestrictedContinuationImpl implements FunctionBase {
    public final int arity;
    public RestrictedLambdaImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
        arity = 2;
    }
    @Override
    public final int getArity() {
        return arity;
    }
    @Override
    public final String toString() {
        // When there is no completion, Kotlin's reflection renderer describes the object as a
        // lambda; with a completion, the inherited text is returned.
        if (getCompletion() == null) {
            String rendered = Reflection.renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(this)");
            return rendered;
        }
        return super.toString();
    }

}
