/*
 * Fills a community preview card from the preview data held in the base class: the community
 * image, its name and a member-count caption. Each pass takes and clears the dirty flags under the
 * lock, reads the preview once, derives the three values, and then writes them into the views. A
 * null preview, or a preview with a null community, leaves the name and image URL null and the
 * count at zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elledor.sdk.lanvofen.model.LanvofenHelpers;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenPreviewViewData;
import com.dordenia.likemindschat.community.model.CommunityViewData;
import com.fenvetra.manmatters.R;

public final class CommunityPreviewBinding extends BaseCollabPreviewBinding {

  /**
   * Maps the ids of three views to slots 4 to 6. mapBindings fills slots 1 to 3 from the bound
   * views, and slot 0 is the card root.
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.viewVerticalLine, 4);
    viewIdMap.put(R.id.textViewHeader, 5);
    viewIdMap.put(R.id.textViewDirectoryDescription, 6);
  }

  public CommunityPreviewBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }
  private CommunityPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (CardView) bindings[0]
        , (ImageView) bindings[1]
        , (DordeNiaTextView) bindings[2]
        , (DordeNiaTextView) bindings[6]
        , (DordeNiaTextView) bindings[3]
        , (View) bindings[4]
        );
    // Clears each view's tag once mapBindings has located it, which frees the tag for other uses.
    this.cardView.setTag(null);
    this.ivIcon.setTag(null);
    this.tvTitleText.setTag(null);
    this.tvCaptionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind, and executeBindings handles it like a data change through
        // its 0x3 mask.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    String previewDataCommunityName = null;
    String previewDataCommunityMembersCountCaption = null;
    String previewDataCommunityImageURL = null;

    synchronized(this) {
        // Taking and clearing the flags together under the lock means that a change made during
        // the pass sets new flags and gets a later pass of its own.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    LanvofenPreviewViewData previewData = mPreviewData;
    if ((dirtyFlags & 0x3L) != 0) {
        CommunityViewData previewDataCommunity = null;
        if (previewData != null) {
            previewDataCommunity = previewData.community();
        }
        // The count stays 0 when the preview or its community is null, which gives the caption "0
        // member".
        int previewDataCommunityMembersCount = 0;
        if (previewDataCommunity != null) {
            previewDataCommunityName = previewDataCommunity.name();
            previewDataCommunityMembersCount = previewDataCommunity.membersCount();
            previewDataCommunityImageURL = previewDataCommunity.imageURL();
        }
        String previewDataCommunityMembersCountString = Integer.toString(previewDataCommunityMembersCount);
        // Only counts above 1 are plural. For example, 1 gives "1 member", 3 gives "3 members",
        // and 0 also gives "0 member".
        boolean previewDataCommunityMembersCountPlural = previewDataCommunityMembersCount > 1;
        if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= previewDataCommunityMembersCountPlural ? 0x8L : 0x4L;
        }
        previewDataCommunityMembersCountCaption = LanvofenHelpers.concatString(previewDataCommunityMembersCountString,
            previewDataCommunityMembersCountPlural ? " members" : " member");
    }

    // The views are written only on a pass where bit 0x1 or bit 0x2 was set. Any other pass leaves
    // the views as they are.
    if ((dirtyFlags & 0x3L) != 0) {
        ImageBindingAdapters.loadImage(this.ivIcon, previewDataCommunityImageURL, null, Boolean.TRUE, null, null);
        TextViewBindingAdapter.setText(this.tvTitleText, previewDataCommunityName);
        TextViewBindingAdapter.setText(this.tvCaptionText, previewDataCommunityMembersCountCaption);
    }
  }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /** Tells observers that a field changed (w) and schedules the rebind (U), after a field is set. */
    public void w() {
        notifyChange();
    }

    public void U() {
        requestRebind();
    }
}
