/*
 * Binds a link preview bar that has a progress_bar include. The constructor maps the tree into a
 * seven-slot array and passes the views to MessageItemBaseBinding. It then copies the base-class
 * fields into alias fields, links the include back and invalidates. The lifecycle overrides cover
 * both mDirtyFlags and headerInclude. No view is updated from data here, so executeBindings only
 * clears its flags and runs the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.fenvetra.manmatters.R;

public final class LinkPreviewBinding extends MessageItemBaseBinding {
  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new IncludedLayouts(7);
    // Index 0, the root, holds the progress_bar include, which lands in slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"progress_bar"},
            new int[] {1},
            new int[] {R.layout.progress_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_link, 2);
    sViewsWithIds.put(R.id.tv_link_title, 3);
    sViewsWithIds.put(R.id.tv_link_description, 4);
    sViewsWithIds.put(R.id.iv_cross, 5);
    sViewsWithIds.put(R.id.tv_link_url, 6);
  }
  public long mDirtyFlags = -1L;
  /** The link preview's views under the names the chat screen reads them by (by id). */
  public final androidx.constraintlayout.widget.ConstraintLayout clLink, previewButton;
  public final android.widget.ImageView closeButton, ivLink;
  public final ProgressBaseBinding progressBar;
  public final com.dordenia.likemindschat.base.customview.DordeNiaTextView titleText, tvLinkDescription, urlText;

  public LinkPreviewBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LinkPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[2]
      , (ProgressBaseBinding) bindings[1]
      , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[4]
      , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[3]
      , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[6]
      );
    this.clRoot.setTag(null);
    // clLink and previewButton are both the root layout clRoot, so anything set through either
    // name lands on the same view.
    clLink = previewButton = clRoot;
    closeButton = ivAvatar;
    ivLink = ivStatus;
    // progressBar and headerInclude are the same progress_bar binding.
    progressBar = headerInclude;
    titleText = tvMessage;
    tvLinkDescription = tvName;
    urlText = tvTime;
    // the included layout reports to this binding
    ViewDataBinding headerInclude = this.headerInclude;
    if (headerInclude != null) {
        headerInclude.mContainingBinding = this;
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidates the progress include too, so it rebinds in the same pass.
    headerInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (headerInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(headerInclude);
  }

}
