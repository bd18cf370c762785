/*
 * Shows a short toast for each failed chat action passed to this coroutine body. invoke builds a
 * fresh copy through create, which stores the failure in result, and then runs invokeSuspend on
 * that copy. invokeSuspend checks the failure against nine subtypes in order. For the first match
 * it reads the errorMessage, uses a generic text when that is null, and shows the text with the
 * owning fragment's context unless the text is empty. A failure of any other subtype shows
 * nothing.
 */
package app.chat.lanvofen;

import android.content.Context;
import android.widget.Toast;

import app.chatroom.actions.ActionFailure;
import app.chatroom.actions.AddPollOptionFailure;
import app.chatroom.actions.AddReactionFailure;
import app.chatroom.actions.ChatroomFollowFailure;
import app.chatroom.actions.CreateConversationFailure;
import app.chatroom.actions.DeleteConversation;
import app.chatroom.actions.LeaveSecretChatroom;
import app.chatroom.actions.MuteChatroom;
import app.chatroom.actions.RemoveReaction;
import app.chatroom.actions.SetChatroomTopicError;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * invoke never runs the receiving instance itself; it runs a new copy made by create, so two
 * failures never share one result field.
 */
public final class ErrorToastSuspendLambda extends ContinuationImpl implements Function2<ActionFailure, Continuation<? super Unit>, Object> {
    /**
     * The failure being handled, set by create before invokeSuspend reads and casts it; it is null
     * on an instance made only through the constructor.
     */
    public Object result;
    /**
     * Fragment whose context is used for the toasts; every copy made in create shares it.
     */
    public final LanvofenDetailFragment owner;

    public ErrorToastSuspendLambda(LanvofenDetailFragment lanvofenDetailFragment, Continuation continuation) {
        super(continuation);
        this.owner = lanvofenDetailFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the same owner but takes the caller's continuation, so each call gets its
        // own result slot.
        ErrorToastSuspendLambda errorToastSuspendLambda = new ErrorToastSuspendLambda(this.owner, continuation);
        errorToastSuspendLambda.result = obj;
        return errorToastSuspendLambda;
    }

    @Override // Function2
    public final Object invoke(ActionFailure actionFailure, Continuation<? super Unit> continuation) {
        // Unit is passed as the resume value because the body never suspends; it only needs a
        // non-failure value to get past throwOnFailure.
        return ((ErrorToastSuspendLambda) create(actionFailure, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CharSequence charSequence;
        // Rethrows if the coroutine was resumed with a failed Result, before any toast is tried.
        ResultKt.throwOnFailure(obj);
        ActionFailure actionFailure = (ActionFailure) this.result;
        if (actionFailure instanceof ChatroomFollowFailure) {
            // requireContext throws IllegalStateException when the fragment is not attached, so a
            // failure that arrives after detach ends the body with that exception instead of being
            // skipped.
            Context requireContext = this.owner.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            String str = ((ChatroomFollowFailure) actionFailure).errorMessage;
            // A null message is replaced by the generic text, so a failure still gets a toast
            // without a message of its own.
            if (str == null) {
                str = "Something went wrong!";
            }
            // An empty message does suppress the toast: "" shows nothing, while null shows the
            // fallback text.
            if (!(str.length() == 0)) {
                Toast.makeText(requireContext, str, Toast.LENGTH_SHORT).show();
            }
        } else if (actionFailure instanceof LeaveSecretChatroom) {
            Context requireContext2 = this.owner.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            String str2 = ((LeaveSecretChatroom) actionFailure).errorMessage;
            if (str2 == null) {
                str2 = "Something went wrong!";
            }
            if (!(str2.length() == 0)) {
                Toast.makeText(requireContext2, str2, Toast.LENGTH_SHORT).show();
            }
        } else if (actionFailure instanceof MuteChatroom) {
            Context requireContext3 = this.owner.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
            String str3 = ((MuteChatroom) actionFailure).errorMessage;
            if (str3 == null) {
                str3 = "Something went wrong!";
            }
            if (!(str3.length() == 0)) {
                Toast.makeText(requireContext3, str3, Toast.LENGTH_SHORT).show();
            }
        } else if (actionFailure instanceof SetChatroomTopicError) {
            Context requireContext4 = this.owner.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
            String str4 = ((SetChatroomTopicError) actionFailure).errorMessage;
            if (str4 == null) {
                str4 = "Something went wrong!";
            }
            if (!(str4.length() == 0)) {
                Toast.makeText(requireContext4, str4, Toast.LENGTH_SHORT).show();
            }
        } else if (actionFailure instanceof CreateConversationFailure) {
            Context requireContext5 = this.owner.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext()");
            String str5 = ((CreateConversationFailure) actionFailure).errorMessage;
            if (str5 == null) {
                str5 = "Something went wrong!";
            }
            if (!(str5.length() == 0)) {
                Toast.makeText(requireContext5, str5, Toast.LENGTH_SHORT).show();
            }
        } else if (actionFailure instanceof DeleteConversation) {
            Context requireContext6 = this.owner.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext6, "requireContext()");
            String str6 = ((DeleteConversation) actionFailure).errorMessage;
            if (str6 == null) {
                str6 = "Something went wrong!";
            }
            if (!(str6.length() == 0)) {
                Toast.makeText(requireContext6, str6, Toast.LENGTH_SHORT).show();
            }
        } else if (actionFailure instanceof AddPollOptionFailure) {
            Context requireContext7 = this.owner.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext7, "requireContext()");
            String str7 = ((AddPollOptionFailure) actionFailure).errorMessage;
            if (str7 == null) {
                str7 = "Something went wrong!";
            }
            if (!(str7.length() == 0)) {
                Toast.makeText(requireContext7, str7, Toast.LENGTH_SHORT).show();
            }
        } else if (actionFailure instanceof AddReactionFailure) {
            Context requireContext8 = this.owner.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext8, "requireContext()");
            String str8 = ((AddReactionFailure) actionFailure).errorMessage;
            if (str8 == null) {
                str8 = "Something went wrong!";
            }
            if (!(str8.length() == 0)) {
                Toast.makeText(requireContext8, str8, Toast.LENGTH_SHORT).show();
            }
        } else if (actionFailure instanceof RemoveReaction) {
            Context requireContext9 = this.owner.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext9, "requireContext()");
            // Same null-fallback and empty-suppression rule as the branches above; the text is
            // only held as a CharSequence, which Toast.makeText accepts directly.
            String str9 = ((RemoveReaction) actionFailure).errorMessage;
            if (str9 == null) {
                charSequence = "Something went wrong!";
            } else {
                charSequence = str9;
            }
            if (!(charSequence.length() == 0)) {
                Toast.makeText(requireContext9, charSequence, Toast.LENGTH_SHORT).show();
            }
        }
        // Reached for every failure, including subtypes not listed above, which produce no toast.
        return Unit.INSTANCE;
    }
}
