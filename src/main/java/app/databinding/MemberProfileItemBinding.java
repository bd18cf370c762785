/*
 * Concrete binding for a member profile row. The public constructor maps eight views by id into a
 * nine-slot array. The private one passes the root layout and three line views to the superclass.
 * No expression is bound, so executeBindings only clears the dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenvetra.manmatters.R;

public final class MemberProfileItemBinding extends AbstractThreeViewBinding  {

    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 8 are assigned by id, and slot 0 is the root found by its binding tag.
        viewIdIndices.put(R.id.cl_child_bottom_bar, 1);
        viewIdIndices.put(R.id.v_top_line, 2);
        viewIdIndices.put(R.id.member_image, 3);
        viewIdIndices.put(R.id.v_first_bottom_line, 4);
        viewIdIndices.put(R.id.v_second_bottom_line, 5);
        viewIdIndices.put(R.id.tv_title, 6);
        viewIdIndices.put(R.id.tv_sub_title, 7);
        viewIdIndices.put(R.id.tv_update_profile_action, 8);
    }

    public MemberProfileItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdIndices));
    }
    private MemberProfileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 4, 5 and 2 are passed in that order: the root layout, the first and second
        // bottom lines, then the top line.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[2]
            );
        this.root.setTag(null);
        // Tagging the root with this binding lets the library return this object when asked for
        // the view's binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used; hasPendingBindings reports true while it is set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
