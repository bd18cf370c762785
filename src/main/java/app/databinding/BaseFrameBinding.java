/*
 * Exposes one FrameLayout container from an inflated layout, and inflate builds that binding from
 * the member profile edit layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

public abstract class BaseFrameBinding extends androidx.databinding.ViewDataBinding {

    public final FrameLayout container;

    public BaseFrameBinding(Object obj, View view, FrameLayout frameLayout) {
        super(obj, view, 0);
        this.container = frameLayout;
    }

    /** The member profile form's screen, bound by FrameBinding. */
    public static BaseFrameBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent and attachToRoot false, the returned root view is not attached anywhere,
        // so the caller places it in a hierarchy.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.activity_edit_member_profile, null, false, null);
    }
}
