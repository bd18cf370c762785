/* Stand-in for an obfuscated library class that only coordinator/behavior/SortComparator kind 9 names (an ordered record); nothing runs it here. */
package qb;

public class a2_2 {
    public int b;
}
