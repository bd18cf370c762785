// Stand-in for Firebase Crashlytics' settings JSON transform (Firebase is not served).
package bj;

import org.json.JSONObject;

public interface d_2 {
    a_2 b(ci.i_2 timeProvider, JSONObject json);
}
