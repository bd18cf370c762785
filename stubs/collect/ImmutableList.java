/* Stand-in for Guava's immutable set as R8 inlined its builder into DispatchClickListener's kind 4
 * (package-private members the app cannot reach in the served Guava): distinct values, in order. */
package collect;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class ImmutableList<E> extends AbstractSet<E> {
    public static final int MAX_TABLE_SIZE = 1 << 30;

    private final Set<E> values;

    ImmutableList(Set<E> values) {
        this.values = values;
    }

    /** The distinct values among the first n of the array. */
    @SuppressWarnings("unchecked")
    public static ImmutableList of(int n, Object[] values) {
        return new ImmutableList<>(new LinkedHashSet<>(Arrays.asList(values).subList(0, n)));
    }

    @Override
    public Iterator<E> iterator() {
        return java.util.Collections.unmodifiableSet(values).iterator();
    }

    @Override
    public int size() {
        return values.size();
    }
}
