/* Stand-in for data binding's DataBinderMapper (databinding-runtime is not served): maps a layout
 * id to the binding class generated for it. */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Lacks the library's abstract getLayoutId and convertBrIdToString.
 */
public abstract class DataBinderMapper {
    /** The binding for a layout inflated as one root view, or null when the layout is not ours. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding for a merge layout inflated as several root views. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** Mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
