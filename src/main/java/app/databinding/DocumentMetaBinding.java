/*
 * Attaches a binding to a document metadata layout. The constructor maps the name, three meta
 * texts and two dot separators by id and hands them to the LanvofenContentBinding constructor. The
 * layout has no bound expressions, so executeBindings only clears dirtyFlags. A binding therefore
 * counts as pending only between invalidateAll and the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.fenvetra.manmatters.R;

public final class DocumentMetaBinding extends LanvofenContentBinding {
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1L;

  static {
    // Slot 1, the document icon, is mapped but not passed on. Slot 0 is the root, which
    // mapBindings finds by its tag.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.iv_document_icon, 1);
    viewIdMap.put(R.id.tv_document_name, 2);
    viewIdMap.put(R.id.tv_meta_1, 3);
    viewIdMap.put(R.id.view_meta_dot_1, 4);
    viewIdMap.put(R.id.tv_meta_2, 5);
    viewIdMap.put(R.id.view_meta_dot_2, 6);
    viewIdMap.put(R.id.tv_meta_3, 7);
  }

  public DocumentMetaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
  }

  // Takes the views that mapBindings found under the root.
  private DocumentMetaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments skip the odd slots for the texts and the even ones for the dots. The order is
    // name (2), the three meta texts (3, 5, 7), then the dots (4, 6).
    super(bindingComponent, root, (DordeNiaTextView) bindings[2], (DordeNiaTextView) bindings[3], (DordeNiaTextView) bindings[5], (DordeNiaTextView) bindings[7], (View) bindings[4], (View) bindings[6]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }

  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 32 is the only flag used here. Any nonzero value makes hasPendingBindings return true
      // until executeBindings runs.
      dirtyFlags = 32;
    }
    requestRebind();
  }
}
