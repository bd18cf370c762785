/*
 * Concrete binding that copies its title and subtitle strings into two text views. The
 * constructors map a three-slot array by binding tags, and invalidateAll marks the whole binding
 * dirty. executeBindings then writes each string when its flag mask matches. After setting the
 * public fields, callers use w to notify observers or U to schedule a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.fenvetra.manmatters.R;


public final class TitleSubtitleBinding2 extends TitleSubtitleBaseBinding  {

    public long mDirtyFlags = -1L;

    public TitleSubtitleBinding2(DataBindingComponent bindingComponent, View root) {
        // With no id table, slots 0 to 2 come only from the binding tags on the root and the two
        // text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private TitleSubtitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (DordeNiaTextView) bindings[1]
            , (DordeNiaTextView) bindings[2]
            );
        this.root.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks tested below, 0x5 and 0x6, so a full invalidate
                // writes both texts.
                mDirtyFlags = 0x4L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String subtitleText = this.subtitle;
        String titleText = this.title;

        // For example, after invalidateAll dirtyFlags is 0x4, so 0x4 & 0x5 = 0x4 and 0x4 & 0x6 =
        // 0x4, and both setText calls run; a null string is passed through as is.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
    }

    /** Tells observers that a field changed (w) and schedules the rebind (U), after a field is set. */
    public void w() {
        // notifyChange alerts every registered property listener at once rather than naming a
        // single field.
        notifyChange();
    }

    /**
     * Bits 0x1 and 0x2 are never set in this class, so a rebind scheduled here writes text only if
     * invalidateAll has set 0x4 beforehand.
     */
    public void U() {
        requestRebind();
    }
}
