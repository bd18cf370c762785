/*
 * Binds a media folder row: the folder's title goes into one text view and its item count, as a
 * decimal string, into another. Construction maps the views, registers the binding and calls
 * invalidateAll(), which marks bit 0x2 and schedules executeBindings(); that pass reads the folder
 * variable held by the base and writes both texts. Either dirty bit, 0x1 or 0x2, refreshes both
 * texts together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.media.model.MediaFolderViewData;
import com.fenvetra.manmatters.R;


public final class MediaFolderBinding extends MediaFolderItemBinding {

    public long mDirtyFlags;

    /**
     * Only the two images are found by id, at slots 3 and 4; slots 1 and 2, the text views, are
     * filled by mapBindings from their binding tags, and slot 0 is the root.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.imageViewThumbnail, 3);
        VIEW_ID_MAP.put(R.id.imageViewFolderIcon, 4);
    }

    public MediaFolderBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, (Object[]) ViewDataBinding.mapBindings(bindingComponent, root, 5
                , null, VIEW_ID_MAP));
    }
    private MediaFolderBinding(final DataBindingComponent bindingComponent, final View root
            , final Object[] bindings) {
        // Order follows the base constructor: folder icon, thumbnail, then the text views in slots
        // 2 and 1.
        super(bindingComponent, root, (ImageView) bindings[4], (ImageView) bindings[3]
            , (DordeNiaTextView) bindings[2], (DordeNiaTextView) bindings[1]);
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The title and subtitle have their tags cleared because executeBindings() writes text into them.
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // The mask is copied under the lock and cleared, so a change made during this pass sets
        // new bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mediaFolderItemCountText = null;
        int mediaFolderItemCount = 0;
        String mediaFolderTitle = null;
        // Read once into a local so the whole pass uses one folder object even if the field
        // changes meanwhile.
        MediaFolderViewData mediaFolder = mMediaFolder;

        // Bits 0x1 and 0x2 both trigger a rebind, so the initial 0x2 from invalidateAll() fills the text.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null folder leaves the title null and the count 0, so the subtitle shows "0"
                // and the title is set to null.
                if (mediaFolder != null) {
                    // read mediaFolder.title
                    mediaFolderTitle = mediaFolder.title();
                    // read mediaFolder.itemCount
                    mediaFolderItemCount = mediaFolder.itemCount();
                }
                // Example: an itemCount() of 12 becomes "12"; the count is always turned into
                // text, even when it is 0.
                mediaFolderItemCountText = Integer.toString(mediaFolderItemCount);
        }
        // Both texts are written in one step whenever either bit is set.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, mediaFolderItemCountText);
            TextViewBindingAdapter.setText(this.titleView, mediaFolderTitle);
        }
    }
}
