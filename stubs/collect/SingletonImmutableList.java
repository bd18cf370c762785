/* Stand-in for Guava's one-value immutable set (see ImmutableList). */
package collect;

import java.util.Collections;

public final class SingletonImmutableList<E> extends ImmutableList<E> {
    public SingletonImmutableList(E value) {
        super(Collections.singleton(value));
    }
}
