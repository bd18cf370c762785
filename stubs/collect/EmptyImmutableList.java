/* Stand-in for Guava's shared empty immutable set (see ImmutableList). */
package collect;

import java.util.Collections;

public final class EmptyImmutableList {
    public static final ImmutableList EMPTY = new ImmutableList<>(Collections.emptySet());
}
