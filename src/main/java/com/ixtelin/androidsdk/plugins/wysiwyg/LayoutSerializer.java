/*
 * serialize walks the view tree from the content frame through describe, which returns null for a
 * view that is not visible or lies outside screenRect, dropping its whole subtree. Each
 * SurfaceView that is kept is also added to a static list that persists across captures and is
 * never cleared here. getSurfaceViews hands out that same list.
 */
package com.ixtelin.androidsdk.plugins.wysiwyg;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Writes the captured screen's view tree as JSON for the editor: each shown view with its id name,
 * content description, class, text and bounds on screen (less the top offset), and its children.
 * Surface views met on the way are kept, for their pixels are copied apart.
 */
final class LayoutSerializer {
    private static final CopyOnWriteArrayList<View> surfaceViews = new CopyOnWriteArrayList<>();

    private LayoutSerializer() {
    }

    static CopyOnWriteArrayList<View> getSurfaceViews() {
        return surfaceViews;
    }

    /**
     * "[]" when there is no content view or nothing of it is on the screen.
     */
    static String serialize(View contentFrame, Rect screenRect, int top) {
        // The result is a one-element array, or an empty one when the frame is null or dropped.
        // Any JSON failure also yields "[]".
        JSONArray layout = new JSONArray();
        if (contentFrame != null) {
            try {
                JSONObject root = describe(contentFrame, screenRect, top);
                if (root != null) layout.put(root);
            } catch (JSONException e) {
                return "[]";
            }
        }
        return layout.toString();
    }

    private static JSONObject describe(View view, Rect screenRect, int top) throws JSONException {
        // INVISIBLE and GONE both stop the walk here, for the view's children too.
        if (view.getVisibility() != View.VISIBLE) return null;
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Bounds are screen coordinates moved up by top. A view at (0, 210), sized 1080 × 200,
        // with top 60 gets left 0, top 150, right 1080 and bottom 350.
        Rect bounds = new Rect(location[0], location[1] - top, location[0] + view.getWidth(), location[1] - top + view.getHeight());
        if (!Rect.intersects(bounds, screenRect)) return null;
        // addIfAbsent keeps one entry per view across repeated captures, and the copy-on-write
        // list can be iterated while a capture adds to it.
        if (view instanceof SurfaceView) surfaceViews.addIfAbsent(view);
        JSONObject node = new JSONObject();
        node.put("id", idName(view));
        node.put("desc", view.getContentDescription() != null ? view.getContentDescription().toString() : "");
        node.put("type", view.getClass().getName());
        if (view instanceof TextView) node.put("text", ((TextView) view).getText().toString());
        node.put("bounds", new JSONObject().put("left", bounds.left).put("top", bounds.top)
                .put("right", bounds.right).put("bottom", bounds.bottom));
        JSONArray children = new JSONArray();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                JSONObject child = describe(group.getChildAt(i), screenRect, top);
                if (child != null) children.put(child);
            }
        }
        node.put("children", children);
        return node;
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) return "";
        try {
            // A view without an id, or with an id made at run time that no resource names, gives
            // an empty id.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }
}
