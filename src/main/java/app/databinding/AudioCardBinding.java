/*
 * Binds the audio card layout. A static table maps its view ids to slots in one lookup array, the
 * public constructor fills that array by walking the inflated hierarchy, and the private one hands
 * the slots to the base class. The layout has no data expressions, so the dirty-flag methods only
 * track whether a rebind is pending: invalidateAll sets a bit and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.fenvetra.manmatters.R;

public final class AudioCardBinding extends AudioCardBaseBinding {

    /**
     * This is the id-to-slot table read by mapBindings. Slot 0 is left for the root view, so the
     * ids take 1 to 6 and the array size passed below is 7.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.card_thumbnail, 1);
        sViewIds.put(R.id.iv_thumbnail, 2);
        sViewIds.put(R.id.iv_audio, 3);
        sViewIds.put(R.id.card_no_thumbnail, 4);
        sViewIds.put(R.id.iv_audio_header, 5);
        sViewIds.put(R.id.tv_audio_duration, 6);
    }

    public long mDirtyFlags;
    public AudioCardBinding(DataBindingComponent popBindingComponent,
                            View view){
        this(popBindingComponent, view, ViewDataBinding.mapBindings(popBindingComponent, view, 7, null, sViewIds));
    }

    private AudioCardBinding(DataBindingComponent popBindingComponent,
                             View view,
                             Object[] bindings){
        super(popBindingComponent, view, (CardView) bindings[4], (CardView) bindings[1], (ConstraintLayout) bindings[0], (ImageView) bindings[2], (DordeNiaTextView) bindings[6]);
        // views the base class does not hold are still type-checked
        ImageView audioIcon = (ImageView) bindings[3];
        ImageView audioHeaderIcon = (ImageView) bindings[5];
        this.mDirtyFlags = -1 << 0;

        // Clearing the root's tag drops the binding marker left on it by inflation. Tagging the
        // view with this object lets the data binding library find this binding again from the
        // view.
        this.clRoot.setTag(null);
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
                    return false;
                }

    @Override
    public final void invalidateAll()
    {
        synchronized(this) {
            // Any non-zero value counts as pending, and executeBindings has no view to update, so
            // the bit only marks that a pass is due.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
