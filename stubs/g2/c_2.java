/* Stand-in for a library internal (ViewPager's page record, package-private there) that only coordinator/behavior/SortComparator kind 1 names; nothing runs it here. */
package g2;

public class c_2 {
    public int b;
}
