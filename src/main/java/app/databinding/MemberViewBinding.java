/*
 * Base binding for a member row with an avatar image and a name text. It stores the two views and
 * passes 0 as the count of observable fields to track.
 */
package app.databinding;

import android.view.View;

public abstract class MemberViewBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final android.widget.ImageView avatarView;

    public final com.dordenia.likemindschat.base.customview.DordeNiaTextView nameView;

    public com.dordenia.likemindschat.member.model.MemberViewData memberData;

    public MemberViewBinding(Object _bindingComponent, View _root, android.widget.ImageView avatarView, com.dordenia.likemindschat.base.customview.DordeNiaTextView nameView) {
        super(_bindingComponent, _root, DEFAULT_FLAG);
        this.avatarView = avatarView;
        this.nameView = nameView;
    }

}
