/*
 * On click, joins or leaves the chatroom shown in the detail fragment, which is reached through
 * the delegate's listener. Both paths dismiss the keyboard, refetch the chatroom detail with a
 * boolean (true to join, false to leave) and then show a snackbar on the fragment's root view.
 * Only the join path also launches MuteChatroom2 with false in the view model's coroutine scope
 * and calls trackChatroomMuted(false), and it does both before the refetch.
 */
package app.chat.conversation;

import android.view.View;

import app.chat.lanvofen.LanvofenDetailFragment;
import app.chatroom.actions.ChatroomDetailViewModel;
import app.chatroom.actions.MuteChatroom2;
import app.databinding.ChatroomBinding;
import formatting.DurationFormatter;

import com.dordenia.likemindschat.chatroom.detail.model.ChatroomDetailExtras;
import com.fenvetra.manmatters.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Handles the join and leave buttons on a chatroom; type picks the action. The delegate's fragment
 * must be a LanvofenDetailFragment.
 */
public final class JoinChatroomClickListener implements View.OnClickListener {
    // 0 joins the chatroom, any other value leaves it
    public final int type;
    /**
     * Only its listener field is read, and only at click time.
     */
    public final ConversationActionAdapter delegate;

    public JoinChatroomClickListener(ConversationActionAdapter delegate, int type) {
        this.type = type;
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ConversationActionAdapter owner = this.delegate;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                LanvofenDetailFragment lanvofenDetailFragment = (LanvofenDetailFragment) owner.listener;
                // On both paths the keyboard is closed before any other work.
                lanvofenDetailFragment.dismissKeyboard();
                ChatroomDetailViewModel viewModel = (ChatroomDetailViewModel) lanvofenDetailFragment.getViewModel();
                String chatroomId = lanvofenDetailFragment.getChatroomId();
                Intrinsics.checkNotNullParameter(chatroomId, "chatroomId");
                // MuteChatroom2 runs asynchronously in viewModelScope, so it may still be running
                // when tracking and the refetch below start; it is cancelled if the view model is
                // cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MuteChatroom2(chatroomId, false, viewModel, null));
                ((ChatroomDetailViewModel) lanvofenDetailFragment.getViewModel()).trackChatroomMuted(false);
                ChatroomDetailViewModel chatroomDetailViewModel = (ChatroomDetailViewModel) lanvofenDetailFragment.getViewModel();
                // If chatroomDetailExtras is null, the path ends in
                // UninitializedPropertyAccessException after the mute and tracking have already
                // run, and no snackbar is shown.
                ChatroomDetailExtras chatroomDetailExtras = lanvofenDetailFragment.chatroomDetailExtras;
                if (chatroomDetailExtras != null) {
                    // Passes true here and false on the leave path; both paths give the same
                    // source label.
                    chatroomDetailViewModel.fetchChatroomDetail(chatroomDetailExtras, true, "tagged_auto_followed");
                    Object binding = lanvofenDetailFragment.binding;
                    // The fragment's binding must be non-null, meaning its view exists; a null
                    // binding throws NullPointerException here, after the refetch has started.
                    Intrinsics.checkNotNull(binding);
                    View view2 = ((ChatroomBinding) binding).getRoot();
                    Intrinsics.checkNotNullExpressionValue(view2, "binding.root");
                    DurationFormatter.showSnackbar(view2, lanvofenDetailFragment.getString(R.string.you_are_joining_this_chat_room));
                    return;
                }
                // Reached only when the extras are null; the exception is thrown inside this call,
                // so the throw null after it is never executed.
                Intrinsics.throwUninitializedPropertyAccessException("chatroomDetailExtras");
                throw null;
            }
            default: {
                ConversationActionAdapter owner = this.delegate;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                LanvofenDetailFragment lanvofenDetailFragment2 = (LanvofenDetailFragment) owner.listener;
                lanvofenDetailFragment2.dismissKeyboard();
                ChatroomDetailViewModel chatroomDetailViewModel2 = (ChatroomDetailViewModel) lanvofenDetailFragment2.getViewModel();
                ChatroomDetailExtras chatroomDetailExtras2 = lanvofenDetailFragment2.chatroomDetailExtras;
                if (chatroomDetailExtras2 != null) {
                    // The leave path skips the mute call and tracking and goes straight to the
                    // refetch with false, then shows the removed message.
                    chatroomDetailViewModel2.fetchChatroomDetail(chatroomDetailExtras2, false, "tagged_auto_followed");
                    Object binding2 = lanvofenDetailFragment2.binding;
                    Intrinsics.checkNotNull(binding2);
                    View view3 = ((ChatroomBinding) binding2).getRoot();
                    Intrinsics.checkNotNullExpressionValue(view3, "binding.root");
                    DurationFormatter.showSnackbar(view3, lanvofenDetailFragment2.getString(R.string.removed_from_your_joined_chat_rooms));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("chatroomDetailExtras");
                throw null;
            }
        }
    }
}
