/*
 * Abstract binding base that holds a single progress bar view as a final field and observes no
 * local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

public abstract class ProgressBarBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ProgressBar progressBar;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProgressBarBinding2(Object obj, View view, ProgressBar progressBar) {
        super(obj, view, 0);
        this.progressBar = progressBar;
    }
}
