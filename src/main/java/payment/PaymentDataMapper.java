/*
 * Walks a JSON object key by key and puts each value into a Bundle under the same key, recursing
 * through nested objects and arrays so the whole tree is copied. Each value is typed by its
 * runtime class, and the first matching branch wins.
 */
package payment;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Turns a payment result into a Bundle for the JS event: nested objects become Bundles, arrays
 * ArrayLists, JSON null a null value.
 */
public final class PaymentDataMapper {
    public static final PaymentDataMapper INSTANCE = new PaymentDataMapper();

    private PaymentDataMapper() {
    }

    public static Bundle toBundle(JSONObject json) throws JSONException {
        Bundle bundle = new Bundle();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = toValue(json.get(key));
            // A JSON null is stored as a null string, so the key is still present.
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof ArrayList) {
                bundle.putSerializable(key, (ArrayList<?>) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Number) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else {
                bundle.putString(key, value.toString());
            }
        }
        return bundle;
    }

    /**
     * JSON null becomes null, objects become Bundles and arrays become lists whose items are
     * converted the same way; all else comes back unchanged. [1, null, {"a":2}] becomes a list of
     * 1, null and a Bundle with a=2.
     */
    private static Object toValue(Object value) throws JSONException {
        if (value == JSONObject.NULL) {
            return null;
        } else if (value instanceof JSONObject) {
            return toBundle((JSONObject) value);
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.get(i)));
            }
            return list;
        }
        return value;
    }
}
