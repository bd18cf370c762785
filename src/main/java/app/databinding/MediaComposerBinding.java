/*
 * Binds a media composer layout that holds document-detail views, an edit text, send and add
 * buttons, a media RecyclerView, a MemberTaggingView and an included progress_bar layout. The tree
 * is mapped once into an 18-slot array using sIncludes and sViewsWithIds, and the slots are cast
 * into the base class fields. The included binding is linked as a child, and invalidation, pending
 * checks and binding passes all forward to it. No data expressions are evaluated locally.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.elledor.membertagging.MemberTaggingView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.base.customview.edittext.DordeNiaEditText;
import com.fenvetra.manmatters.R;

public final class MediaComposerBinding extends MemberTaggingBinding {
    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // One include sits under the root in slot 0: the progress_bar layout, whose binding lands
        // in slot 1.
        sIncludes = new IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"progress_bar"}, new int[]{1}, new int[]{R.layout.progress_bar});
        // Maps view ids to slots 2 to 17. Slot 0 is the root and slot 1 the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_back, 2);
        sViewsWithIds.put(R.id.button_delete, 3);
        sViewsWithIds.put(R.id.imageViewDocumentIcon, 4);
        sViewsWithIds.put(R.id.textViewDocumentName, 5);
        sViewsWithIds.put(R.id.textViewDocumentPageCount, 6);
        sViewsWithIds.put(R.id.viewDotPageCount, 7);
        sViewsWithIds.put(R.id.textViewDocumentSize, 8);
        sViewsWithIds.put(R.id.viewDotSize, 9);
        sViewsWithIds.put(R.id.textViewDocumentType, 10);
        sViewsWithIds.put(R.id.button_send, 11);
        sViewsWithIds.put(R.id.bottom_view, 12);
        sViewsWithIds.put(R.id.et_conversation, 13);
        sViewsWithIds.put(R.id.button_add, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.rv_medias, 16);
        sViewsWithIds.put(R.id.member_tagging_view, 17);
    }

    /**
     * This starts with every bit set. The constructor's invalidateAll call replaces it before any
     * binding pass.
     */
    public long mDirtyFlags = -1L;

    // Maps the layout's views once and hands them to the private constructor.
    public MediaComposerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private MediaComposerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, slot 12
        // comes first and the root from slot 0 comes sixth.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[12], (ImageView) bindings[14], (ImageView) bindings[2],
                (ImageView) bindings[3], (FloatingActionButton) bindings[11], (ConstraintLayout) bindings[0],
                (DordeNiaEditText) bindings[13], (ImageView) bindings[4], (View) bindings[15],
                (MemberTaggingView) bindings[17], (ProgressBaseBinding) bindings[1], (RecyclerView) bindings[16],
                (DordeNiaTextView) bindings[5], (DordeNiaTextView) bindings[6], (DordeNiaTextView) bindings[8],
                (DordeNiaTextView) bindings[10], (View) bindings[7], (View) bindings[9]);
        // Container
        this.inputLayout.setTag(null);
        // Links the included progress bar binding back to this one
        ViewDataBinding included = this.progressBar;
        // This makes the included progress bar binding report to this one as its container.
        if (included != null) {
            included.mContainingBinding = this;
        }
        // Registers this binding on the root view so it can be retrieved from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child here means one rebind request refreshes both bindings.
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
        // The child's pending work counts as this binding's pending work.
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
        // Clearing the local flags is all the local work. The included layout still gets its own
        // pass.
        executeBindingsOn(progressBar);
    }
}
