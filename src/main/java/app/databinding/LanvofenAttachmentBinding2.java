/*
 * Concrete binding for an attachment row with one icon. executeBindings reads the item's Uri and
 * hides the icon when there is none. Otherwise it shows the icon and passes the Uri's string form
 * to ImageBindingAdapters.loadImage. The constructors map a two-slot array with no id table.
 */
package app.databinding;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData;
import com.fenvetra.manmatters.R;


public final class LanvofenAttachmentBinding2 extends AbstractLanvofenAttachmentBinding  {

    public long mDirtyFlags = -1L;

    public LanvofenAttachmentBinding2(DataBindingComponent bindingComponent, View root) {
        // With no id table, only tagged views fill the two slots: the root goes in slot 0 and the
        // icon in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private LanvofenAttachmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            );
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask tested in executeBindings, so the first pass after
                // construction always sets both visibility and image.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanvofenAttachmentViewData item = this.item;
        String attachmentUri = null;
        Uri attachmentUri_Uri = null;

        boolean attachmentUri_Uri__eq_null__boolean_1 = false;
        int attachmentUri_Uri__eq_null_int_8_int_0 = 0;

        if ((dirtyFlags & 0x6L) != 0) {


            // A null item leaves the Uri null, which leads to the hidden case below.
            if (item != null) {
                // read item.uri()
                attachmentUri_Uri = item.uri();
            }


            // read item.uri() == null
            attachmentUri_Uri__eq_null__boolean_1 = (attachmentUri_Uri) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(attachmentUri_Uri__eq_null__boolean_1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // toString runs only when a Uri exists; otherwise attachmentUri stays null.
            if (attachmentUri_Uri != null) {
                // read item.uri().toString()
                attachmentUri = attachmentUri_Uri.toString();
            }

            // read item.uri() == null ? 8 : 0
            attachmentUri_Uri__eq_null_int_8_int_0 = ((attachmentUri_Uri__eq_null__boolean_1) ? (8) : (0));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // 8 is View.GONE and 0 is View.VISIBLE. For example, if item.uri() returns null the
            // value is 8 and the icon takes no space, yet loadImage is still called with a null
            // string.
            this.icon.setVisibility(attachmentUri_Uri__eq_null_int_8_int_0);
            ImageBindingAdapters.loadImage(this.icon, attachmentUri, null, null, null, null);
        }
    }
}
