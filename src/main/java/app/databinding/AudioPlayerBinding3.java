/*
 * Binds an audio player row whose only data-driven step is showing or hiding the logo view from
 * the Boolean mFlag held by the base class. The constructor maps the layout's views into a slot
 * array and passes them to the base class. invalidateAll and executeBindings then share the
 * dirty-flag word, guarded by this object's lock, so a change marked on one thread is read and
 * cleared in one step by the rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.fenvetra.manmatters.R;

public final class AudioPlayerBinding3 extends ProgressMediaBindingBase {

    /**
     * Slots 0 and 1 are not listed here. Slot 0 is the root, and slot 1 is the logo image, which
     * mapBindings finds by its binding tag rather than by id.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.icon_background, 2);
        sViewIds.put(R.id.tv_audio_name, 3);
        sViewIds.put(R.id.tv_audio_duration, 4);
        sViewIds.put(R.id.iv_duration_dot, 5);
        sViewIds.put(R.id.tv_audio_size, 6);
        sViewIds.put(R.id.guide_play_pause_button, 7);
        sViewIds.put(R.id.audio_progress_bar, 8);
        sViewIds.put(R.id.iv_play_state_none, 9);
        sViewIds.put(R.id.iv_play_pause, 10);
        sViewIds.put(R.id.divider, 11);
    }

    public long mDirtyFlags;
    public AudioPlayerBinding3(DataBindingComponent popBindingComponent,
                               View view){
        this(popBindingComponent, view, ViewDataBinding.mapBindings(popBindingComponent, view, 12, null, sViewIds));
    }

    private AudioPlayerBinding3(DataBindingComponent popBindingComponent,
                                View view,
                                Object[] bindings){
        super(popBindingComponent, view, (CircularProgressIndicator) bindings[8], (View) bindings[11], (View) bindings[2], (ImageView) bindings[10], (ImageView) bindings[9], (ImageView) bindings[1], (DordeNiaTextView) bindings[4], (DordeNiaTextView) bindings[3], (DordeNiaTextView) bindings[6]);
        // views the base class does not hold are still type-checked
        Guideline guidePlayPauseButton = (Guideline) bindings[7];
        ImageView durationDot = (ImageView) bindings[5];
        this.mDirtyFlags = -1 << 0;

        // Both the logo and the root carried binding tags from inflation; clearing them removes
        // the markers mapBindings used to find the views.
        this.audioLogoView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            // 0x8 is the full-invalidate bit. It falls inside the 0x9 mask in executeBindings, so
            // a full rebind always recomputes the logo's visibility.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so an invalidation that arrives
            // while the views are being updated sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean wmGetMFlag = mFlag;
        boolean javaLangObjectNull = false;
        int audioLogoViewAndroidViewVisibleGeneratedBindingAdapterGetTransformedAndroidViewVISIBLEAndroidViewGONE = 0;
        if ((dirtyFlags & 0x9L) != 0) {

            // safeUnbox turns a null Boolean into false, so the logo is shown only when mFlag is
            // true; null or false give GONE.
            javaLangObjectNull = ViewDataBinding.safeUnbox(wmGetMFlag);
            if((dirtyFlags & 0x9L) != 0) {
                if(javaLangObjectNull) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read javaLangObjectNull ? View.VISIBLE : View.GONE
            audioLogoViewAndroidViewVisibleGeneratedBindingAdapterGetTransformedAndroidViewVISIBLEAndroidViewGONE = ((javaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Take the case where invalidateAll has left only 0x8 set and mFlag is null. The mask test
        // passes and the logo is set to GONE. A pass with neither 0x1 nor 0x8 set leaves the
        // logo's visibility untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            this.audioLogoView.setVisibility(audioLogoViewAndroidViewVisibleGeneratedBindingAdapterGetTransformedAndroidViewVISIBLEAndroidViewGONE);
        }
    }

}
