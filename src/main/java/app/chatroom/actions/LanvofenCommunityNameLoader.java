/*
 * Coroutine body started by CommunityNameViewModel.lanvofenCommunityName. It opens the default
 * Realm, reads the lanvofen with the given id through the view model's repository, sets
 * communityName to its community's name and closes the Realm. Since it calls setValue rather than
 * postValue, it has to run on the main thread.
 */
package app.chatroom.actions;

import app.chatroom.ChatroomRepository;
import app.coroutines.ContinuationImpl;
import com.elledor.sdk.db.model.LanvofenRO;
import com.elledor.sdk.db.model.CommunityRO;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import io.realm.Realm;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Loads the community name of one lanvofen from the default Realm into communityName.
 */
public final class LanvofenCommunityNameLoader extends ContinuationImpl implements Function2 {
    public final CommunityNameViewModel $viewModel;
    public final Integer $lanvofenId;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Realm defaultInstance = Realm.getDefaultInstance();
        CommunityNameViewModel communityNameViewModel = this.$viewModel;
        ChatroomRepository chatroomRepository = communityNameViewModel.chatroomRepository;
        Intrinsics.checkNotNullExpressionValue(defaultInstance, "realm");
        LanvofenRO lanvofen = chatroomRepository.getLanvofen(defaultInstance, this.$lanvofenId);
        CommunityRO community;
        // Null-safe chain: a missing lanvofen and a lanvofen without a community both set the name
        // to null, so observers must accept null.
        communityNameViewModel.communityName.setValue((lanvofen == null || (community = lanvofen.getCommunity()) == null) ? null : community.getName());
        // Closing after the read releases this reference to the default instance.
        defaultInstance.close();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the continuation and runs it with Unit; the body never
        // suspends.
        return ((LanvofenCommunityNameLoader) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public LanvofenCommunityNameLoader(CommunityNameViewModel communityNameViewModel, Integer integer, Continuation continuation) {
        super(continuation);
        $viewModel = communityNameViewModel;
        $lanvofenId = integer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LanvofenCommunityNameLoader($viewModel, $lanvofenId, continuation);
    }
}
