/*
 * Zero-argument Kotlin function that shows or hides the chatroom avatar in a search header
 * binding, depending on the mode given at construction; invoke runs that update and returns Unit.
 */
package search;

import android.view.View;

import de.hdodenhof.circleimageview.CircleImageView;

import app.databinding.SearchChatroomHeaderBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import views.ViewUtils;

public final class ChatroomImageAction extends Lambda implements Function0 {
    public final int mode;
    public final SearchChatroomHeaderBinding binding;
    public ChatroomImageAction(SearchChatroomHeaderBinding binding, int mode) {
        // Arity 0 tells the Kotlin Lambda base that this function takes no arguments.
        super(0);
        this.mode = mode;
        this.binding=binding;
    }
    /**
     * Mode 0 makes the avatar visible (0 is View.VISIBLE); every other mode hides it through
     * ViewUtils.hide.
     */
    public final void updateChatroomImage() {
        switch (this.mode) {
            case 0: {
                View avatarView = binding.ivChatRoom;
                Intrinsics.checkNotNullExpressionValue(avatarView, "binding.ivChatRoom");
                avatarView.setVisibility(0);
                return;
            }
            default: {
                CircleImageView avatarImage = binding.ivChatRoom;
                Intrinsics.checkNotNullExpressionValue(avatarImage, "binding.ivChatRoom");
                ViewUtils.hide(avatarImage);
                return;
            }
        }
    }

    /**
     * Both branches do the same work, so any mode just updates the avatar and returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.updateChatroomImage();
                return Unit.INSTANCE;
            default:
                this.updateChatroomImage();
                return Unit.INSTANCE;
        }

    }
}
