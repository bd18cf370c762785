/*
 * Binds a row of five circular member images and a "more" icon inside a ConstraintLayout. The base
 * binding keeps only the layout; the image views are checked by cast but not stored. There are no
 * expressions: invalidateAll sets bit 1 and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvetra.manmatters.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MemberImagesBinding2 extends RootLayoutBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 5 hold the member images and slot 6 the "more" icon. Seven slots are mapped,
        // counting the layout at 0.
        sViewsWithIds.put(R.id.conversation_member_image_1, 1);
        sViewsWithIds.put(R.id.conversation_member_image_2, 2);
        sViewsWithIds.put(R.id.conversation_member_image_3, 3);
        sViewsWithIds.put(R.id.conversation_member_image_4, 4);
        sViewsWithIds.put(R.id.conversation_member_image_5, 5);
        sViewsWithIds.put(R.id.iv_more, 6);
    }

    public long mDirtyFlags = -1L;

    public MemberImagesBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private MemberImagesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0]);
        // Casts only check the view types; no field keeps them
        CircleImageView memberImage1 = (CircleImageView) bindings[1];
        CircleImageView memberImage2 = (CircleImageView) bindings[2];
        CircleImageView memberImage3 = (CircleImageView) bindings[3];
        CircleImageView memberImage4 = (CircleImageView) bindings[4];
        CircleImageView memberImage5 = (CircleImageView) bindings[5];
        ImageView moreImage = (ImageView) bindings[6];
        // The plain tag is cleared before the binding is stored under the dataBinding key. These
        // are separate tag slots on the same view, so the second call does not undo the first.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
