/* Stand-in for a library internal (ViewPager's layout params, whose position is package-private there) that only coordinator/behavior/SortComparator kind 2 names; nothing runs it here. */
package g2;

import android.view.ViewGroup;

public class d_2 extends ViewGroup.LayoutParams {
    public boolean a;
    public int e;

    public d_2() {
        super(MATCH_PARENT, MATCH_PARENT);
    }
}
