/*
 * getQ returns a JSON query and may throw while building it; getT returns a string.
 */
package com.ixtelin.androidsdk.core.ce;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * How to find a view on screen: a simple query (resource id and its name) or an advanced one.
 */
public interface Finder {
    JSONObject getQ() throws JSONException;

    String getT();
}
