/*
 * A coroutine body over the home feed view model. The three change lists are captured at
 * construction, and create copies them along with a new continuation. invokeSuspend then hands
 * them once to ApplyChatroomChanges in ApplyChatroomChangesKt.
 */
package app.chatroom.sync;

import app.coroutines.ContinuationImpl;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block that applies one change of the followed chatrooms to the home feed's list
 * (ApplyChatroomChanges in ApplyChatroomChanges.kt).
 */
public final class ApplyChatroomChanges extends ContinuationImpl implements Function2 {
    public final List removed;
    public final List inserted;
    public final List updated;
    public final HomeFeedViewModel owner;
    /**
     * Which step runs next: 0 to apply the changes, or 1 after the call, when only the result is
     * checked.
     */
    public int label;

    public ApplyChatroomChanges(List removed, List inserted, List updated, HomeFeedViewModel homeFeedViewModel, Continuation continuation) {
        super(continuation);
        this.removed = removed;
        this.inserted = inserted;
        this.updated = updated;
        this.owner = homeFeedViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            // Moved on before the call, so the resumption after a suspension does not apply the
            // changes twice.
            this.label = 1;
            // The owner goes first here, then the lists in removed, inserted, updated order.
            Object result = ApplyChatroomChangesKt.ApplyChatroomChanges(this.owner, this.removed, this.inserted, this.updated, this);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else {
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyChatroomChanges(this.removed, this.inserted, this.updated, this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyChatroomChanges) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
