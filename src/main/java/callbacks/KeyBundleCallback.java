/*
 * Callback contract that receives a string key together with an Android Bundle.
 */
package callbacks;

import android.os.Bundle;

public interface KeyBundleCallback {
    void onKeyBundle(String key, Bundle b);
}
