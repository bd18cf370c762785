/*
 * Reads an optional light color from a Bundle and returns null when the key is absent.
 */
package app.storage2;

import android.graphics.Color;
import android.os.Bundle;

public final class LightColorReader {
    public final Bundle bundle;

    public LightColorReader(Bundle bundle) {
        this.bundle = bundle;
    }

    public final Integer getLightColor() {
        if (!bundle.containsKey("lightColor")) {
            return null;
        }
        // Color.parseColor throws IllegalArgumentException for a color string it does not
        // recognize.
        return Color.parseColor(bundle.getString("lightColor"));
    }
}
