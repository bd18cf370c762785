/*
 * Coroutine body for HomeViewModel. It opens the default Realm, reads the lanvofen with the
 * captured id through the view model's repository and maps it with a second argument of 0. It then
 * sets listLiveData from the result and closes the Realm. It calls setValue, so it must run on the
 * main thread.
 */
package app.chatroom.actions;

import androidx.lifecycle.MutableLiveData;
import app.chatroom.ChatroomRepository;
import app.coroutines.ContinuationImpl;
import com.elledor.sdk.db.model.LanvofenRO;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import io.realm.Realm;
import kotlin.coroutines.Continuation;
import mapper.CollabcardMapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Publishes the poll info of one lanvofen to the home view model's list live data.
 */
public final class PollInfoLoader extends ContinuationImpl implements Function2 {
    public final HomeViewModel $viewModel;
    public final Integer $lanvofenId;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Realm defaultInstance = Realm.getDefaultInstance();
        HomeViewModel homeViewModel = this.$viewModel;
        ChatroomRepository chatroomRepository = homeViewModel.chatroomRepository;
        Intrinsics.checkNotNullExpressionValue(defaultInstance, "realm");
        LanvofenRO lanvofen = chatroomRepository.getLanvofen(defaultInstance, this.$lanvofenId);
        MutableLiveData listLiveData = homeViewModel.getListLiveData();
        // LanvofenDetailLoader passes getLanvofenCode(lanvofen) as this second argument instead of
        // 0.
        LanvofenViewData mapLanvofen = CollabcardMapper.INSTANCE.mapLanvofen(lanvofen, 0);
        // A null mapping sets the live data to null, so observers must handle null as well as poll
        // info.
        listLiveData.setValue(mapLanvofen == null ? null : mapLanvofen.pollInfoData());
        // Closed only after the mapped data is set, so the mapping reads the lanvofen while the
        // Realm is still open.
        defaultInstance.close();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PollInfoLoader) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public PollInfoLoader(HomeViewModel homeViewModel, Integer integer, Continuation continuation) {
        super(continuation);
        $viewModel = homeViewModel;
        $lanvofenId = integer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PollInfoLoader($viewModel, $lanvofenId, continuation);
    }
}
