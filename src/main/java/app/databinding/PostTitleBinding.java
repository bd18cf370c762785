/*
 * Base binding holding one title text view; it passes 0 as the number of observable fields to
 * track.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class PostTitleBinding extends androidx.databinding.ViewDataBinding {
    public final TextView titleView;

    public PostTitleBinding(Object _bindingComponent, View _root, TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
    }
}
