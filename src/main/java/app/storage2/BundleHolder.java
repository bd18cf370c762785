/*
 * Keeps one Android Bundle in a final field.
 */
package app.storage2;

import android.os.Bundle;

public final class BundleHolder {
    public BundleHolder(Bundle bundle) {
        this.bundle = bundle;
    }

    public final Bundle bundle;
}
