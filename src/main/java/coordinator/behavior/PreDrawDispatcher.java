/*
 * Dispatches a pre-draw callback by kind. Kind 0 calls s(0) on a CoordinatorLayout, and kind 1
 * ends the view transition recorded in a v target's a and b fields. Kind 2 takes a weakly held f
 * tracker and, when e() accepts its d() and c() values, passes them to each of its callbacks. Any
 * other kind treats the target as r_2 and reacts to a change in rotation. Every branch returns
 * true, so the draw always goes ahead.
 */
package coordinator.behavior;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import b5.l_2;

import c2.v;

import c5.d_2;
import c5.f;

import fh.r_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

import q0.c1_2;
import q0.k0_2;

// One pre-draw listener shared by several owners; kind selects which one target is.
public final class PreDrawDispatcher implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Object target;

    public PreDrawDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public PreDrawDispatcher(f tracker) {
        this.kind = 2;
        // Held weakly so this listener does not keep the tracker reachable; once the reference is
        // cleared, the kind 2 branch does nothing.
        this.target = new WeakReference(tracker);
    }

    @Override
    public final boolean onPreDraw() {
        switch (this.kind) {
            case 0:
                ((CoordinatorLayout)target).s(0);
                return true;
            case 1:
                WeakHashMap weakHashMap = c1_2.a;
                k0_2.k((v)target);
                ViewGroup viewGroup = ((v)target).a;
                if (viewGroup != null) {
                    View view = ((v)target).b;
                    if (view != null) {
                        viewGroup.endViewTransition(view);
                        // Both fields are cleared after the transition ends, so a later pre-draw
                        // does not end it again.
                        k0_2.k(((v)target).a);
                        ((v)target).a = null;
                        ((v)target).b = null;
                    }
                }
                return true;
            case 2:
                if (Log.isLoggable("ViewTarget", Log.VERBOSE)) {
                    Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
                }
                f tracker = (f)((WeakReference)target).get();
                if (tracker != null && !tracker.b.isEmpty()) {
                    int width = tracker.d();
                    int height = tracker.c();
                    if (tracker.e(width, height)) {
                        // Iterates over a copy, so a callback that adds or removes entries in
                        // tracker.b does not disturb the loop.
                        ArrayList arrayList = new ArrayList(tracker.b);
                        Iterator listIter = arrayList.iterator();
                        while (listIter.hasNext()) {
                            ((l_2) ((d_2) listIter.next())).p(width, height);
                        }
                        tracker.a();
                    }
                }
                return true;
            default:
                r_2 holder = (r_2) target;
                float rotation = holder.w.getRotation();
                // Only a changed rotation is stored and triggers t(), so a frame with the same
                // rotation costs one getRotation call.
                if (holder.p != rotation) {
                    holder.p = rotation;
                    holder.t();
                }
                return true;
        }
    }
}
