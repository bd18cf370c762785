package app.ui.listeners;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stands in for an unidentified library layout that LayoutChangeDispatcher's kind 1 names (a bar
 * that collapses when its content no longer fits), with only the members called.
 */
public class CollapsibleContainer {
    public final ViewGroup parentView;
    public View contentView;
    public View leadingView;
    public View trailingView;
    public View barView;
    public boolean isCollapsed;

    public CollapsibleContainer(ViewGroup parentView) {
        this.parentView = parentView;
    }

    /** The view's width with its margins; 0 for no view. */
    public static int totalWidth(View view) {
        if (view == null) {
            return 0;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int margins = params instanceof ViewGroup.MarginLayoutParams
                ? ((ViewGroup.MarginLayoutParams) params).leftMargin + ((ViewGroup.MarginLayoutParams) params).rightMargin : 0;
        return view.getMeasuredWidth() + margins;
    }

    /** The view's height with its margins; 0 for no view. */
    public static int totalHeight(View view) {
        if (view == null) {
            return 0;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int margins = params instanceof ViewGroup.MarginLayoutParams
                ? ((ViewGroup.MarginLayoutParams) params).topMargin + ((ViewGroup.MarginLayoutParams) params).bottomMargin : 0;
        return view.getMeasuredHeight() + margins;
    }
}
