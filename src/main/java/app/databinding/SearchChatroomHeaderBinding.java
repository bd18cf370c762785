/*
 * Declares the views of a chatroom header in search results and its two variables, a selection
 * flag and the header data. The class is abstract, so binding the variables to the views is left
 * to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.search.model.SearchChatroomHeaderViewData;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SearchChatroomHeaderBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block below; nothing in this class reads it.
     */
    public static final int DEFAULT_VALUE;
    public final View mHeaderView;
    public final CircleImageView mAvatarImage;
    public final ImageView mLeftIcon;
    public final ImageView mRightIcon;
    public final DordeNiaTextView mTitleText;
    // The avatar under the name the header's image action (search.ChatroomImageAction) reads.
    public final CircleImageView ivChatRoom;
    /**
     * Nullable Boolean with no setter in this class; subclasses set and read it.
     */
    public Boolean mSelected;
    public SearchChatroomHeaderViewData mViewData;

    static {
        DEFAULT_VALUE = 0;
    }

    public SearchChatroomHeaderBinding(Object _bindingComponent, View _root, View headerView, CircleImageView avatarImage, ImageView leftIcon, ImageView rightIcon, DordeNiaTextView titleText) {
        super(_bindingComponent, _root, 0);
        this.mHeaderView = headerView;
        this.mAvatarImage = avatarImage;
        // The same object as mAvatarImage, assigned under a second name.
        this.ivChatRoom = avatarImage;
        this.mLeftIcon = leftIcon;
        this.mRightIcon = rightIcon;
        this.mTitleText = titleText;
    }
}
