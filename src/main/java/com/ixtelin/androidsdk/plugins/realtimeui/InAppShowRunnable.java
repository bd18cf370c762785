/*
 * Prepares and shows one in-app message on the thread that UIManager.dispatchInApp posts it to. A
 * config with no scripts is shown at once. Otherwise the first script named in its "keys" list is
 * handed to ContextEvaluator, and a ScriptEvaluationListener runs the remaining scripts before
 * showing. Each failure caught in run clears the IN_APP showing flag, so canShowMessage can allow
 * another message later.
 */
package com.ixtelin.androidsdk.plugins.realtimeui;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.utils.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class InAppShowRunnable implements Runnable {

  public final InAppConfig config;

  public final UIManager manager;

  public InAppShowRunnable(UIManager manager, InAppConfig config) {
    this.manager = manager;
    this.config = config;
  }

  @Override
  public void run() {
    try {
      // Used only for the apx_evaluate check below; the listener re-reads the HTML from the
      // config, because it rewrites the HTML as each script result arrives.
      final String content = config.getHtml();

      if(!config.hasScripts()){
        UIManager.showInAppStatic(manager, config);
        return;
      }

      final JSONObject evaluatableContent = config.getScripts();
      final ContextEvaluator controller = ContextEvaluator.getInstance();

      try {
        final JSONObject variableMap = evaluatableContent.optJSONObject("vmap");
        final JSONArray keyList = evaluatableContent.getJSONArray("keys");
        final int keysCount = keyList.length();

        // HTML that references apx_evaluate but has no keys is dropped and the showing flag is
        // cleared.
        if(content.contains("apx_evaluate") && keysCount == 0){
          Logger.e(UIManager.getTag(), "HTML contains scripts but length is zero", null);
          manager.setShowing("IN_APP", false);
          return;
        }

        // One-element array used as a mutable cursor shared with the listener, which advances it
        // after each result; index 0 is evaluated here.
        final int[] currentIndex = new int[]{0};

        ScriptEvaluationListener listener =
            new ScriptEvaluationListener(this, keyList, currentIndex,
            keysCount, evaluatableContent, controller, variableMap);

        // '#' is percent-encoded as "%23" before evaluation. If keys is empty and the HTML has no
        // apx_evaluate tag, getString(0) throws JSONException, and the catch below clears the
        // IN_APP flag.
        controller.evaluateScript(evaluatableContent.getString(keyList.getString(
            currentIndex[0])).replace("#", "%23"), variableMap, listener);
      } catch (JSONException e) {
        Logger.e(UIManager.getTag(), "InApp: Failed to show " + e.getMessage());
        manager.setShowing("IN_APP", false);
      }
    } catch (Exception e) {
      SDKController.getInstance().logException("IN_APP_SHOWN_FAILED", e);
      Logger.e(UIManager.getTag(), e.getMessage(), null);
      manager.setShowing("IN_APP", false);
    }
  }
}
