package util;

import java.util.Collection;

/**
 * Sizes a list built from an iterable: the iterable's own size when it is a collection, else 10.
 */
public final class Iterables {
    private Iterables() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}
