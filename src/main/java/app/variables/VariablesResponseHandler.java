/*
 * Takes a JSON response of variables, expands dotted keys into nested maps and writes the result
 * to a VariableStore. On failure it clears the store, but only when nothing has been received yet.
 * Both paths run the store's onUpdate hook while holding the store's lock, then answer an optional
 * tagged React Native callback with true on success or false on failure. The constructor installs
 * this handler's runnable as that hook.
 */
package app.variables;

import com.clevertap.react.CleverTapModule;
import com.facebook.react.bridge.Callback;

import app.safearea.JsonUtils;
import app.store.TaggedHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import v3.DebugLog;

public final class VariablesResponseHandler {
    /**
     * Set by the first response or failure and never reset, so a later failure cannot wipe
     * variables that are already stored.
     */
    public boolean received;
    public final VariableStore store;

    public final ArrayList responseListeners;
    public final ArrayList errorListeners;

    public VariablesResponseHandler(VariableStore store) {
        super();
        this.received = false;
        this.store = store;
        this.responseListeners = new ArrayList();
        this.errorListeners = new ArrayList();

        // Built from this handler and installed below as the store's onUpdate hook.
        this.updateRunnable = new androidx.activity.c_2(this, 14);

        VariableStore variableStore = this.store;

        // Assigned under the store's monitor, the same lock both handlers hold when they read
        // onUpdate.
        synchronized(variableStore) {
            variableStore.onUpdate = this.updateRunnable;
        }
    }

    public final androidx.activity.c_2 updateRunnable;

    public final void handleResponse(JSONObject response, TaggedHolder tagged) {
        logDebug("handleVariableResponse() called with: response = [" + response + "]");
        // A null response is treated as a failure, including how the callback is answered.
        if (response == null) {
            handleFailure(tagged);
        } else {
            // Set before parsing, so a response with no entries still counts as received.
            this.received = true;
            Map responseMap = (HashMap)JsonUtils.toMap(response);
            HashMap data = new HashMap();

            for (Map.Entry entry : (Set<Map.Entry>) responseMap.entrySet()) {
                String key = (String)entry.getKey();
                // Example: "a.b.c"=1 becomes data {a:{b:{c:1}}}, while "x"=2 is copied as it is.
                if (key.contains(".")) {
                    // Dotted keys are expanded into nested maps
                    String[] keyArr;
                    try {
                        keyArr = key.split("\\.");
                    } catch (Throwable e) {
                        e.printStackTrace();
                        // With an empty array the loop below runs zero times, so the key is
                        // dropped.
                        keyArr = new String[0];
                    }

                    // split drops trailing empty parts, so "a." gives ["a"] and the value is
                    // stored directly under "a".
                    int lastIndex = keyArr.length - 1;
                    Map otherData = data;

                    for(int i = 0; i < keyArr.length; ++i) {
                        String k = keyArr[i];
                        if (i == lastIndex) {
                            otherData.put(k, entry.getValue());
                        } else {
                            // A non-map value already at k is replaced by a new map. With "a"=5
                            // and "a.b"=1, the result depends on HashMap iteration order: a ends
                            // up as either {b:1} or 5.
                            if (!(otherData.get(k) instanceof Map)) {
                                HashMap newData = new HashMap();
                                otherData.put(k, newData);
                                otherData = (Map)newData;
                            } else {
                                Object newData = otherData.get(k);
                                otherData = (Map) newData;
                            }
                        }
                    }
                } else {
                    data.put((String)entry.getKey(), entry.getValue());
                }
            }

            VariableStore variableStore = this.store;
            synchronized(variableStore) {
                // The whole nested map is applied and committed before the hook runs, so the hook
                // sees the new values.
                variableStore.update(data);
                variableStore.commit();
                // Java monitors are reentrant, so taking the store's lock a second time here
                // cannot block.
                synchronized(variableStore) {
                    Runnable onUpdate = variableStore.onUpdate;
                    if (onUpdate != null) {
                        onUpdate.run();
                    }
                }
            }

            // The callback gets a null error and a result of true.
            if (tagged != null) {
                ((CleverTapModule)tagged.module).callbackWithErrorAndResult((Callback) tagged.callback, null, true);
            }
        }
    }

    public final void handleFailure(TaggedHolder tagged) {
        // Only a failure before any response or failure clears the store; later failures only
        // answer the callback.
        Boolean alreadyReceived = this.isReceived();
        if (!alreadyReceived.booleanValue()) {
            this.received = true;
            VariableStore variableStore = this.store;
            synchronized (variableStore) {
                variableStore.clear();
                synchronized (variableStore) {
                    Runnable onUpdate = variableStore.onUpdate;
                    if (onUpdate != null) {
                        onUpdate.run();
                    }
                }
            }
        }

        // The callback gets false even when the store was left untouched.
        if (tagged != null) {
            ((CleverTapModule)tagged.module).callbackWithErrorAndResult((Callback) tagged.callback, null, false);
        }
    }

    public static void logDebug(String msg) {
        DebugLog.debug("variables", msg);
    }

    public final Boolean isReceived() {
        return this.received;
    }
}
