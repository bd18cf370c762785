/*
 * Two calls a plugin answers: the type string it handles, and the receiver of matching config
 * batches.
 */
package com.ixtelin.androidsdk.core.ce;

import org.json.JSONObject;

/**
 * A plugin's side of the config fetch: the type of configs it takes, and what to do with them
 * ({"configs": [...]}).
 */
public interface ConfigurationListener {
    String getActionType();

    void applyConfig(JSONObject config);
}
