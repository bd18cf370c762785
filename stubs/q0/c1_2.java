// Stand-in for androidx ViewCompat's static view map, which app/ui/button/MaterialButtonHelper (an
// R8-merged copy of Material's button helper) reads before its padding calls; it is not public there.
package q0;

import java.util.WeakHashMap;

public class c1_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
