/*
 * Binds a member directory row and drives three views from two variables: the superclass's
 * selected flag and its member data. The constructor maps fourteen slots, passes most views to the
 * superclass and keeps slot 3 as pendingContainer. It also clears the tags of the three views that
 * executeBindings writes, then requests a first rebind. executeBindings snapshots and clears the
 * dirty bits, then tests one mask for each output. 0x9 drives the pending container's visibility,
 * 0xa the name text and divider visibility, and 0xc the name text itself.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.fenvetra.manmatters.R;

public final class MemberRequestItemBinding extends MemberItemBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 4 to 13 and slot 0 is the root. Slots 1 to 3 are not in this table and
        // are filled from view tags.
        sViewsWithIds.put(R.id.member_image, 4);
        sViewsWithIds.put(R.id.textViewMemberName, 5);
        sViewsWithIds.put(R.id.textViewSubTitle, 6);
        sViewsWithIds.put(R.id.textViewVerificationPending, 7);
        sViewsWithIds.put(R.id.imageViewAccept, 8);
        sViewsWithIds.put(R.id.imageViewReject, 9);
        sViewsWithIds.put(R.id.groupPendingView, 10);
        sViewsWithIds.put(R.id.groupRequestButtons, 11);
        sViewsWithIds.put(R.id.imageViewMore, 12);
        sViewsWithIds.put(R.id.barrierOptions, 13);
    }

    /**
     * The view in slot 3; executeBindings sets its visibility under mask 0x9.
     */
    public final android.view.View pendingContainer;
    public long dirtyFlags = -1;

    public MemberRequestItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private MemberRequestItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.Group) bindings[10]
                , (androidx.constraintlayout.widget.Group) bindings[11]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[12]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
                , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[2]
                , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[5]
                , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[6]
                , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[7]
                , (android.view.View) bindings[1]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.pendingContainer = (android.view.View) bindings[3];
        this.pendingContainer.setTag(null);
        this.nameText.setTag(null);
        this.divider.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        // The snapshot is taken and zeroed under the lock, so bits set after this point wait for
        // the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x8 requests a full rebind; 0x2 tracks the selected flag, 0x4 the member
        java.lang.Boolean member = this.selected;
        int androidxDatabindingViewDataBindingSafeUnboxMemberIsAction0;
        com.dordenia.likemindschat.member.model.MemberViewData memberCustomTitle = this.member;
        int memberSelectedViewVISIBLEViewGONE = 0;
        java.lang.String memberCustomTitleJavaLangString = null;

        if ((dirtyFlags & 0x9L) != 0) {



            // safeUnbox turns a null Boolean into false, so this branch gives a visibility of 0
            // (VISIBLE). The 0x20 or 0x10 bit it adds changes only the local copy of the flags.
            boolean androidxDatabindingViewDataBindingSafeUnboxNull = androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) null);
            if ((dirtyFlags & 0x9L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            androidxDatabindingViewDataBindingSafeUnboxMemberIsAction0 = androidxDatabindingViewDataBindingSafeUnboxNull ? 8 : 0;
        } else {
            androidxDatabindingViewDataBindingSafeUnboxMemberIsAction0 = 0;
        }
        if ((dirtyFlags & 0xaL) != 0) {



            // The local named member holds this.selected. true gives 0 (VISIBLE), while false or
            // null gives 8 (GONE).
            boolean androidxDatabindingViewDataBindingSafeUnboxMember = androidx.databinding.ViewDataBinding.safeUnbox(member);
            if ((dirtyFlags & 0xaL) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxMember) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            memberSelectedViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxMember ? 0 : 8;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null member leaves the custom title null, and null is then passed to setText.
            if (memberCustomTitle != null) {
                memberCustomTitleJavaLangString = memberCustomTitle.getCustomTitle();
            }
        }

        // Example: after invalidateAll the flags are 0x8, so all three masks match. With selected
        // null and a member that has a custom title, the pending container becomes visible and the
        // name text gets that title. The name text and divider are then set to GONE.
        if ((dirtyFlags & 0x9L) != 0) {


            this.pendingContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMemberIsAction0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.nameText, memberCustomTitleJavaLangString);
        }
        // Visibility is applied after the text, so a hidden name view still holds the last title
        // it was given.
        if ((dirtyFlags & 0xaL) != 0) {


            this.nameText.setVisibility(memberSelectedViewVISIBLEViewGONE);
            this.divider.setVisibility(memberSelectedViewVISIBLEViewGONE);
        }
    }

    public static MemberRequestItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates item_member_directory_list with no binding component. The result is whatever
        // binding is registered for that layout, cast to this class.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.item_member_directory_list, root, attachToRoot, null);
    }

    // The member list rows read the views under these names.
    public de.hdodenhof.circleimageview.CircleImageView getMemberImage() { return profileImage; }
    /**
     * Each getter returns an existing superclass field, so the view it gives is the same object a
     * direct field access would give.
     */
    public com.dordenia.likemindschat.base.customview.DordeNiaTextView getTextViewSubTitle() { return statusText; }
    public com.dordenia.likemindschat.base.customview.DordeNiaTextView getCustomTitleText() { return nameText; }
    public com.dordenia.likemindschat.base.customview.DordeNiaTextView getActionText() { return subtitleText; }
    public android.widget.ImageView getActionIcon() { return avatarImage; }
}
