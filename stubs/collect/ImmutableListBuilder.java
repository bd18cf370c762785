/* Stand-in for Guava's immutable set builder as DispatchClickListener's kind 4 uses it (see
 * ImmutableList): values in an array that is copied before a write once it is shared. */
package collect;

import java.util.Arrays;

public final class ImmutableListBuilder {
    public Object[] values = new Object[4];
    public int size;
    public boolean shared;

    public ImmutableListBuilder add(Object value) {
        if (shared || size == values.length) {
            values = Arrays.copyOf(values, Math.max(4, values.length * 2));
            shared = false;
        }
        values[size++] = value;
        return this;
    }

    public ImmutableListBuilder addAll(Iterable<?> items) {
        for (Object item : items) {
            add(item);
        }
        return this;
    }
}
