/*
 * Applies the first page of data to the lanvofen detail list in two passes that share one class,
 * chosen by kind. Kind 0 picks a target and scrolls to it, trying a conversation id first, then a
 * reply conversation id, then the chatroom's conversation when scrollToChatroom is set, and
 * otherwise the stored scroll position. It then makes the list visible and posts a kind 1 instance
 * onto the list view. Kind 1 runs later. It clears any highlight, binds the current lanvofen and
 * shows the initial answers, telling the fragment whether the stored scroll position was 0.
 */
package app.chat.lanvofen;

import android.view.View;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.chatroom.detail.model.ChatroomDetailExtras;
import com.dordenia.likemindschat.chatroom.detail.model.InitialData;

import java.util.List;

import app.databinding.ChatroomBinding;

import androidx.viewbinding.ViewBinding;
import app.chat.navigation.ChatNavigator;
import kotlin.jvm.internal.Intrinsics;

public final class InitialDataRunnable implements Runnable {

    /**
     * 0 runs the scroll-and-reveal pass; any other value runs the deferred bind pass.
     */
    public final int kind;

    public final LanvofenDetailFragment fragment;

    public final InitialData initialData;

    @Override
    public final void run() {
        int i = this.kind;
        // Starts false. In kind 0 it stays false, so the two checks below reduce to a plain
        // non-empty test. In kind 1 it becomes the flag for scroll position 0.
        boolean z = false;
        // Kind 1 skips the work if the fragment has lost its context or has no current lanvofen.
        if (i != 0) {
            LanvofenDetailFragment lanvofenDetailFragment = this.fragment;
            InitialData initialData2 = this.initialData;
            ChatNavigator chatNavigator = LanvofenDetailFragment.navigator;
            Intrinsics.checkNotNullParameter(lanvofenDetailFragment, "this$0");
            Intrinsics.checkNotNullParameter(initialData2, "$initialData");
            if (lanvofenDetailFragment.getContext() != null) {
                LanvofenViewData lanvofen = lanvofenDetailFragment.getCurrentLanvofen();
                if (lanvofen != null) {
                    lanvofenDetailFragment.setHighlightedItem(null);
                    lanvofenDetailFragment.bindLanvofen(lanvofen);
                    List data = initialData2.getData();
                    // For example, a scroll position of 0 passes true to showInitialAnswers, and a
                    // position of 7 passes false.
                    if (initialData2.getScrollPosition() == 0) {
                        z = true;
                    }
                    lanvofenDetailFragment.showInitialAnswers(data, z);
                    return;
                }
                return;
            }
            return;
        }
        LanvofenDetailFragment lanvofenDetailFragment2 = this.fragment;
        InitialData initialData3 = this.initialData;
        ChatNavigator chatNavigator2 = LanvofenDetailFragment.navigator;
        Intrinsics.checkNotNullParameter(lanvofenDetailFragment2, "this$0");
        Intrinsics.checkNotNullParameter(initialData3, "$initialData");
        // A non-empty conversation id wins over every other target; the conversation found for it
        // is stored as scrolledConversation before scrolling.
        if (lanvofenDetailFragment2.conversationId.length() > 0 ? true : z) {
            LanvofenViewData conversation = lanvofenDetailFragment2.findConversation(lanvofenDetailFragment2.conversationId);
            lanvofenDetailFragment2.scrolledConversation = conversation;
            lanvofenDetailFragment2.scrollToConversation(conversation);
        } else if (lanvofenDetailFragment2.replyConversationId.length() > 0 ? true : z) {
            LanvofenViewData conversation2 = lanvofenDetailFragment2.findConversation(lanvofenDetailFragment2.replyConversationId);
            lanvofenDetailFragment2.scrolledConversation = conversation2;
            lanvofenDetailFragment2.scrollToConversation(conversation2);
        } else if (lanvofenDetailFragment2.scrollToChatroom) {
            ChatroomDetailExtras chatroomDetailExtras = lanvofenDetailFragment2.chatroomDetailExtras;
            if (chatroomDetailExtras != null) {
                LanvofenViewData chatroomConversation = lanvofenDetailFragment2.findChatroomConversation(chatroomDetailExtras.getChatroomId());
                lanvofenDetailFragment2.scrolledConversation = chatroomConversation;
                lanvofenDetailFragment2.scrollToConversation(chatroomConversation);
            } else {
                // With scrollToChatroom set, chatroomDetailExtras must already be initialised, or
                // this throws.
                Intrinsics.throwUninitializedPropertyAccessException("chatroomDetailExtras");
                throw null;
            }
        } else {
            // Used when no id or chatroom target is set; the position comes straight from the
            // initial data.
            lanvofenDetailFragment2.scrollToPosition(initialData3.getScrollPosition());
        }
        ViewBinding binding = lanvofenDetailFragment2.binding;
        Intrinsics.checkNotNull(binding);
        ((ChatroomBinding) binding).rvChatroom.setVisibility(View.VISIBLE);
        ViewBinding binding2 = lanvofenDetailFragment2.binding;
        Intrinsics.checkNotNull(binding2);
        ((ChatroomBinding) binding2).rvChatroom.post(new InitialDataRunnable(lanvofenDetailFragment2, initialData3, 1));
    }

    public InitialDataRunnable(LanvofenDetailFragment lanvofenDetailFragment, InitialData initialData2, int i) {
        this.kind = i;
        this.fragment = lanvofenDetailFragment;
        this.initialData = initialData2;
    }
}
