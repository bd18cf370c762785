/*
 * Holds the single FragmentContainerView of the activity_onboarding layout. inflate builds that
 * layout with no parent, so the result is not attached to any view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.fenvetra.manmatters.R;

public abstract class FragmentContainerBinding extends ViewDataBinding {
    public static final int layoutId;



    @NonNull
    public final FragmentContainerView fragmentContainer;

    static {
        layoutId = 0;
    }

    public FragmentContainerBinding(Object bindingComponent, View view1, FragmentContainerView fragmentContainer) {
        super(bindingComponent, view1, 0);
        this.fragmentContainer = fragmentContainer;
    }

    public static FragmentContainerBinding inflate(LayoutInflater inflater) {
        // The compiler casts the generic result to this type, so the layout must map to a
        // FragmentContainerBinding or a ClassCastException follows.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_onboarding, null, false, null);
    }
}
