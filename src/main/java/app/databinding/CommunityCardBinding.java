package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenPreviewViewData;
import com.dordenia.likemindschat.community.model.CommunityViewData;
import com.elledor.sdk.lanvofen.model.LanvofenHelpers;
import com.fenvetra.manmatters.R;

import image.ImageBindingAdapters;
import util.BindingAdapters;

/**
 * Binds a community card: image, purpose, name, "Managed by" line and a member count with a
 * singular or plural noun.
 */
public final class CommunityCardBinding extends LanvofenItemBinding   {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    // Maps view ids to their index in the bound views array
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.viewVerticalLine, 6);
    }

    public CommunityCardBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewsWithIds));
    }
    private CommunityCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (CardView) objArr[0], (ImageView) objArr[1], (DordeNiaTextView) objArr[5], (DordeNiaTextView) objArr[2], (DordeNiaTextView) objArr[3], (TextView) objArr[4], (View) objArr[6]);
        this.dirtyFlags = -1;

        this.card.setTag(null);

        this.communityImage.setTag(null);

        this.purposeText.setTag(null);

        this.nameText.setTag(null);

        this.managedByText.setTag(null);

        this.memberCountText.setTag(null);

        view.setTag(R.id.dataBinding, this);
        Q();
    }
    @Override
    public final void K() {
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
            this.dirtyFlags = 0;
        }
        LanvofenPreviewViewData data = this.viewData;
        // Mask 3 covers the viewData change (bit 1) and the initial bind (bit 2).
        long j2 = j & 3;
        String str7 = null;
        if (j2 != 0) {
            if (data != null) {
                communityViewData = data.community();
            } else {
                communityViewData = null;
            }
            // With no community, the count falls back to 0 and every text falls back to null.
            if (communityViewData != null) {
                int membersCount = communityViewData.membersCount();
                String imageURL = communityViewData.imageURL();
                str3 = communityViewData.purpose();
                str6 = communityViewData.name();
                str5 = communityViewData.createdBy();
                i = membersCount;
                str2 = imageURL;
            } else {
                i = 0;
                str5 = null;
                str2 = null;
                str6 = null;
                str3 = null;
            }
            String num = Integer.toString(i);
            // Only counts above 1 are plural: 0 and 1 both read " member", so 0 gives "0 member"
            // and 5 gives "5 members".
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
            // str7 is reused here: after holding the noun suffix it now holds the community name
            // that is bound to nameText.
            str7 = str6;
            str = concatString2;
        } else {
            str = null;
            str3 = null;
            str2 = null;
            str4 = null;
        }
        if ((j & 3) != 0) {
            // The image is loaded with Boolean.TRUE as the third argument; the other optional
            // arguments are passed as null.
            ImageBindingAdapters.loadImage(this.communityImage, str2, null, Boolean.TRUE, null, null);
            BindingAdapters.setText(this.purposeText, str3);
            BindingAdapters.setText(this.nameText, str7);
            BindingAdapters.setText(this.managedByText, str4);
            BindingAdapters.setText(this.memberCountText, str);
        }
    }
    @Override
    public final boolean O() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }
    @Override
    public final void Q() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        U();
    }
}
