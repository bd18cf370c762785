/*
 * Holds the views of a message list item: root, avatar, status icon, and name, message and time
 * texts. It also keeps an included progress layout as a binding, so that layout's views are
 * reached through headerInclude. A subclass resolves the views and passes them in, and the
 * constructor stores each one once, so the final fields never change after that.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;

public abstract class MessageItemBaseBinding extends ViewDataBinding {

    public final ConstraintLayout clRoot;

    public final ImageView ivAvatar;

    public final ImageView ivStatus;

    public final ProgressBaseBinding headerInclude;

    public final DordeNiaTextView tvName;

    public final DordeNiaTextView tvMessage;

    public final DordeNiaTextView tvTime;

    public MessageItemBaseBinding(Object popBindingComponent,
                                     View view,
                                     androidx.constraintlayout.widget.ConstraintLayout clRoot,
                                     android.widget.ImageView ivAvatar,
                                     android.widget.ImageView ivStatus,
                                     ProgressBaseBinding headerInclude,
                                     com.dordenia.likemindschat.base.customview.DordeNiaTextView tvName,
                                     com.dordenia.likemindschat.base.customview.DordeNiaTextView tvMessage,
                                     com.dordenia.likemindschat.base.customview.DordeNiaTextView tvTime){
        // One observable-field slot is reserved; this base declares no layout version field.
        super(popBindingComponent, view, 1);
        this.clRoot = clRoot;
        this.ivAvatar = ivAvatar;
        this.ivStatus = ivStatus;
        this.headerInclude = headerInclude;
        this.tvName = tvName;
        this.tvMessage = tvMessage;
        this.tvTime = tvTime;
    }
}
