/*
 * Produces the text for an inline display and hands it to a listener on the main thread. For
 * script styles (type "s"), the script's cmds and vmap go to ContextEvaluator, and the
 * asynchronous result is checked before it is passed on. Any other style builds its content at
 * once from the template, id and label. A static scriptFailed flag is shared by all calls: once
 * one script fails, every later script result is reported as failed until setScriptFailed(false)
 * is called.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.display;

import android.content.Context;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.ce.ExecutionListener;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.style.DisplayStyle;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.DisplayUtils;

import org.json.JSONObject;

public class InlineHelper {
    private static boolean scriptFailed = false;

    public static void execute(String id, DisplayStyle style, ExecutionListener listener, Context context) {
        SDKController controller = SDKController.getInstance();
        if ("s".equals(style.getType())) {
            JSONObject script = style.getScript();
            ContextEvaluator.getInstance()
                    .evaluateScript(script.optString("cmds"), script.optJSONObject("vmap"),
                            new ExecutionListener() {
                                @Override
                                public void onAfterExecute(Object script, boolean hasError) {
                                    // Failure is reported in three cases: the shared flag is
                                    // already set, the evaluator reported an error, or the result
                                    // is not a String (null included). The flag is then set, so
                                    // the failure carries over to later calls.
                                    if (isScriptFailed() || hasError || !(script instanceof String)) {
                                        setScriptFailed(true);
                                        Logger.e("InlineHelper", "InLine: Failed to evaluate script", null);
                                        // Callbacks are posted to the main thread with delay 0.
                                        // With a null listener the result is dropped.
                                        if (listener != null) controller.dispatchToMainThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                listener.onAfterExecute(null, true);
                                            }
                                        }, 0);
                                        return;
                                    }

                                    final String content = String.valueOf(script);

                                    if (listener != null) controller.dispatchToMainThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            listener.onAfterExecute(content, false);
                                        }
                                    }, 0);
                                }
                            });
        } else {
            // This path runs synchronously, yet it still posts its result, so the listener runs on
            // the main thread in both paths.
            final String content = DisplayUtils.buildContent(context, style.getTemplate(), id, style.getLabel());
            if (listener != null) controller.dispatchToMainThread(new Runnable() {
                @Override
                public void run() {
                    listener.onAfterExecute(content, false);
                }
            }, 0);
        }
    }

    public static boolean isScriptFailed() {
        return scriptFailed;
    }

    /**
     * Returns the value just stored, so a caller can set and test it in one expression.
     */
    public static boolean setScriptFailed(boolean scriptFailed) {
        InlineHelper.scriptFailed = scriptFailed;
        return scriptFailed;
    }
}
