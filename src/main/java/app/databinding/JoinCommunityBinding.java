/*
 * Finds the join-community screen's views by id and hands eight of them to the base class. Nothing
 * is data-bound, so a pass only clears dirtyFlags, and the constructor tags itself on the root and
 * calls invalidateAll to queue that pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.fenvetra.manmatters.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class JoinCommunityBinding extends MemberListItemBaseBinding   {

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    // Maps view ids to their index in the bound views array
    static {
        viewsWithIds = new SparseIntArray();
        // The indices here are slots in objArr; slot 0 is kept for the root layout.
        viewsWithIds.put(R.id.iv_back, 1);
        viewsWithIds.put(R.id.tv_join_community_header, 2);
        viewsWithIds.put(R.id.tv_join_community_message, 3);
        viewsWithIds.put(R.id.view_community, 4);
        viewsWithIds.put(R.id.community_image, 5);
        viewsWithIds.put(R.id.tv_name, 6);
        viewsWithIds.put(R.id.tv_created_by, 7);
        viewsWithIds.put(R.id.tv_member_count, 8);
        viewsWithIds.put(R.id.iv_info, 9);
    }
    public JoinCommunityBinding(DataBindingComponent dataBindingComponent, View view) {
        // There are 10 slots: the root plus the nine ids listed above.
        this(dataBindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, viewsWithIds));
    }
    private JoinCommunityBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The base arguments, in order, are root, community image, back icon, created-by, header,
        // message, member count and name; view_community (4) and iv_info (9) are mapped but not
        // passed.
        super(dataBindingComponent, view, (ConstraintLayout) objArr[0], (CircleImageView) objArr[5], (ImageView) objArr[1], (DordeNiaTextView) objArr[7], (DordeNiaTextView) objArr[2], (DordeNiaTextView) objArr[3], (DordeNiaTextView) objArr[8], (DordeNiaTextView) objArr[6]);
        this.dirtyFlags = -1;

        this.rootLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to push into the views, so the pass only resets the flags.
            this.dirtyFlags = 0;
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
