/*
 * Reads the platform's global window list to pair each window root view with its layout params,
 * leaving out the SDK's own overlay. Reflection is set up lazily on the first call and never
 * retried. A failed lookup leaves a field null or unusable, and getWindowViews then returns null
 * instead of a list, so callers must handle null.
 */
package com.ixtelin.androidsdk.plugins.wysiwyg;

import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the app's window root views and their layout params through reflection on WindowManagerGlobal.
 */
class WindowViewFinder {

  private Field viewsField;
  private Field paramsField;
  private Object windowManagerGlobal;
  /**
   * Set before the reflection attempt, so a failed lookup is not repeated on later calls.
   */
  private boolean initialized;

  public List<WindowInfo> getWindowViews() {
    if (!initialized) {
      initReflection();
    }
    if (windowManagerGlobal == null) {
      return null;
    }
    if (viewsField == null) {
      return null;
    }
    if (paramsField == null) {
      return null;
    }
    List<View> views;
    List<WindowManager.LayoutParams> params;
    try {
      // The loop below assumes both lists are indexed in step: entry i of mViews pairs with entry
      // i of mParams.
      views = (List<View>) viewsField.get(windowManagerGlobal);
      params = (List<WindowManager.LayoutParams>) paramsField.get(windowManagerGlobal);
    } catch (RuntimeException e) {
      return null;
    } catch (IllegalAccessException e) {
      return null;
    }
    List<WindowInfo> windowInfos = new ArrayList<>();
    // Example: three windows where the second is the overlay give two WindowInfo entries, for the
    // first and third.
    for (int i = 0, size = views.size(); i < size; ++i) {
      // Do not report on our own window..
      if (views.get(i) instanceof FloatingWysiwygView) {
        continue;
      }
      windowInfos.add(new WindowInfo(views.get(i), params.get(i)));
    }
    return windowInfos;
  }

  private void initReflection() {
    initialized = true;
    try {
      Class<?> windowManagerGlobalClass = Class.forName("android.view.WindowManagerGlobal");
      // getInstance is static, so invoke is given a null receiver.
      windowManagerGlobal = windowManagerGlobalClass.getMethod("getInstance").invoke(null);

      viewsField = windowManagerGlobalClass.getDeclaredField("mViews");
      viewsField.setAccessible(true);

      paramsField = windowManagerGlobalClass.getDeclaredField("mParams");
      paramsField.setAccessible(true);
    } catch (InvocationTargetException ite) {
      // If we fail we will just have null fields, which is ok.
    } catch (IllegalAccessException e) {
    } catch (RuntimeException e) {
    } catch (NoSuchMethodException e) {
    } catch (NoSuchFieldException e) {
    } catch (ClassNotFoundException e) {
    }
  }

  /**
   * Holds one window root view together with the layout params it was added with.
   */
  public static class WindowInfo {
    public final View view;
    public final WindowManager.LayoutParams params;

    private WindowInfo(View view, WindowManager.LayoutParams params) {
      this.view = view;
      this.params = params;
    }
  }
}
