/*
 * Singleton marker for a missing source position. It carries a default span and prints a fixed
 * text with line and column -1.
 */
package app.source;

import java.io.Serializable;
import java.util.Objects;
import spans.Span;

public final class NoSourcePosition implements Serializable  {
    public static final NoSourcePosition INSTANCE = new NoSourcePosition();
    public static final Span DEFAULT_SPAN = new Span(null, 5);
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any two instances compare equal, which matches the constant hash code returned below.
        if (!(other instanceof NoSourcePosition)) return false;
        Object position = (NoSourcePosition) other;
        Objects.requireNonNull(position);
        return true;
    }
    @Override
    public int hashCode() {
        return -32;
    }
    @Override
    public String toString() {
        return "Position(line=-1, column=-1)";
    }
}
