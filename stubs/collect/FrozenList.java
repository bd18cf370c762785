/* Stand-in for Guava's package-private ImmutableList.asImmutableList(Object[], int) (R8 inlined it
 * into app.lorsalix.SyncTaskHandler); hands on to Guava's ImmutableList. */
package collect;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

public final class FrozenList {
    public static List fromArray(Object[] elements, int length) {
        return ImmutableList.copyOf(Arrays.copyOf(elements, length));
    }
}
