/*
 * Binds a toolbar layout: the constructor maps seven views by id into an array of eight slots,
 * passes them to the base and keeps its own references to three of them. The dirty-flag mask runs
 * the usual cycle: invalidateAll() sets bit 0x1 and schedules a pass, hasPendingBindings() reports
 * any nonzero mask, and executeBindings() clears it without writing to views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.fenvetra.manmatters.R;

public final class LanvoFenToolbarBinding extends ToolbarBinding {

    public long mDirtyFlags;

    /**
     * Same object as bindings[5], which the base also receives.
     */
    public final ImageView imageViewSecretChatRoom;

    public final DordeNiaTextView textViewParticipantsCount;

    public final ImageView ivMemberImage;

    /**
     * Slots 1 to 7 come from these ids; slot 0 is the root constraint layout, giving 8 slots in
     * all.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.lanvofen_toolbar, 1);
        VIEW_ID_MAP.put(R.id.iv_back, 2);
        VIEW_ID_MAP.put(R.id.iv_member_image, 3);
        VIEW_ID_MAP.put(R.id.tv_community_name, 4);
        VIEW_ID_MAP.put(R.id.imageViewSecretChatRoom, 5);
        VIEW_ID_MAP.put(R.id.textViewParticipantsCount, 6);
        VIEW_ID_MAP.put(R.id.fl_container, 7);
    }

    public LanvoFenToolbarBinding(final DataBindingComponent bindingComponent, final View root
            ) {
        this(bindingComponent, root, (Object[]) ViewDataBinding.mapBindings(bindingComponent, root, 8
                , null, VIEW_ID_MAP));
    }
    private LanvoFenToolbarBinding(final DataBindingComponent bindingComponent, final View root
            , final Object[] bindings) {
        // Order follows the base constructor, not slot order: toolbar 1, container 7, then images
        // 5, 2, 3 and text views 6, 4.
        super(bindingComponent, root, (Toolbar) bindings[1]
            , (FrameLayout) bindings[7], (ImageView) bindings[5], (ImageView) bindings[2]
            , (ImageView) bindings[3], (DordeNiaTextView) bindings[6]
            , (DordeNiaTextView) bindings[4]);
        // These three fields repeat references the base also gets, under this class's own names.
        this.imageViewSecretChatRoom = (ImageView) bindings[5];
        this.textViewParticipantsCount = (DordeNiaTextView) bindings[6];
        this.ivMemberImage = (ImageView) bindings[3];
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the binding on its root so DataBindingUtil.getBinding(root) finds it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
