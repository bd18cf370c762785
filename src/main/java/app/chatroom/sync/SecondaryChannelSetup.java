/*
 * Coroutine body that points the view model at community/<communityId> in the Firebase database of
 * the app named "secondary". It attaches a ChatBridge there, so every change of that node makes
 * the view model re-read its chatrooms. The body never suspends and returns Unit, and both the
 * reference and the listener stay on the view model's fields.
 */
package app.chatroom.sync;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;

import app.coroutines.ContinuationImpl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class SecondaryChannelSetup extends ContinuationImpl implements Function2 {
    public final HomeFeedViewModel owner;
    public final String communityId;

    public SecondaryChannelSetup(HomeFeedViewModel homeFeedViewModel, String str, Continuation continuation) {
        super(continuation);
        this.owner = homeFeedViewModel;
        this.communityId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Gives a fresh instance with the same owner and community id, bound to the new
        // continuation.
        return new SecondaryChannelSetup(this.owner, this.communityId, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance and runs its body at once. Because the body never suspends, Unit
        // is returned directly.
        SecondaryChannelSetup secondaryChannelSetup = new SecondaryChannelSetup(this.owner, this.communityId, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        secondaryChannelSetup.invokeSuspend(unit);
        return unit;
    }

    // Points the view model at the community node of the "secondary" app and registers its listener there.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // FirebaseApp.getInstance throws IllegalStateException when no app named "secondary" has
        // been initialised. The existing subscription field is overwritten.
        this.owner.valueChangeSubscription = FirebaseDatabase.getInstance(FirebaseApp.getInstance("secondary")).getReference().child("community").child(this.communityId);
        HomeFeedViewModel homeFeedViewModel = this.owner;
        ChatBridge chatBridge = new ChatBridge(homeFeedViewModel);
        // The listener is stored on the owner before it is attached, so the view model holds the
        // same object that Firebase calls.
        homeFeedViewModel.valueChangeListener = chatBridge;
        Query channelQuery = homeFeedViewModel.valueChangeSubscription;
        if (channelQuery != null) {
            channelQuery.addValueEventListener(chatBridge);
        }
        return Unit.INSTANCE;
    }
}
