/*
 * A coroutine state machine that hands the captured query results and the home feed view model to
 * RefreshChatrooms in RefreshChatroomsKt; invoke builds a copy for the caller's continuation and
 * starts it with Unit.
 */
package app.chatroom.sync;

import app.coroutines.ContinuationImpl;

import io.realm.RealmResults;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block that puts the first loaded chatrooms in the home feed's list (RefreshChatrooms in
 * RefreshChatrooms.kt).
 */
public final class RefreshChatrooms extends ContinuationImpl implements Function2 {
    public final RealmResults chatrooms;
    public final HomeFeedViewModel owner;
    /**
     * 0 until the refresh is called, then 1.
     */
    public int label;

    public RefreshChatrooms(RealmResults chatrooms, HomeFeedViewModel homeFeedViewModel, Continuation continuation) {
        super(continuation);
        this.chatrooms = chatrooms;
        this.owner = homeFeedViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            // Advanced before the call: if the call suspends, the resume with its result lands in
            // the else branch.
            this.label = 1;
            Object result = RefreshChatroomsKt.RefreshChatrooms(this.owner, this.chatrooms, this);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else {
            // A refresh that failed while suspended rethrows its exception here.
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance for each launch, so each run has its own label.
        return new RefreshChatrooms(this.chatrooms, this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshChatrooms) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
