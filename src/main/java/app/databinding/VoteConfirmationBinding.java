/*
 * Binds the vote-submit success dialog, which has a progress_bar include at its root. The
 * constructor maps the root, the include and six id'd views into an eight-slot array. It passes
 * four of them to ButtonFooterBaseBinding (the continue button, the include, the vote date text
 * and the plain view), links the include back and invalidates. Each lifecycle override acts on
 * mDirtyFlags and then on footerInclude, so the include is invalidated, checked and rebound along
 * with the dialog.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.fenvetra.manmatters.R;

public final class VoteConfirmationBinding extends ButtonFooterBaseBinding {
  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new IncludedLayouts(8);
    // The root at index 0 holds the progress_bar include, which is placed in slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"progress_bar"},
            new int[] {1},
            new int[] {R.layout.progress_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view, 2);
    sViewsWithIds.put(R.id.imageViewTick, 3);
    sViewsWithIds.put(R.id.textViewTitle, 4);
    sViewsWithIds.put(R.id.textViewDescription, 5);
    sViewsWithIds.put(R.id.textViewVoteDate, 6);
    sViewsWithIds.put(R.id.buttonContinue, 7);
  }
  public long mDirtyFlags = -1L;

  public VoteConfirmationBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private VoteConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (com.dordenia.likemindschat.base.customview.DordeNiaButton) bindings[7]
      , (ProgressBaseBinding) bindings[1]
      , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[6]
      , (android.view.View) bindings[2]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // the included layout reports to this binding
    ViewDataBinding footerInclude = this.footerInclude;
    if (footerInclude != null) {
        footerInclude.mContainingBinding = this;
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidates the include too, so it rebinds in the same pass.
    footerInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Changes still waiting in the include count as pending here.
    if (footerInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(footerInclude);
  }

  public static VoteConfirmationBinding inflate(LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_poll_vote_submit_success, null, false, null);
  }
}
