/*
 * Binds a title input dialog. The constructor maps eight slots, one of them a nested progress_bar
 * binding, hands seven to the base binding and links the nested binding to this one. Each pass
 * clears this binding's bit and then runs the nested binding's pass. hasPendingBindings and
 * invalidateAll also reach into the nested binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaButton;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.base.customview.edittext.DordeNiaEditText;
import com.fenvetra.manmatters.R;

public final class TitleInputDialogBinding extends ComposeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The view in slot 0 includes one progress_bar layout, whose binding goes to slot 1; the
        // ids below fill slots 2 to 7.
        sIncludes.setIncludes(0, new String[]{"progress_bar"}, new int[]{1}, new int[]{R.layout.progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.textViewTitle, 3);
        sViewsWithIds.put(R.id.textViewCaption, 4);
        sViewsWithIds.put(R.id.imageViewCancel, 5);
        sViewsWithIds.put(R.id.editTextName, 6);
        sViewsWithIds.put(R.id.buttonSubmit, 7);
    }

    public long mDirtyFlags = -1L;

    public TitleInputDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TitleInputDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is button, edit text, close image, progress binding, caption, title and view,
        // which come from slots 7, 6, 5, 1, 4, 3 and 2.
        super(bindingComponent, root, (DordeNiaButton) bindings[7], (DordeNiaEditText) bindings[6], (ImageView) bindings[5], (ProgressBaseBinding) bindings[1], (DordeNiaTextView) bindings[4], (DordeNiaTextView) bindings[3], (View) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The included progress bar gets this binding as its parent
        ViewDataBinding progressBinding = this.progressLayout;
        if (progressBinding != null) {
            progressBinding.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The nested binding runs inside this pass, so the progress view updates together with the
        // dialog.
        executeBindingsOn(progressLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // The nested binding is reset too, so a full redraw also redoes the progress view.
        progressLayout.invalidateAll();
        requestRebind();
    }
}
