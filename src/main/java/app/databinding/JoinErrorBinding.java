/*
 * Binding for a join-question row: a title, an error message and an error background inside a
 * ConstraintLayout, plus an included dropdown binding. The included binding is registered as a
 * child, so invalidateAll, hasPendingBindings and executeBindings each pass through to it after
 * handling this binding's own flags. This binding's executeBindings sets no view of its own; only
 * the child's pass does work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenvetra.manmatters.R;

public final class JoinErrorBinding extends EditProfileQuestionBindingBase {

  @Nullable
  public static final IncludedLayouts INCLUDES;

  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS;
   static {
    // There are five slots in total. setIncludes records that the root at slot 0 contains the
    // layout_multiple_item_dropdown include, whose binding goes in slot 1.
    INCLUDES = new IncludedLayouts(5);
    INCLUDES.setIncludes(0, 
            new String[] {"layout_multiple_item_dropdown"},
            new int[] {1},
            new int[] {com.fenvetra.manmatters.R.layout.layout_multiple_item_dropdown});
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.background_error, 2);
    VIEWS_WITH_IDS.put(R.id.tv_community_join_question_title, 3);
    VIEWS_WITH_IDS.put(R.id.tv_error_message, 4);
  }
  // bit flags of the bindings that still have to be executed
  public long mDirtyFlags = -1L;

  public JoinErrorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Because INCLUDES is given, mapBindings creates a child binding for the include rather than
    // storing its raw view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
  }
  private JoinErrorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (android.view.View) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (app.databinding.BaseChipScrollBinding) bindings[1]
      , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[3]
      , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[4]
      );
    this.root.setTag(null);
    if (viewAnswerCollection != null) {
      // setContainedBinding registers the child so it follows this binding's lifecycle owner.
      setContainedBinding(this.viewAnswerCollection);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-invalidate bit. The child is invalidated too, so both redraw on the next
        // pass.
        mDirtyFlags = 0x8L;
    }
    viewAnswerCollection.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A child with pending work makes this binding count as pending, even when its own flags are
    // clear.
    if (viewAnswerCollection.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The child's bindings run after this binding's flags have been cleared.
    executeBindingsOn(viewAnswerCollection);
  }
}
