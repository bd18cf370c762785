/* Stand-in for an obfuscated library class that only coordinator/behavior/SortComparator kind 10 names (an entry with a timestamp); nothing runs it here. */
package tb;

public class c_2 {
    public long e;
}
