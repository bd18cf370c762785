/*
 * Exposes one DordeNiaTextView from an inflated layout as a final field, with no observable fields
 * for ViewDataBinding to track.
 */
package app.databinding;

import android.view.View;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;

public abstract class BaseTextBinding extends androidx.databinding.ViewDataBinding {

    public final DordeNiaTextView textView;

    public BaseTextBinding(Object obj, View view, DordeNiaTextView textView) {
        super(obj, view, 0);
        this.textView = textView;
    }
}
