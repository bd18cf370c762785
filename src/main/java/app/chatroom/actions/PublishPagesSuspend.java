/*
 * Publishes a prepared list of page items to the view model's subtitle live data as PaginatedData,
 * with 0 as the first field, two null fields and the page token. LoadLanvofenAnswers launches it
 * in the view model's scope once a page has been built from the first 100 answers.
 */
package app.chatroom.actions;

import com.dordenia.likemindschat.chatroom.detail.model.PaginatedData;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.ContinuationImpl;

public final class PublishPagesSuspend extends ContinuationImpl implements Function2 {
    public final ChatroomDetailViewModel viewModel;
    public final List answers;
    public final String pageToken;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // postValue can be called from any thread; observers get the value later on the main
        // thread, and if several values are posted before it is dispatched, only the last one is
        // delivered.
        ChatroomDetailViewModel.getSubtitleLiveData(viewModel).postValue(new PaginatedData(0, answers, null, null, pageToken));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Ignores the scope, runs a new instance's body at once with Unit, and returns Unit.
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        PublishPagesSuspend publishPagesSuspend = new PublishPagesSuspend(viewModel, answers, pageToken, continuation);
        Unit unit = Unit.INSTANCE;
        publishPagesSuspend.invokeSuspend(unit);
        return unit;
    }

    public PublishPagesSuspend(ChatroomDetailViewModel viewModel, List answers, String pageToken, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.answers = answers;
        this.pageToken = pageToken;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PublishPagesSuspend(viewModel, answers, pageToken, continuation);
    }
}
