/* Stand-in for an obfuscated library class that only coordinator/behavior/SortComparator kind 28 names (a record with a timestamp); nothing runs it here. */
package hr;

public class r_2 {
    public long b;
}
