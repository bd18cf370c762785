/*
 * Binds a question row whose only bound content is the included layout_single_item_dropdown, held
 * as optionsList. The static tables give mapBindings five slots: the root container at 0, the
 * include at 1, and the error background, title and error message ids at 2 to 4. executeBindings,
 * hasPendingBindings and invalidateAll each handle this binding's own flags first and then forward
 * to optionsList, so the child is rebound, checked and invalidated together with its parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.fenvetra.manmatters.R;


public final class DropdownQuestionBinding extends QuestionItemBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        includedLayouts = new IncludedLayouts(5);
        // The include sits inside slot 0 and fills slot 1 with its own binding object rather than
        // a view.
        includedLayouts.setIncludes(0, new String[]{"layout_single_item_dropdown"}, new int[]{1}, new int[]{R.layout.layout_single_item_dropdown});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.background_error, 2);
        viewIdMap.put(R.id.tv_community_join_question_title, 3);
        viewIdMap.put(R.id.tv_error_message, 4);
    }

    public DropdownQuestionBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includedLayouts, viewIdMap));
    }

    private DropdownQuestionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (View) bindings[2], (ConstraintLayout) bindings[0],
                (InputFieldBinding) bindings[1], (DordeNiaTextView) bindings[3], (DordeNiaTextView) bindings[4]);
        container.setTag(null);
        if (optionsList != null) {
            // Marking this binding as the container routes the child's rebind requests through
            // this parent.
            optionsList.mContainingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Rebind.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The child runs after the parent's flags are cleared, because this layout binds no views
        // of its own.
        executeBindingsOn(optionsList);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (optionsList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // The child is invalidated before the rebind request, so that pass finds pending work in
        // both bindings.
        optionsList.invalidateAll();
        requestRebind();
    }
}
