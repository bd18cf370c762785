/*
 * Binds a report dialog with a title, a description, reason cards, a text field for another
 * reason, a block-member checkbox and cancel and confirm texts. The constructor maps ten ids into
 * slots 1 to 10 of an eleven-slot array and casts each slot to its expected type, while the base
 * receives only the component and the root. No values are written to views, so the mask only marks
 * that a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaCheckbox;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.base.customview.edittext.DordeNiaEditText;
import com.fenvetra.manmatters.R;

public final class ReportReasonDialogBinding extends LayoutBindingBase {

    public long mDirtyFlags;

    /**
     * Slot 0 is left for the root, which is why the array has 11 slots for 10 ids.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.constraintLayout, 1);
        VIEW_ID_MAP.put(R.id.textViewTitle, 2);
        VIEW_ID_MAP.put(R.id.textViewDescription, 3);
        VIEW_ID_MAP.put(R.id.cardViewReason, 4);
        VIEW_ID_MAP.put(R.id.textViewReason, 5);
        VIEW_ID_MAP.put(R.id.cardViewOtherReason, 6);
        VIEW_ID_MAP.put(R.id.editTextOtherReason, 7);
        VIEW_ID_MAP.put(R.id.check_box_block_member, 8);
        VIEW_ID_MAP.put(R.id.text_view_cancel, 9);
        VIEW_ID_MAP.put(R.id.text_view_confirm, 10);
    }

    public ReportReasonDialogBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, (Object[]) ViewDataBinding.mapBindings(bindingComponent, root, 11
                , null, VIEW_ID_MAP));
    }
    private ReportReasonDialogBinding(final DataBindingComponent bindingComponent, final View root
            , final Object[] bindings) {
        // The base is given no view references here.
        super(bindingComponent, root);
        // the mapped views are only type-checked; the base class keeps no references to them
        CardView otherReasonCard = (CardView) bindings[6];
        CardView reasonCard = (CardView) bindings[4];
        DordeNiaCheckbox blockMemberCheckbox = (DordeNiaCheckbox) bindings[8];
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
        DordeNiaEditText otherReasonEditText = (DordeNiaEditText) bindings[7];
        DordeNiaTextView cancelText = (DordeNiaTextView) bindings[9];
        DordeNiaTextView confirmText = (DordeNiaTextView) bindings[10];
        DordeNiaTextView descriptionText = (DordeNiaTextView) bindings[3];
        DordeNiaTextView reasonText = (DordeNiaTextView) bindings[5];
        DordeNiaTextView titleText = (DordeNiaTextView) bindings[2];
        // All bits set first; invalidateAll() below narrows the mask to 0x2.
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks bit 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public void executeBindings() {
        synchronized(this) {
            // Clears the mask; hasPendingBindings() then returns false until the next
            // invalidateAll().
            mDirtyFlags = 0;
        }
    }

}
