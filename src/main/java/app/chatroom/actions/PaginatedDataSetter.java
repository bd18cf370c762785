/*
 * Coroutine body that posts one prebuilt PaginatedData to the detail view model's paginated live
 * data; create rebuilds it for a new continuation with the same view model and data.
 */
package app.chatroom.actions;

import app.coroutines.ContinuationImpl;
import com.dordenia.likemindschat.chatroom.detail.model.PaginatedData;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;

public final class PaginatedDataSetter extends ContinuationImpl implements Function2 {
    public final ChatroomDetailViewModel $detailViewModel;
    public final PaginatedData $paginatedData;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // postValue lets this run off the main thread; when several posts arrive before the main
        // thread runs, only the last is delivered.
        ChatroomDetailViewModel.getPaginatedLiveData(this.$detailViewModel).postValue(this.$paginatedData);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Discards invokeSuspend's result and returns Unit itself, which is also what the body
        // returns.
        PaginatedDataSetter paginatedDataSetter = (PaginatedDataSetter) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        paginatedDataSetter.invokeSuspend(unit);
        return unit;
    }

    public PaginatedDataSetter(ChatroomDetailViewModel chatroomDetailViewModel, PaginatedData paginatedData, Continuation continuation) {
        super(continuation);
        $detailViewModel = chatroomDetailViewModel;
        $paginatedData = paginatedData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PaginatedDataSetter($detailViewModel, $paginatedData, continuation);
    }
}
