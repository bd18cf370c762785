/*
 * Attaches a report form to the base binding: title, close icon, reason list, post button and
 * free-text field. The toolbar (slot 1) and the report header (slot 4) are located by id but not
 * passed on. No data is bound, so executeBindings only clears the flags that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordenia.likemindschat.base.customview.DordeNiaButton;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.base.customview.edittext.DordeNiaEditText;
import com.fenvetra.manmatters.R;

public final class ReportFormBinding extends ChatInputBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_report_title, 2);
        sViewsWithIds.put(R.id.iv_cross, 3);
        sViewsWithIds.put(R.id.tv_report_header, 4);
        sViewsWithIds.put(R.id.tv_report_sub_header, 5);
        sViewsWithIds.put(R.id.rv_report, 6);
        sViewsWithIds.put(R.id.btn_post_report, 7);
        sViewsWithIds.put(R.id.et_others, 8);
    }

    public ReportFormBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 and the eight ids mapped above at 1–8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ReportFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order: button 7, text field 8, close icon 3,
        // list 6, sub-header 5, title 2.
        super(bindingComponent, root, (DordeNiaButton) bindings[7], (DordeNiaEditText) bindings[8], (ImageView) bindings[3],
                (RecyclerView) bindings[6], (DordeNiaTextView) bindings[5], (DordeNiaTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x1 and requests a rebind, so hasPendingBindings is true until the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {

            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
