/*
 * Abstract binding for a message composer. The constructor receives the layout, the text field,
 * two view groups, six image views, two text views and three included bindings, and stores each in
 * a public final field. Callers read the views through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.base.customview.edittext.DordeNiaEditText;

public abstract class ComposerBaseBinding extends ViewDataBinding {
    public final ConstraintLayout composerLayout;
    public final DordeNiaEditText messageEditText;
    public final Group firstGroup;
    public final Group group;
    public final ImageView imageOne;
    public final ImageView imageThree;
    public final ImageView imageTwo;
    public final ImageView ivFollowAction;
    public final ImageView ivMessageTypeIcon;
    public final ImageView ivReplyClose;
    public final DordeNiaTextView tvFollowing;
    public final DordeNiaTextView tvViewMore;
    public final ChatroomTitleBinding layoutTop;
    public final MessageItemBaseBinding messageRoot;
    public final ChatReplyBinding replyRoot;

    public ComposerBaseBinding(Object _bindingComponent, View _root,
        ConstraintLayout composerLayout, DordeNiaEditText etChatText, Group firstGroup, Group group,
        ImageView imageOne, ImageView imageThree, ImageView imageTwo, ImageView ivFollowAction,
        ImageView ivMessageTypeIcon, ImageView ivReplyClose, DordeNiaTextView tvFollowing,
        DordeNiaTextView tvViewMore, ChatroomTitleBinding layoutTop,
        MessageItemBaseBinding messageRoot, ChatReplyBinding replyRoot) {
        // Three observed local fields, one for each included binding: layoutTop, messageRoot and
        // replyRoot.
        super(_bindingComponent, _root, 3);
        this.composerLayout = composerLayout;
        // The parameter etChatText is stored as messageEditText, so callers reach the text field
        // only under that name.
        this.messageEditText = etChatText;
        this.firstGroup = firstGroup;
        this.group = group;
        this.imageOne = imageOne;
        this.imageThree = imageThree;
        this.imageTwo = imageTwo;
        this.ivFollowAction = ivFollowAction;
        this.ivMessageTypeIcon = ivMessageTypeIcon;
        this.ivReplyClose = ivReplyClose;
        this.tvFollowing = tvFollowing;
        this.tvViewMore = tvViewMore;
        this.layoutTop = layoutTop;
        this.messageRoot = messageRoot;
        this.replyRoot = replyRoot;
    }
}
