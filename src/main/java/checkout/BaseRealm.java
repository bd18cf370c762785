/*
 * Two outcomes only: a JSON payload on success, or an error string on failure.
 */
package checkout;

import org.json.JSONObject;

/**
 * How checkout reports its outcome to the app that started it.
 */
public interface BaseRealm {
    void onSuccess(JSONObject data);

    void onError(String error);
}
