/*
 * Base class for per-child behavior callbacks: every method is a no-op, and each boolean hook
 * returns false, so a subclass overrides only the events it handles and everything else reads as
 * not handled. LayoutParams creates subclasses named in XML by reflection and drives the attach
 * and detach hooks from setBehavior and its XML constructor.
 */
package coordinator.behavior;

import android.content.Context;
import android.graphics.Rect;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class Behavior {
    public Behavior() {
    }

    /**
     * LayoutParams calls newInstance with a Context and AttributeSet on a constructor found by
     * getConstructor, so a subclass named in XML needs a public constructor of this shape.
     */
    public Behavior(Context context, AttributeSet attributeSet) {
    }

    public boolean blocksInteraction(View view) {
        return false;
    }

    public void consumeNestedScroll(CoordinatorLayout coordinatorLayout, View view, View view2, int i, int i2, int[] consumed, int i3) {
    }

    // Adds the second and third deltas to the consumed pair.
    public void consumeScrollDelta(CoordinatorLayout coordinatorLayout, View view, int i, int i2, int i3, int[] consumed) {
        consumed[0] = consumed[0] + i2;
        consumed[1] = consumed[1] + i3;
    }

    public boolean dependsOn(CoordinatorLayout coordinatorLayout, View view, View view2) {
        return false;
    }

    public boolean nestedScrollStarted(CoordinatorLayout coordinatorLayout, View view, int i, int i2, int i3) {
        return false;
    }

    /**
     * Called by setBehavior and by the XML constructor once this behavior becomes the params'
     * behavior; setBehavior first calls the detach hook on the previous behavior.
     */
    public void onLayoutParamsAttached(LayoutParams layoutParams) {
    }

    public void onDetachedFromLayoutParams() {
    }

    public boolean onDependentChanged(CoordinatorLayout coordinatorLayout, View view, View view2) {
        return false;
    }

    public void onDependentViewRemoved(CoordinatorLayout coordinatorLayout, View view, View view2) {
    }

    public boolean onRequestChildRect(CoordinatorLayout coordinatorLayout, View view, Rect rect, boolean flag) {
        return false;
    }

    public boolean handleRectRequest(View view, Rect rect) {
        return false;
    }

    public boolean handleTouchDown(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        return false;
    }

    public boolean handleTouchUp(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        return false;
    }

    public void restoreState(View view, Parcelable savedState) {
    }

    /**
     * Returns the framework's shared empty saved state rather than null when a subclass keeps
     * nothing.
     */
    public Parcelable saveState(View view) {
        return View.BaseSavedState.EMPTY_STATE;
    }

    public boolean startNestedScroll(CoordinatorLayout coordinatorLayout, View view, int i) {
        return false;
    }

    public boolean startNestedScrollAxes(CoordinatorLayout coordinatorLayout, View view, View view2, int i, int i2) {
        return false;
    }

    public void stopNestedScroll(CoordinatorLayout coordinatorLayout, View view, View view2, int i) {
    }
}
