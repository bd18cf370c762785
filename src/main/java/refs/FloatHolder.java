/*
 * A mutable box whose public value stays readable and writable after lambdas capture the holder.
 */
package refs;

/** A float a listener and the lambdas it starts share (a touch's down position). */
public final class FloatHolder {
    public float value;
}
