/*
 * A mutable box whose public value any capturing lambda can read or replace later.
 */
package refs;

/** A value a listener and the lambdas it starts share (the pending long-press handler). */
public final class HandlerRef {
    public Object value;
}
