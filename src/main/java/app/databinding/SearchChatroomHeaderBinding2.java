/*
 * Binds a search result header for a chat room, driven by two inputs. setSelected sets bit 1,
 * which controls whether the header view is visible; setChatroom sets bit 2, which supplies the
 * trimmed title and whether the left icon shows; invalidateAll sets bit 4, which counts as both.
 * executeBindings runs each block only when its mask (5 or 6) meets the snapshot of dirtyFlags, so
 * changing one input leaves the other input's views alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.search.model.SearchChatroomHeaderViewData;
import com.fenvetra.manmatters.R;

import de.hdodenhof.circleimageview.CircleImageView;


public final class SearchChatroomHeaderBinding2 extends SearchChatroomHeaderBinding   {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    // Maps view ids to their index in the bound views array
    static {
        viewsWithIds = new SparseIntArray();
        // Only these two images are found by id, at indices 4 and 5; the array has six slots, with
        // the root at 0.
        viewsWithIds.put(R.id.iv_chat_room, 4);
        viewsWithIds.put(R.id.iv_chatroom_type, 5);
    }

    public SearchChatroomHeaderBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewsWithIds));
    }
    private SearchChatroomHeaderBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (View) objArr[3], (CircleImageView) objArr[4], (ImageView) objArr[2], (ImageView) objArr[5], (DordeNiaTextView) objArr[1]);
        this.dirtyFlags = -1;

        this.mHeaderView.setTag(null);

        this.mLeftIcon.setTag(null);

        ((ConstraintLayout) objArr[0]).setTag(null);

        this.mTitleText.setTag(null);


        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        int i;
        long j;
        int i2;
        String str;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean bool = this.mSelected;
        SearchChatroomHeaderViewData chatroomHeaderViewData = this.mViewData;
        // Mask 5 means bit 1 (selected) or bit 4 (invalidateAll).
        long j2 = j & 5;
        if (j2 != 0) {
            boolean hidden = androidx.databinding.ViewDataBinding.safeUnbox(bool);
            if (j2 != 0) {
                if (hidden) {
                    j |= 64;
                } else {
                    j |= 32;
                }
            }
            if (hidden) {
                // 4 is View.INVISIBLE, so the header keeps its space but is not drawn; an
                // unselected or null flag gives 0, which is VISIBLE.
                i = 4;
            } else {
                i = 0;
            }
        } else {
            i = 0;
        }
        // Mask 6 means bit 2 (chatroom) or bit 4.
        long j3 = j & 6;
        if (j3 != 0) {
            LanvofenViewData chatroom = chatroomHeaderViewData == null ? null : chatroomHeaderViewData.getChatroom();
            Boolean isSecret = chatroom != null ? chatroom.isSecret() : null;
            str = chatroom != null ? chatroom.header() : null;
            if (str != null) {
                // For example, the header "  Design  " becomes "Design", and a null chatroom
                // leaves the title null.
                str = str.trim();
            }
            // A null secret flag unboxes to false, which hides the icon.
            boolean secret = androidx.databinding.ViewDataBinding.safeUnbox(isSecret);
            if (j3 != 0) {
                if (secret) {
                    j |= 16;
                } else {
                    j |= 8;
                }
            }
            if (secret) {
                i2 = 0;
            } else {
                // 8 is View.GONE, so a non-secret room's icon takes up no space.
                i2 = 8;
            }
        } else {
            str = null;
            i2 = 0;
        }
        // For example, setSelected(true) alone gives j = 1: j & 5 = 1 updates the header, while j
        // & 6 = 0 keeps the title and icon as they were.
        if ((j & 5) != 0) {
            this.mHeaderView.setVisibility(i);
        }
        if ((j & 6) != 0) {
            this.mLeftIcon.setVisibility(i2);
            TextViewBindingAdapter.setText(this.mTitleText, str);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    public static SearchChatroomHeaderBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passing the parent lets layout params be resolved, and attachToRoot decides whether the
        // view is added to that parent.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.item_search_chatroom, root, attachToRoot, null);
    }

    public de.hdodenhof.circleimageview.CircleImageView getIvChatRoom() { return mAvatarImage; }

    public ImageView getIvChatroomType() { return mRightIcon; }

    public SearchChatroomHeaderViewData getChatroom() { return mViewData; }

    /**
     * This sets bit 2 only, so the next pass rewrites the title and icon but not the header
     * visibility; no notifyChange is sent.
     */
    public void setChatroom(SearchChatroomHeaderViewData chatroom) {
        mViewData = chatroom;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    public Boolean getSelected() { return mSelected; }

    /**
     * This sets bit 1 only, so the next pass touches just the header visibility.
     */
    public void setSelected(Boolean selected) {
        mSelected = selected;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }
}
