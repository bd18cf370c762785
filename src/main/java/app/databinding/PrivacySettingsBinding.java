/*
 * Attaches a privacy choice sheet, with open and secret options and a done button, to the base
 * binding. Fifteen ids are located into a 16-slot array, but only the root, the divider, the top
 * line and the two privacy row views are passed on; the radio buttons, icons, texts and button are
 * not. No values are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvetra.manmatters.R;

public final class PrivacySettingsBinding extends ActionOptionsBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.v_top_line, 1);
        sViewsWithIds.put(R.id.textViewTitle, 2);
        sViewsWithIds.put(R.id.textViewCaption, 3);
        sViewsWithIds.put(R.id.radioButtonOpen, 4);
        sViewsWithIds.put(R.id.imageViewOpen, 5);
        sViewsWithIds.put(R.id.textViewOpen, 6);
        sViewsWithIds.put(R.id.textViewOpenCaption, 7);
        sViewsWithIds.put(R.id.viewOpenPrivacy, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.radioButtonSecret, 10);
        sViewsWithIds.put(R.id.imageViewSecret, 11);
        sViewsWithIds.put(R.id.textViewSecret, 12);
        sViewsWithIds.put(R.id.textViewSecretCaption, 13);
        sViewsWithIds.put(R.id.viewSecretPrivacy, 14);
        sViewsWithIds.put(R.id.buttonDone, 15);
    }

    public PrivacySettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: the root at 0 and the fifteen ids mapped above at 1–15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private PrivacySettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (View) bindings[9], (View) bindings[1], (View) bindings[8], (View) bindings[14]);
        // rootLayout is slot 0; its binding tag is cleared here.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pass only zeroes the flags.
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
