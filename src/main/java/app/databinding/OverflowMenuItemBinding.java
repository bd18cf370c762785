/*
 * Binds an overflow menu row by reading the selected flag and the OverflowMenuItemViewData item,
 * then setting the icon visibility and two texts. invalidateAll sets a bit that both update masks
 * in executeBindings share, so a full invalidation refreshes every view. executeBindings snapshots
 * and clears the flags under the lock, then recomputes values only for the masks whose bits are
 * set, and writes to the views afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.home.model.OverflowMenuItemViewData;
import com.fenvetra.manmatters.R;


public final class OverflowMenuItemBinding extends AbstractOverflowMenuItemBinding {


    public long mDirtyFlags = -1L;

    // Maps the layout's views once and hands them to the private constructor.
    public OverflowMenuItemBinding(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so mapBindings finds all four slots from the views' binding tags.
        // Those tags are reset to null below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private OverflowMenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the icon, slot 2 the title and slot 1 the subtitle. Slot 0 is the root.
        super(bindingComponent, root, (ImageView) bindings[3], (DordeNiaTextView) bindings[2], (DordeNiaTextView) bindings[1]);
        this.icon.setTag((Object)null);
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        this.title.setTag((Object)null);
        this.subtitle.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 4 falls inside both masks used in executeBindings, 5 for selected and 6 for
            // item. So after this call, 4 & 5 and 4 & 6 are both nonzero and every view is
            // updated.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are taken and reset under the lock, so any change that arrives during the
            // pass marks the binding dirty again and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean selected = this.selected;
        OverflowMenuItemViewData item = this.item;
        int itemViewTitleIconVisibleViewGONE = 0;
        String itemGetBadgeValue = null;
        boolean itemGetBadgeCountGt0 = false;
        String itemViewSubtitleVisibilityInt1ViewGONE = null;
        int securedValue = 0;
        int itemViewSubtitleVisibilityInt1ViewGONE1 = 0;
        String itemViewTitleIconVisibleViewGONEValue = null;
        // Mask 5 combines bit 1 and the full-invalidate bit 4. Either one recomputes the icon
        // visibility.
        if ((dirtyFlags & 5L) != 0L) {
            if ((dirtyFlags & 5L) != 0L) {
                if (selected) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // The value 0 is View.VISIBLE and 8 is View.GONE. For example, selected == false hides
            // the icon.
            itemViewTitleIconVisibleViewGONE = selected ? 0 : 8;
        }

        // Mask 6 combines bit 2 and the full-invalidate bit 4. Either one recomputes the text
        // values.
        if ((dirtyFlags & 6L) != 0L) {
            // With a null item, the texts stay null and the badge count stays 0, so the badge view
            // below is hidden.
            if (item != null) {
                itemViewTitleIconVisibleViewGONEValue = item.getTitle();
                itemGetBadgeValue = item.badge();
                securedValue = item.getBadge();
            }

            // Only a positive badge count shows the badge. For example, 3 gives visibility 0
            // (visible), while 0 or a negative count gives 8 (gone).
            itemGetBadgeCountGt0 = securedValue > 0;
            if ((dirtyFlags & 6L) != 0L) {
                if (itemGetBadgeCountGt0) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            itemViewSubtitleVisibilityInt1ViewGONE = itemGetBadgeValue;
            itemViewSubtitleVisibilityInt1ViewGONE1 = itemGetBadgeCountGt0 ? 0 : 8;
        }

        if ((5L & dirtyFlags) != 0L) {
            // The icon is touched only when the selected mask fired, so a change to the item alone
            // leaves it as it is.
            this.icon.setVisibility(itemViewTitleIconVisibleViewGONE);
        }

        // Both text views are written in one step, so the badge text and its visibility always
        // come from the same item snapshot.
        if ((dirtyFlags & 6L) != 0L) {
            // The title view shows the badge text, the subtitle view the item title
            TextViewBindingAdapter.setText(this.title, itemViewSubtitleVisibilityInt1ViewGONE);
            this.title.setVisibility(itemViewSubtitleVisibilityInt1ViewGONE1);

            TextViewBindingAdapter.setText(this.subtitle, itemViewTitleIconVisibleViewGONEValue);
        }
    }

    public static OverflowMenuItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // This inflates item_overflow_menu with the default binding component, because the last
        // argument is null.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.item_overflow_menu, root, attachToRoot, null);
    }
}
