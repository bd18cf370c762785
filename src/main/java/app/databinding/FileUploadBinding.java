/*
 * Binds the member profile form, including its included progress layout. Static tables tell
 * mapBindings where each id-bearing view and the include go in a 17-slot array. The constructor
 * hands the slots to the base class and links the include back to this binding. Pending checks,
 * full invalidation and rebinds all cover the include as well, since this layout itself has no
 * data expressions.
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
import com.fenvetra.manmatters.R;

public final class FileUploadBinding extends FileUploadBaseBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 17 matches the slot count passed to mapBindings, and only slot 0, the root, holds an
        // include.
        sIncludes = new IncludedLayouts(17);
        // The include tagged progress_bar inside the root goes to slot 1 and is inflated as a
        // binding for the progress_bar layout. That is why bindings[1] can be cast to
        // ProgressBaseBinding.
        sIncludes.setIncludes(0
                , new String[] {"progress_bar"}
                , new int[] {1}
                , new int[] {R.layout.progress_bar});
        sViewsWithIds = new SparseIntArray();
        // The remaining ids fill slots 2 to 16, after the root at 0 and the include at 1.
        sViewsWithIds.put(R.id.rv_join_community, 2);
        sViewsWithIds.put(R.id.v_white, 3);
        sViewsWithIds.put(R.id.tv_continue, 4);
        sViewsWithIds.put(R.id.cl_file_upload, 5);
        sViewsWithIds.put(R.id.iv_rectangle, 6);
        sViewsWithIds.put(R.id.iv_cross, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_sub_title, 9);
        sViewsWithIds.put(R.id.v_file_type_pdf_click, 10);
        sViewsWithIds.put(R.id.iv_file_type_pdf, 11);
        sViewsWithIds.put(R.id.tv_file_type_pdf_title, 12);
        sViewsWithIds.put(R.id.v_file_type_pdf_line, 13);
        sViewsWithIds.put(R.id.v_file_type_image_click, 14);
        sViewsWithIds.put(R.id.iv_file_type_image, 15);
        sViewsWithIds.put(R.id.tv_file_type_image_title, 16);
    }

    public long mDirtyFlags;
    public FileUploadBinding(DataBindingComponent popBindingComponent,
                             View view){
        this(popBindingComponent, view, ViewDataBinding.mapBindings(popBindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    private FileUploadBinding(DataBindingComponent popBindingComponent,
                              View view,
                              Object[] bindings){
        super(popBindingComponent, view, (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[0], (ImageView) bindings[7], (ProgressBaseBinding) bindings[1], (RecyclerView) bindings[2], (DordeNiaButton) bindings[4], (View) bindings[14], (View) bindings[10], (View) bindings[13], (View) bindings[3]);
        // views the base class does not hold are still type-checked
        ImageView ivFileTypeImage = (ImageView) bindings[15];
        ImageView ivFileTypePdf = (ImageView) bindings[11];
        ImageView ivRectangle = (ImageView) bindings[6];
        DordeNiaTextView tvFileTypeImageTitle = (DordeNiaTextView) bindings[16];
        DordeNiaTextView tvFileTypePdfTitle = (DordeNiaTextView) bindings[12];
        DordeNiaTextView tvSubTitle = (DordeNiaTextView) bindings[9];
        DordeNiaTextView tvTitle = (DordeNiaTextView) bindings[8];
        this.mDirtyFlags = -1 << 0;

        this.clRoot.setTag(null);
        ViewDataBinding includedBinding = this.progressBarInclude;
        // Linking the include back to this binding makes the include's rebind requests go through
        // this one, so both update in one pass.
        if (includedBinding != null) {
            includedBinding.mContainingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
                }

                @Override
                public final boolean hasPendingBindings() {
                    synchronized(this) {
                        if (this . mDirtyFlags != (long)0) {
                            return true ;
                        }
                    }
                    // A rebind is pending if either this binding or the include is dirty, so
                    // callers waiting on the form also wait on the progress layout.
                    if (progressBarInclude.hasPendingBindings()) {
                        return true;
                    }
                    return false;
                }

    @Override
    public final void invalidateAll()
    {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated before the rebind is requested, so the scheduled pass finds
        // both dirty.
        progressBarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
        // executeBindingsOn runs the include's pending bindings as part of this pass.
        executeBindingsOn(progressBarInclude);
    }

}
