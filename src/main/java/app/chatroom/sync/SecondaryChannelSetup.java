package app.chatroom.sync;

import ej.e_2;
import ej.j_2;

import hi.i_2;

import jj.e0_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class SecondaryChannelSetup extends ts.h_2 implements Function2 {
    public final HomeFeedViewModel owner;
    public final String communityId;

    public SecondaryChannelSetup(HomeFeedViewModel homeFeedViewModel, String str, Continuation continuation) {
        super(continuation);
        this.owner = homeFeedViewModel;
        this.communityId = str;
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        return new SecondaryChannelSetup(this.owner, this.communityId, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body on a fresh copy bound to the given continuation and returns Unit without
        // suspending.
        SecondaryChannelSetup secondaryChannelSetup = new SecondaryChannelSetup(this.owner, this.communityId, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        secondaryChannelSetup.j(unit);
        return unit;
    }

    // Points the view model at the community node of the "secondary" app and registers its listener there.
    @Override
    public final Object j(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The channel path is community/communityId; the subscription is stored before the
        // listener is built so both fields describe the same channel.
        this.owner.valueChangeSubscription = e_2.a(i_2.g("secondary")).b().d("community").d(this.communityId);
        HomeFeedViewModel homeFeedViewModel = this.owner;
        ChatBridge chatBridge = new ChatBridge(homeFeedViewModel);
        // The listener is kept on the view model as well, so the same instance is available there
        // later.
        homeFeedViewModel.valueChangeListener = chatBridge;
        j_2 channelQuery = homeFeedViewModel.valueChangeSubscription;
        // Registration happens only when a subscription exists; the listener is attached to this
        // exact channel.
        if (channelQuery != null) {
            channelQuery.a(new e0_2(channelQuery.a, chatBridge, channelQuery.b()));
        }
        return Unit.INSTANCE;
    }
}
