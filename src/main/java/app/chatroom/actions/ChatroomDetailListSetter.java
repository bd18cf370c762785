/*
 * Coroutine body that wraps a captured item list in a PaginatedData and posts it to the detail
 * view model's list-update live data. create copies the view model and list into a new instance
 * bound to the given continuation, and invoke runs that instance's invokeSuspend at once with
 * Unit, since the body has no suspension point.
 */
package app.chatroom.actions;

import app.coroutines.ContinuationImpl;
import com.dordenia.likemindschat.chatroom.detail.model.PaginatedData;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ChatroomDetailListSetter extends ContinuationImpl implements Function2 {
    public final ChatroomDetailViewModel $detailViewModel;
    public final List $items;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // postValue hands the value to the main thread, so this may run on any thread; posts that
        // arrive before the main thread runs collapse into the last one.
        ChatroomDetailViewModel.getListUpdateLiveData($detailViewModel).postValue(new PaginatedData(-1, $items, null, null, null));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChatroomDetailListSetter) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public ChatroomDetailListSetter(ChatroomDetailViewModel chatroomDetailViewModel, List list, Continuation continuation) {
        super(continuation);
        $detailViewModel = chatroomDetailViewModel;
        $items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChatroomDetailListSetter($detailViewModel, $items, continuation);
    }
}
