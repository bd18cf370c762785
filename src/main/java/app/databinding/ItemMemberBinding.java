/*
 * Binds one member row of the tagging list. setTagViewData stores the member and marks the binding
 * dirty, and executeBindings then writes the member's picture, loaded as a circle through
 * ImageBindingAdapters, and the member's name. Both views are rewritten on every pass, and a null
 * member clears them.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.elledor.membertagging.model.TagViewData;
import com.fenvetra.manmatters.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding of item_member, one member suggestion of the tagging view: the member's picture and
 * name, from tagViewData.
 */
public final class ItemMemberBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final CircleImageView memberImage;
    public final DordeNiaTextView memberName;
    public TagViewData tagViewData;
    private long mDirtyFlags = -1L;

    public ItemMemberBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots with no includes and no id map, so all three views are found by layout tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.memberImage = (CircleImageView) bindings[1];
        this.memberName = (DordeNiaTextView) bindings[2];
        this.rootLayout.setTag(null);
        this.memberImage.setTag(null);
        this.memberName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x1; the pass writes both views whichever bit is set, so the bit only keeps
     * hasPendingBindings true until that pass.
     */
    public void setTagViewData(TagViewData tagViewData) {
        this.tagViewData = tagViewData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        TagViewData data = tagViewData;
        // Circle crop is always on, and corner radius and center crop are off. With null data the
        // URL is null, so loadImage sets the null placeholder and the image is cleared.
        ImageBindingAdapters.loadImage(memberImage, data != null ? data.getImageUrl() : null,
                data != null ? data.getPlaceholder() : null, Boolean.TRUE, null, null);
        // With null data the name is set to null, which clears the text.
        TextViewBindingAdapter.setText(memberName, data != null ? data.getName() : null);
    }
}
