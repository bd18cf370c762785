/*
 * Abstract holder for a toolbar with a back icon and title, plus a RecyclerView. The constructor
 * stores the four views once and reserves no observable field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;

public abstract class ToolbarRecyclerBinding2 extends ViewDataBinding {
    public static final int layoutId;



    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final DordeNiaTextView titleText;
    @NonNull
    public final Toolbar toolbar;

    static {
        layoutId = 0;
    }

    public ToolbarRecyclerBinding2(Object bindingComponent, View view1, ImageView backIcon, RecyclerView recyclerView, DordeNiaTextView titleText, Toolbar toolbar) {
        // The fields are marked @NonNull, so a subclass is expected to pass real views for all
        // four.
        super(bindingComponent, view1, 0);
        this.backIcon = backIcon;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
}
