/*
 * Binds a LanvofenViewData and an optional type icon to a chat room detail row. executeBindings
 * splits its work by dirty mask: bits in 0xa refresh two text views and the bottom line from the
 * lanvofen data, and bits in 0xc refresh the icon's visibility and image from backgroundDrawable.
 * The included grouped-images binding (memberList) is rebound on every pass. setData stores new
 * data and calls invalidateAll, whose 0x8 bit falls in both masks, so the next rebind refreshes
 * everything. setChatRoomType instead updates the icon at once without marking anything dirty.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.fenvetra.manmatters.R;


import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for a lanvofen info row with a header, a date, an optional icon and an included
 * grouped-images layout.
 */
public final class LanvofenInfoBinding extends LanvofenItemBinding3 {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;
    /**
     * Assigned from slot 4 in the constructor. Its visibility follows the lanvofen data's
     * hideBottomLine flag.
     */
    public final View bottomLine;

    static {
        includedLayouts = new IncludedLayouts(9);
        // The grouped-images include sits under the root (slot 0) and occupies slot 5. The ids in
        // viewIdMap fill slots 6 to 8, and the remaining views come from slots 1 to 4.
        includedLayouts.setIncludes(0, new String[]{"layout_grouped_images"}, new int[]{5}, new int[]{R.layout.layout_grouped_images});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_chat_room, 6);
        viewIdMap.put(R.id.image_guide, 7);
        viewIdMap.put(R.id.text_sub_title, 8);
    }

    public LanvofenInfoBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includedLayouts, viewIdMap));
    }

    private LanvofenInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[3], (CircleImageView) bindings[6],
                (CardActionsBaseBinding) bindings[5], (DordeNiaTextView) bindings[1],
                (DordeNiaTextView) bindings[8], (DordeNiaTextView) bindings[2]);
        Guideline guideline = (Guideline) bindings[7];
        iconView.setTag(null);
        // Linking the include to this binding sends its rebind requests through this row, which
        // also rebinds it at the end of executeBindings.
        if (memberList != null) {
            memberList.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        bottomLine = (View) bindings[4];
        bottomLine.setTag(null);
        titleView.setTag(null);
        timeView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Rebind.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both variables are read into locals after the flags are taken. A later setData is
        // therefore picked up by the rebind that its own invalidateAll requests.
        LanvofenViewData lanvofen = this.lanvofen;
        Drawable backgroundDrawable = this.backgroundDrawable;
        String title = null;
        String time = null;
        int bottomLineVisibility = 0;
        Boolean hideBottomLine = false;
        // Mask 0xa covers the lanvofen change bit 0x2 and the invalidate-all bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            if (lanvofen != null) {
                time = lanvofen.date();
                hideBottomLine = lanvofen.hideBottomLine();
                title = lanvofen.header();
            }
            // A null lanvofen or a null flag means the bottom line stays visible.
            hideBottomLine = ViewDataBinding.safeUnbox(hideBottomLine);
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= hideBottomLine ? 32L : 16L;
            }
            // The header is trimmed only after the null check, so "  Weekly chat " becomes "Weekly
            // chat". A null header stays null and clears the text.
            if (title != null) {
                title = title.trim();
            }
            // 4 is View.INVISIBLE, so a hidden bottom line still keeps its space in the layout; 0
            // is View.VISIBLE.
            bottomLineVisibility = hideBottomLine ? 4 : 0;
        }
        boolean hasNoBackgroundDrawable = false;
        int iconVisibility = 0;
        // Mask 0xc covers bit 0x4 and the invalidate-all bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            hasNoBackgroundDrawable = backgroundDrawable == null;
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= hasNoBackgroundDrawable ? 128L : 64L;
            }
            // A null drawable gives 8 (View.GONE), which removes the icon from the layout; any
            // non-null drawable gives VISIBLE.
            iconVisibility = hasNoBackgroundDrawable ? 8 : 0;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            iconView.setVisibility(iconVisibility);
            // Both icon updates run only for 0xc bits, so a pass dirtied only by 0x2 leaves the
            // icon untouched.
            ImageBindingAdapters.loadImage(iconView, null, backgroundDrawable, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            bottomLine.setVisibility(bottomLineVisibility);
            TextViewBindingAdapter.setText(titleView, time);
            TextViewBindingAdapter.setText(timeView, title);
        }
        // The include is rebound unconditionally, after this row's own views.
        executeBindingsOn(memberList);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending work for the whole row.
        if (memberList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // The include is invalidated too, so a single call refreshes both this row and the grouped
        // images.
        memberList.invalidateAll();
        requestRebind();
    }

    public static LanvofenInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates item_chat_room_detail under root and attaches it only when attachToRoot is
        // true. The null argument means no DataBindingComponent is passed.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.item_chat_room_detail, root, attachToRoot, null);
    }

    // The chat room detail row reads its views and variables under these names.
    public de.hdodenhof.circleimageview.CircleImageView getIvChatRoom() { return profileImage; }

    /**
     * Returns timeView, the view that executeBindings fills with the trimmed header.
     */
    public com.dordenia.likemindschat.base.customview.DordeNiaTextView getTvChatRoomTitle() { return timeView; }

    public com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData getData() { return lanvofen; }

    /**
     * Calls invalidateAll rather than setting a single dirty bit, so a data change also refreshes
     * the icon and the included layout.
     */
    public void setData(com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData data) {
        lanvofen = data;
        invalidateAll();
    }

    /** The room type's icon beside the title (hidden when the type has none). */
    public android.graphics.drawable.Drawable getChatRoomType() { return iconView.getDrawable(); }

    /**
     * The drawable is applied to iconView immediately and also kept in backgroundDrawable. Any
     * later rebind covering mask 0xc reapplies the same image and the same GONE or VISIBLE choice.
     */
    public void setChatRoomType(android.graphics.drawable.Drawable chatRoomType) {
        backgroundDrawable = chatRoomType;
        iconView.setImageDrawable(chatRoomType);
        iconView.setVisibility(chatRoomType == null ? android.view.View.GONE : android.view.View.VISIBLE);
    }
}
