/*
 * Holds the views of a chip row layout (a chip group inside a horizontal scroll, a container, an
 * icon and a label) for a subclass constructor to fill. Two more fields point at the same icon and
 * label objects, so callers using either name reach one view.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.ChipGroup;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;

public abstract class BaseChipScrollBinding extends androidx.databinding.ViewDataBinding {

    public final ChipGroup chipGroup;
    public final ConstraintLayout container;
    public final ImageView icon;
    /** The question rows read icon under this name. */
    public final ImageView addButton;
    public final HorizontalScrollView scrollView;
    public final DordeNiaTextView label;
    /** The question rows read label under this name. */
    public final DordeNiaTextView hintInput;

    public BaseChipScrollBinding(Object obj, View view, ChipGroup chipGroup, ConstraintLayout constraintLayout, ImageView imageView, HorizontalScrollView horizontalScrollView, DordeNiaTextView textView) {
        // The 0 tells ViewDataBinding there are no observable local fields to watch.
        super(obj, view, 0);
        this.chipGroup = chipGroup;
        this.container = constraintLayout;
        this.icon = imageView;
        this.addButton = this.icon;
        this.scrollView = horizontalScrollView;
        this.label = textView;
        this.hintInput = this.label;
    }
}
