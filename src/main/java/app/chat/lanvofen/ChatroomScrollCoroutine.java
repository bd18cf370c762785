/*
 * Picks where the chatroom list goes after a request to jump to the bottom, run as a coroutine
 * body holding the fragment and a conversation id. If the scroll listener holds a saved position
 * that is still inside the adapter, that state is cleared and the list jumps to position 0.
 * Otherwise, with no last answer loaded, it also jumps to 0. With a last answer, it enables bottom
 * paging and starts LoadLanvofenAnswers in the view model's scope, passing the last answer, the
 * adapter's current items and the conversation id. The fragment's chatroomScrollListener must be
 * initialised before this runs, or an uninitialised-property exception is thrown.
 */
package app.chat.lanvofen;

import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.chatroom.actions.ChatroomDetailViewModel;
import app.chatroom.actions.LoadLanvofenAnswers;

import kotlin.ResultKt;
import kotlin.Unit;
import app.coroutines.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ChatroomScrollCoroutine extends ContinuationImpl implements Function2 {

    public final LanvofenDetailFragment fragment;

    public final String conversationId;

    public ChatroomScrollCoroutine(LanvofenDetailFragment lanvofenDetailFragment, String conversationId, Continuation continuation) {
        super(continuation);
        this.fragment = lanvofenDetailFragment;
        this.conversationId = conversationId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChatroomScrollCoroutine(this.fragment, this.conversationId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance for the given continuation and runs its body straight
        // away. The body never suspends, so invoke returns Unit and ignores the body's own result.
        ChatroomScrollCoroutine coroutine = new ChatroomScrollCoroutine(this.fragment, this.conversationId, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the value resumed into this body carries one.
        ResultKt.throwOnFailure(obj);
        LanvofenScrollListener chatroomScrollListener = this.fragment.chatroomScrollListener;
        if (chatroomScrollListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chatroomScrollListener");
            throw null;
        }
        // The saved position only counts if it is a real adapter index. For example, savedPosition
        // 5 with 20 items takes the first branch, while -1 or 20 with 20 items falls through to
        // the last-answer check.
        int position = chatroomScrollListener.savedPosition;
        LanvofenDetailFragment lanvofenDetailFragment = this.fragment;
        if (position >= 0 && position < chatroomScrollListener.layoutManager.getItemCount()) {
            // Scroll state is cleared before the jump, so the saved position is not applied again
            // later.
            lanvofenDetailFragment.clearScrollState();
            this.fragment.scrollToPosition(0);
            this.fragment.setScrolledToBottom(true);
        } else {
            // A null last answer means there is nothing to page from, so the code jumps to 0 like
            // the first branch.
            LanvofenAnswerViewData lastAnswer = lanvofenDetailFragment.getLastAnswer();
            if (lastAnswer == null) {
                this.fragment.scrollToPosition(0);
                this.fragment.setScrolledToBottom(true);
            } else {
                LanvofenDetailFragment lanvofenDetailFragment2 = this.fragment;
                LanvofenScrollListener chatroomScrollListener2 = lanvofenDetailFragment2.chatroomScrollListener;
                if (chatroomScrollListener2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chatroomScrollListener");
                    throw null;
                }
                // Bottom paging is enabled before the load starts, so the listener can react to
                // the page that LoadLanvofenAnswers produces.
                chatroomScrollListener2.bottomPageLoadable = true;
                ChatroomDetailViewModel viewModel = LanvofenDetailFragment.viewModelOf(lanvofenDetailFragment2);
                List items = this.fragment.getLanvofenDetailAdapter().items;
                Intrinsics.checkNotNullExpressionValue(items, "lanvofenDetailAdapter.items()");
                // The load runs in the view model's scope, so it is tied to the view model and not
                // to this coroutine. This method returns without waiting for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadLanvofenAnswers(viewModel, lastAnswer, items, this.conversationId, null));
            }
        }
        return Unit.INSTANCE;
    }
}
