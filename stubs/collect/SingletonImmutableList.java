/* Stand-in for Guava's one-value immutable set (see ImmutableList). */
package collect;

import com.google.common.collect.ImmutableSet;

public final class SingletonImmutableList<E> extends ImmutableList<E> {
    public SingletonImmutableList(E value) {
        super(ImmutableSet.of(value));
    }
}
