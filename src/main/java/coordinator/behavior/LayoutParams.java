/*
 * Per-child layout settings for a CoordinatorLayout: anchor, keyline and inset values, the
 * attached Behavior, and flags updated during layout and nested scrolling. The XML constructor
 * reads styled attributes, resolves an optional behavior class name, reuses its constructor from a
 * per-thread cache and instantiates it. setBehavior replaces the behavior and fires the detach and
 * attach hooks in that order. Nested scroll and fling acceptance are read and written by a type
 * code of 0 or 1.
 */
package coordinator.behavior;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.elledor.sdk.lanvofen.model.LanvofenHelpers;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class LayoutParams extends ViewGroup.MarginLayoutParams {
    public Behavior behavior;
    public boolean behaviorSpecified;
    public int anchorGravity = 0;
    public int keylineGravity = 0;
    public int insetEdge = -1;
    /**
     * -1 means no anchor, which matches the default the XML constructor passes to getResourceId.
     */
    public int anchorId = -1;
    public int insetAnchor = 0;
    public int insetOffset = 0;
    public final Rect insetsRect = new Rect();
    public View anchorView;
    public boolean isAnchorSet;
    public View dependentView;
    public boolean didChangeInsets;
    public int anchorX;
    public int anchorY;
    public boolean nestedScrollAccepted;
    public boolean nestedFlingAccepted;

    /**
     * Type 0 reads scroll acceptance, type 1 reads fling acceptance, and any other type reports
     * false.
     */
    public final boolean isNestedFlagSet(int flag) {
        if (flag == 0) {
            return this.nestedScrollAccepted;
        }
        return flag != 1 ? false : this.nestedFlingAccepted;
    }



    public LayoutParams(int i, int i2) {
        super(i, i2);
    }

    public final void setBehavior(Behavior behavior) {
        Behavior behavior2 = this.behavior;
        // Setting the same instance returns early, so no callbacks fire and behaviorSpecified
        // keeps its value.
        if (behavior2 == behavior) {
            return;
        }
        if (behavior2 != null) {
            behavior2.onDetachedFromLayoutParams();
        }
        this.behavior = behavior;
        // Set even when the new behavior is null, which records that the choice was made
        // explicitly.
        this.behaviorSpecified = true;
        if (behavior != null) {
            behavior.onLayoutParamsAttached(this);
        }
    }

    public final void setNestedFlag(int type, boolean accept) {
        if (type == 0) {
            this.nestedScrollAccepted = accept;
        } else {
            // Type codes other than 0 and 1 are ignored.
            if (type != 1) {
                return;
            }
            this.nestedFlingAccepted = accept;
        }
    }

    public LayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.behaviorSpecified = false;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, a4.b_2.b);
        this.anchorGravity = obtainStyledAttributes.getInteger(0, 0);
        this.anchorId = obtainStyledAttributes.getResourceId(1, -1);
        this.keylineGravity = obtainStyledAttributes.getInteger(2, 0);
        this.insetEdge = obtainStyledAttributes.getInteger(6, -1);
        this.insetAnchor = obtainStyledAttributes.getInt(5, 0);
        this.insetOffset = obtainStyledAttributes.getInt(4, 0);
        boolean hasValue = obtainStyledAttributes.hasValue(3);
        this.behaviorSpecified = hasValue;
        if (hasValue) {
            Behavior behavior = null;
            String string = obtainStyledAttributes.getString(3);
            String prefix = CoordinatorLayout.s;
            if (!TextUtils.isEmpty(string)) {
                // A leading dot is resolved against the app package, so ".MyBehavior" in package
                // com.example.app becomes com.example.app.MyBehavior. A name with no dot gets
                // CoordinatorLayout.s and a dot prepended when s is non-empty, and a dotted name
                // is used unchanged.
                if (string.startsWith(".")) {
                    string = context.getPackageName() + string;
                } else if (string.indexOf(46) < 0) {
                    String widgetPackage = CoordinatorLayout.s;
                    if (!TextUtils.isEmpty(widgetPackage)) {
                        string = widgetPackage + '.' + string;
                    }
                }
                try {
                    // Constructors are cached per thread by full class name, so each class is
                    // looked up and made accessible once per thread; forName loads the class
                    // without initializing it.
                    ThreadLocal threadLocal = CoordinatorLayout.u;
                    Map map = (Map) threadLocal.get();
                    if (map == null) {
                        map = new HashMap();
                        threadLocal.set(map);
                    }
                    Constructor constructor = (Constructor) map.get(string);
                    if (constructor == null) {
                        constructor = Class.forName(string, false, context.getClassLoader()).getConstructor(CoordinatorLayout.t);
                        constructor.setAccessible(true);
                        map.put(string, constructor);
                    }
                    behavior = (Behavior) constructor.newInstance(context, attrs);
                } catch (Exception e) {
                    throw new RuntimeException(LanvofenHelpers.concatString("Could not inflate Behavior subclass ", string), e);
                }
            }
            // An empty name leaves behavior null while behaviorSpecified stays true.
            this.behavior = behavior;
        }
        obtainStyledAttributes.recycle();
        Behavior behavior2 = this.behavior;
        // Fires the attach hook for a behavior built from XML, as setBehavior does.
        if (behavior2 != null) {
            behavior2.onLayoutParamsAttached(this);
        }
    }

    public LayoutParams(LayoutParams source) {
        super(source);
    }

    public LayoutParams(ViewGroup.MarginLayoutParams p) {
        super(p);
    }

    public LayoutParams(ViewGroup.LayoutParams p) {
        super(p);
    }
}
