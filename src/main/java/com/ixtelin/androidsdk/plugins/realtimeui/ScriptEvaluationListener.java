/*
 * Runs an in-app message's scripts one key at a time. Each successful string result replaces the
 * matching apx_evaluate(key) tag in the config's HTML, and the next key's script is then evaluated
 * with this same listener. After the last key the rewritten message is shown.
 */
package com.ixtelin.androidsdk.plugins.realtimeui;

import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.ce.ExecutionListener;
import com.ixtelin.androidsdk.core.utils.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ScriptEvaluationListener implements ExecutionListener {

  public final InAppShowRunnable runnable;
  public final JSONArray keys;
  public final int count;
  public final JSONObject scripts;
  public final ContextEvaluator evaluator;
  public final JSONObject variables;
  /**
   * The same one-element array the runnable created, so index[0] always names the key whose result
   * is arriving.
   */
  public final int[] index;

  public ScriptEvaluationListener(InAppShowRunnable runnable, JSONArray keys,
                           int[] index, int count, JSONObject scripts,
                           ContextEvaluator evaluator, JSONObject variables){
    this.runnable = runnable;
    this.keys = keys;
    this.index = index;
    this.count = count;
    this.scripts = scripts;
    this.evaluator = evaluator;
    this.variables = variables;
  }

  @Override
  public void onAfterExecute(Object output, boolean isFailed) {
    // On a failed or non-string result the chain stops: no later script runs and the message is
    // not shown.
    if(!isFailed && output instanceof String){
      String outputValue = String.valueOf(output);
      try {
        final String scriptTag = "apx_evaluate(" + keys.getString(
            index[0]) + ")";
        final String html = runnable.config.getHtml();
        // String.replace substitutes every occurrence of the tag, so a key used twice in the HTML
        // gets the same value in both places.
        runnable.config.setHtml(html.replace(scriptTag, outputValue));

        // With count 3, results for indexes 0 and 1 each trigger the next script, and the result
        // for index 2 leads to the show.
        if((index[0] + 1) < count){
          index[0]++;
          String newScript = scripts.getString(
              keys.getString(index[0])).replace("#", "%23");
          evaluator.evaluateScript(newScript, variables, this);
        }else{
          UIManager.showInAppStatic(runnable.manager, runnable.config);
        }
      } catch (JSONException e) {
        Logger.e(UIManager.getTag(), "InApp: Failed to show " + e.getMessage());
      }
    } else {
      Logger.e(UIManager.getTag(), "InApp: Failed to evaluate script", null);
    }
  }
}
