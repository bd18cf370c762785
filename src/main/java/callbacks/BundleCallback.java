/*
 * Callback contract that receives a single Android Bundle through onBundle.
 */
package callbacks;

import android.os.Bundle;

public interface BundleCallback {
    void onBundle(Bundle bundle);
}
