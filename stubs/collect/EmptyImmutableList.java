/* Stand-in for Guava's shared empty immutable set (see ImmutableList). */
package collect;

import com.google.common.collect.ImmutableSet;

public final class EmptyImmutableList {
    public static final ImmutableList EMPTY = new ImmutableList<>(ImmutableSet.of());
}
