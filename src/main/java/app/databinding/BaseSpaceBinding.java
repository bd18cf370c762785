/*
 * Exposes a single Space view from an inflated layout, with no bound data or observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

public abstract class BaseSpaceBinding extends androidx.databinding.ViewDataBinding {

    public final Space spacer;

    public BaseSpaceBinding(Object obj, View view, Space space) {
        super(obj, view, 0);
        this.spacer = space;
    }
}
