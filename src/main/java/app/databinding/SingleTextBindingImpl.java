/*
 * Binds the superclass's title into one text view, which is the layout's root. A full invalidate
 * sets bit 0x2 and the 0x3 mask in executeBindings accepts it, so every full rebind writes title
 * into the view; bit 0x1 passes the mask too. inflate builds item_content_header_search.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.fenvetra.manmatters.R;

  public final class SingleTextBindingImpl extends TitleItemBinding {

    @androidx.annotation.NonNull
    public final com.dordenia.likemindschat.base.customview.DordeNiaTextView mboundView0;

    public SingleTextBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // One slot and no id table: only the root view is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private SingleTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // The root itself is the text view, read from slot 0.
        this.mboundView0 = ((com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[0]);
        this.mboundView0.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bit set afterwards for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshot of the superclass's title field, taken after the flags are cleared.
        java.lang.String mtitle = this.title;

        // Worked case: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, which is
        // nonzero, so the text is set.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, mtitle);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public static SingleTextBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The caller decides through attachToRoot whether the row is added to root at once.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.item_content_header_search, root, attachToRoot, null);
    }
}
