/* Stand-in for a library internal (ViewCompat's private map of views to their property animators) that the decompiled view helpers read; nothing is kept in it here. */
package q0;

import java.util.WeakHashMap;

public class c1_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
