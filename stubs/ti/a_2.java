// Stand-in for Firebase Crashlytics' analytics event logger (Firebase is not served), as the
// chat navigator implements it.
package ti;

import android.os.Bundle;

public interface a_2 {
    void o(Bundle bundle);
}
