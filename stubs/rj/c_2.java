/* Stand-in for an obfuscated library class that only coordinator/behavior/SortComparator kind 12 names (a record that orders itself); nothing runs it here. */
package rj;

public class c_2 {
    public int a(c_2 other) {
        return 0;
    }
}
