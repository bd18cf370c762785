/* Stand-in for an obfuscated library class that only coordinator/behavior/SortComparator's default kind names (a record with a sort key); nothing runs it here. */
package ms;

public class e_2 {
    public Comparable a() {
        return null;
    }
}
