/* Stand-in for Guava's package-private CollectPreconditions (R8 inlined it into
 * app.lorsalix.SyncTaskHandler): the one check called. */
package checks;

public final class CollectionChecks {
    public static void checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }
}
