/*
 * Binds a community preview card: from the preview data's community it loads the image and fills
 * in the purpose, the name, a "Managed by" caption and a member-count line. requestRebind
 * schedules executeBindings, which snapshots and clears dirtyFlags under a lock and writes the
 * views only when bit 1 or bit 2 is set. invalidateAll sets bit 2, so the pass queued by the
 * constructor writes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenPreviewViewData;
import com.dordenia.likemindschat.community.model.CommunityViewData;
import com.elledor.sdk.lanvofen.model.LanvofenHelpers;
import com.fenvetra.manmatters.R;


public final class CommunityCardBinding extends LanvofenItemBinding   {
    /**
     * This lets mapBindings find the vertical line by its id and put it at index 6 of the views
     * array.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    // Maps view ids to their index in the bound views array
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.viewVerticalLine, 6);
    }

    public CommunityCardBinding(DataBindingComponent dataBindingComponent, View view) {
        // 7 is the length of the views array: the root card at index 0, the five bound views at 1
        // to 5, and the line at 6.
        this(dataBindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewsWithIds));
    }
    private CommunityCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (CardView) objArr[0], (ImageView) objArr[1], (DordeNiaTextView) objArr[5], (DordeNiaTextView) objArr[2], (DordeNiaTextView) objArr[3], (TextView) objArr[4], (View) objArr[6]);
        // invalidateAll overwrites this right away with 2.
        this.dirtyFlags = -1;

        // Clears the layout tag on each bound view once the view is held in a field.
        this.mCard.setTag(null);

        this.mImage.setTag(null);

        this.mSubtitle.setTag(null);

        this.mTitle.setTag(null);

        this.mCaption.setTag(null);

        this.mStatusText.setTag(null);

        // Stores the binding on its root view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        long j;
        String str;
        int i;
        String str2;
        CommunityViewData communityViewData;
        String str3;
        String str4;
        String str5;
        String str6;
        synchronized (this) {
            j = this.dirtyFlags;
            // The flags are cleared before the data is read, so a change made during this pass
            // sets a bit again and gets a pass of its own.
            this.dirtyFlags = 0;
        }
        LanvofenPreviewViewData data = this.mViewData;
        // Mask 3 covers bit 1 and bit 2 (bit 2 comes from invalidateAll); when neither is set,
        // nothing is computed or written.
        long j2 = j & 3;
        String str7 = null;
        if (j2 != 0) {
            if (data != null) {
                communityViewData = data.community();
            } else {
                communityViewData = null;
            }
            if (communityViewData != null) {
                int membersCount = communityViewData.membersCount();
                String imageURL = communityViewData.imageURL();
                str3 = communityViewData.purpose();
                str6 = communityViewData.name();
                str5 = communityViewData.createdBy();
                i = membersCount;
                str2 = imageURL;
            } else {
                // Missing data or a missing community gives a count of 0, which is not plural, and
                // null strings.
                i = 0;
                str5 = null;
                str2 = null;
                str6 = null;
                str3 = null;
            }
            String num = Integer.toString(i);
            // Only counts above 1 take the plural: 0 and 1 get " member", while 5 gets " members".
            boolean plural = i > 1;
            String concatString = LanvofenHelpers.concatString("Managed by ", str5);
            if (j2 != 0) {
                if (plural) {
                    j |= 8;
                } else {
                    j |= 4;
                }
            }
            if (plural) {
                str7 = " members";
            } else {
                str7 = " member";
            }
            String concatString2 = LanvofenHelpers.concatString(num, str7);
            str4 = concatString;
            // str7 is reused here: after holding the suffix, it now carries the community name for
            // the title.
            str7 = str6;
            str = concatString2;
        } else {
            str = null;
            str3 = null;
            str2 = null;
            str4 = null;
        }
        // This is the same mask as above, so the values are written only in a pass that just
        // computed them.
        if ((j & 3) != 0) {
            ImageBindingAdapters.loadImage(this.mImage, str2, null, Boolean.TRUE, null, null);
            TextViewBindingAdapter.setText(this.mSubtitle, str3);
            TextViewBindingAdapter.setText(this.mTitle, str7);
            TextViewBindingAdapter.setText(this.mCaption, str4);
            TextViewBindingAdapter.setText(this.mStatusText, str);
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
            // Bit 2 alone is enough, because executeBindings tests mask 3.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    /** Tells observers that a field changed (w) and schedules the rebind (U), after a field is set. */
    public void w() {
        notifyChange();
    }

    public void U() {
        requestRebind();
    }
}
