package app.chatroom.actions;

import com.dordenia.likemindschat.chatroom.detail.model.PaginatedData;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Coroutine body that publishes an already-built list of items as one page to the subtitle live
 * data; it does no database work of its own.
 */
public final class PublishPagesSuspend extends ts.h_2 implements ys.c_2 {
    public final ChatroomDetailViewModel viewModel;
    public final List answers;
    public final String pageToken;

    @Override
    public final Object j(Object result) {
        ss.a_2 suspended = ss.a_2.COROUTINE_SUSPENDED;
        ns.l_2.S(result);
        // The list goes in as given with the stored page token; the remaining PaginatedData
        // arguments stay at their defaults.
        ChatroomDetailViewModel.getSubtitleLiveData(viewModel).l(new PaginatedData(0, answers, null, null, pageToken, 12, null));
        return ns.q.a;
    }

    @Override
    public final Object m(Object scope, Object completion) {
        mv.a0 coroutineScope = (mv.a0) scope;
        Continuation continuation = (Continuation) completion;
        // Runs a fresh copy bound to the new continuation, so the captured fields are reused and
        // never changed.
        PublishPagesSuspend publishPagesSuspend = new PublishPagesSuspend(viewModel, answers, pageToken, continuation);
        ns.q unit = ns.q.a;
        publishPagesSuspend.j(unit);
        return unit;
    }

    public PublishPagesSuspend(ChatroomDetailViewModel viewModel, List answers, String pageToken, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.answers = answers;
        this.pageToken = pageToken;
    }

    @Override
    public final Continuation a(Object value, Continuation continuation) {
        return new PublishPagesSuspend(viewModel, answers, pageToken, continuation);
    }
}
