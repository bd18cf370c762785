/*
 * Binds a text-input layout that includes a circular progress layout. The constructor maps ten
 * slots, links the included binding to this one and marks everything dirty. invalidateAll and
 * hasPendingBindings cover both this binding and the included one. executeBindings binds no
 * expressions of its own, so it only clears the mask and runs the included binding's pending
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.base.customview.edittext.DordeNiaEditText;
import com.fenvetra.manmatters.R;

public final class EditTextInputBinding extends ItemCommunityQuestionBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(10);
        // The root at slot 0 holds the include of layout_circle_progress, and the included binding
        // takes slot 1.
        sIncludes.setIncludes(0,
            new String[] {"layout_circle_progress"},
            new int[] {1},
            new int[] {R.layout.layout_circle_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_error, 2);
        sViewsWithIds.put(R.id.tv_progress_circle, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.v_input, 5);
        sViewsWithIds.put(R.id.tv_at_symbol, 6);
        sViewsWithIds.put(R.id.aet_input, 7);
        sViewsWithIds.put(R.id.tv_character_count, 8);
        sViewsWithIds.put(R.id.tv_error_message, 9);
    }
    public long mDirtyFlags = -1L;

    public EditTextInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private EditTextInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (DordeNiaEditText) bindings[7], (View) bindings[2], (ConstraintLayout) bindings[0],
                (ProgressLoadingBindingBase) bindings[1], (DordeNiaTextView) bindings[6], (DordeNiaTextView) bindings[8], (DordeNiaTextView) bindings[9],
                (DordeNiaTextView) bindings[3], (DordeNiaTextView) bindings[4], (View) bindings[5]);
        parentLayout.setTag(null);
        if (progressView != null) {
            // With the containing binding set, rebind requests from the included binding go
            // through this one, so both refresh in one pass.
            progressView.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full rebind also refreshes the progress
        // layout.
        progressView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own mask is zero.
        if (progressView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding after this one's mask is cleared; nothing else is bound here.
        executeBindingsOn(progressView);
    }
}
