/* Stand-in for Guava's immutable set as R8 inlined its builder into DispatchClickListener's kind 4
 * (package-private members the app cannot reach); hands on to Guava's ImmutableSet. */
package collect;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;

import com.google.common.collect.ImmutableSet;

public class ImmutableList<E> extends AbstractSet<E> {
    public static final int MAX_TABLE_SIZE = 1 << 30;

    private final ImmutableSet<E> values;

    ImmutableList(ImmutableSet<E> values) {
        this.values = values;
    }

    /** The distinct values among the first n of the array, in order. */
    @SuppressWarnings("unchecked")
    public static ImmutableList of(int n, Object[] values) {
        return new ImmutableList<>(ImmutableSet.copyOf(Arrays.asList(values).subList(0, n)));
    }

    @Override
    public Iterator<E> iterator() {
        return values.iterator();
    }

    @Override
    public int size() {
        return values.size();
    }
}
