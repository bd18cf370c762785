/*
 * Reads the window root views by reflection. The first getList looks up WindowManagerGlobal and
 * its mViews field once, and every call then copies the current list into Model wrappers. find
 * walks those roots from last to first, skips roots whose class is in the com.ixtelin packages,
 * and searches each one with a simple query (id or tag) or an advanced one (tag, text,
 * description). If the reflection fails, the list is empty, so find returns (null, null).
 */
package com.ixtelin.androidsdk.core.ce;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's window root views, oldest first (from WindowManagerGlobal), and the search for a view
 * in them that a Finder describes.
 */
public class ARR {
    private static final ARR INSTANCE = new ARR();

    private Object windowManagerGlobal;
    private Field viewsField;
    /**
     * Set before the reflection is tried, so a failed lookup is never tried again.
     */
    private boolean initialized;

    public static ARR getInstance() {
        return INSTANCE;
    }

    /**
     * A window's root view.
     */
    public static class Model {
        public final View view;

        Model(View view) {
            this.view = view;
        }
    }

    /**
     * synchronized, so the one-time lookup runs only once when several threads call together.
     */
    @SuppressWarnings("unchecked")
    public synchronized List<Model> getList() {
        List<Model> models = new ArrayList<>();
        if (!initialized) {
            initialized = true;
            try {
                Class<?> type = Class.forName("android.view.WindowManagerGlobal");
                windowManagerGlobal = type.getMethod("getInstance").invoke(null);
                viewsField = type.getDeclaredField("mViews");
                viewsField.setAccessible(true);
            } catch (ReflectiveOperationException | RuntimeException e) {
                viewsField = null;
            }
        }
        if (viewsField == null) return models;
        try {
            // The list is copied first, so window changes during the loop do not affect it.
            for (View view : new ArrayList<>((List<View>) viewsField.get(windowManagerGlobal))) {
                models.add(new Model(view));
            }
        } catch (IllegalAccessException | RuntimeException ignored) {
        }
        return models;
    }

    /**
     * Searches the app's windows, newest first, and gives the view found with the view to attach
     * to next to it (the window's content view); (null, null) when nothing matches.
     */
    public static Pair<View, ViewGroup> find(Finder finder) throws JSONException {
        JSONObject query = finder.getQ();
        boolean simple = "simple".equals(finder.getT());
        List<Model> roots = getInstance().getList();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View root = roots.get(i).view;
            // Views inside the SDK's own windows are never matched.
            if (root.getClass().getName().startsWith("com.ixtelin")) continue;
            View found = simple ? findSimple(root, query) : findAdvanced(root, query);
            if (found != null) {
                View content = root.findViewById(android.R.id.content);
                // Prefers the window's content view, then the root if it is a ViewGroup, and only
                // then the found view's parent.
                ViewGroup parent = content instanceof ViewGroup ? (ViewGroup) content
                        : root instanceof ViewGroup ? (ViewGroup) root : (ViewGroup) found.getParent();
                return new Pair<>(found, parent);
            }
        }
        return new Pair<>(null, null);
    }

    private static View findSimple(View root, JSONObject query) {
        int id = query.optInt("id");
        // A nonzero id wins and the search text is ignored; with neither, nothing is found.
        if (id != 0) return root.findViewById(id);
        String search = query.optString("search");
        // findViewWithTag matches the search text against view tags using equals.
        return search.isEmpty() ? null : root.findViewWithTag(search);
    }

    /**
     * An advanced query matches a view by any of "tag", "text" (a TextView's text) and "desc"
     * (content description) it gives.
     */
    private static View findAdvanced(View view, JSONObject query) {
        // Searches depth-first with the parent before its children, so the first match in that
        // order is returned.
        if (matches(view, query)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findAdvanced(group.getChildAt(i), query);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean matches(View view, JSONObject query) {
        boolean any = false;
        if (query.has("tag")) {
            // The tag is compared through its String.valueOf text.
            if (!query.optString("tag").equals(String.valueOf(view.getTag()))) return false;
            any = true;
        }
        if (query.has("text")) {
            if (!(view instanceof TextView) || !query.optString("text").equals(((TextView) view).getText().toString())) return false;
            any = true;
        }
        if (query.has("desc")) {
            if (!query.optString("desc").equals(String.valueOf(view.getContentDescription()))) return false;
            any = true;
        }
        // Every key the query gives must match, and a query with none of the three keys matches no
        // view; for example, {"tag":"a"} matches a view tagged "a" whatever its text.
        return any;
    }
}
