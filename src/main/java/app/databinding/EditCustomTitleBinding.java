/*
 * Binds a screen layout with a toolbar, a scroll view, a permissions RecyclerView, an edit text, a
 * button and an included progress_bar layout that has its own binding. The public constructor maps
 * the view tree once into a 17-slot array using sIncludes and sViewsWithIds. The private
 * constructor then casts those slots into the base class fields. The included binding is linked
 * back to this one, and invalidateAll, hasPendingBindings and executeBindings all forward to it so
 * the two stay in step. No data expressions are evaluated, so executeBindings only clears flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.dordenia.likemindschat.base.customview.DordeNiaButton;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.base.customview.edittext.DordeNiaEditText;
import com.fenvetra.manmatters.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EditCustomTitleBinding extends ButtonEditTextBinding {
    /**
     * Declares one include under slot 0, the root: the progress_bar layout, whose binding object
     * lands in slot 1 of the 17-slot array.
     */
    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"progress_bar"}, new int[]{1}, new int[]{R.layout.progress_bar});
        // Maps each view id to its slot in the bindings array. Slots 2 to 16 are filled from here,
        // slot 0 is the root and slot 1 is the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_toolbar_title, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.iv_member_image, 6);
        sViewsWithIds.put(R.id.tv_member_name, 7);
        sViewsWithIds.put(R.id.tv_description, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.tv_give_permission_title, 10);
        sViewsWithIds.put(R.id.rv_permissions, 11);
        sViewsWithIds.put(R.id.divider1, 12);
        sViewsWithIds.put(R.id.tv_custom_title, 13);
        sViewsWithIds.put(R.id.tv_custom_title_caption, 14);
        sViewsWithIds.put(R.id.et_custom_title, 15);
        sViewsWithIds.put(R.id.btn_done, 16);
    }

    /**
     * This starts with every bit set. The constructor's closing invalidateAll call overwrites it
     * with a single bit.
     */
    public long mDirtyFlags = -1L;

    // Maps the layout's views once and hands them to the private constructor.
    public EditCustomTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private EditCustomTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // the button from slot 16 goes first and the toolbar from slot 2 goes ninth.
        super(bindingComponent, root, (DordeNiaButton) bindings[16], (View) bindings[9], (View) bindings[12],
                (DordeNiaEditText) bindings[15], (ImageView) bindings[3], (CircleImageView) bindings[6],
                (ProgressBaseBinding) bindings[1], (RecyclerView) bindings[11], (Toolbar) bindings[2],
                (DordeNiaTextView) bindings[13], (DordeNiaTextView) bindings[8], (DordeNiaTextView) bindings[10],
                (DordeNiaTextView) bindings[7], (DordeNiaTextView) bindings[4]);
        NestedScrollView scrollView = (NestedScrollView) bindings[5];
        DordeNiaTextView customTitleCaption = (DordeNiaTextView) bindings[14];
        // Root Layout
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the included progress bar binding back to this one
        ViewDataBinding included = this.progressBar;
        // This makes the included binding report to this one as its container.
        if (included != null) {
            included.mContainingBinding = this;
        }
        // Registers this binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets this binding's dirty bit and also invalidates the included progress bar, so one
            // request rebinds both.
            mDirtyFlags = 0x2L;
        }
        this.progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding is clean, unbound changes in the included layout still count as
        // pending.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Clearing local flags is the only local work. The included progress bar still gets its
        // own binding pass through executeBindingsOn.
        executeBindingsOn(progressBar);
    }
}
