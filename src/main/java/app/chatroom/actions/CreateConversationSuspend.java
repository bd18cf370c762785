/*
 * Writes a newly created conversation to the local database, then passes the server response to
 * the view model. invokeSuspend takes the chatroom id from the conversation and runs a
 * LanvofenUpdater write on the default Realm. Only after that does it set chatroomLiveData, so
 * observers see the response once the write has been issued. invoke and create build new instances
 * that carry the same view model, conversation and response.
 */
package app.chatroom.actions;

import com.elledor.sdk.lanvofen.model.LanvofenAnswer;
import com.elledor.sdk.conversation.model.CreateConversationResponse;

import java.util.Objects;

import kotlin.coroutines.Continuation;

import app.chatroom.ChatroomRepository;
import app.elledor.sync.RealmRepository;
import lanvofen.realm.AnswerLookup;
import lanvofen.realm.LanvofenUpdater;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.ContinuationImpl;

public final class CreateConversationSuspend extends ContinuationImpl implements Function2 {
    public final CreatePollViewModel viewModel;
    public final LanvofenAnswer conversation;
    public final CreateConversationResponse response;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ChatroomRepository chatroomRepository = this.viewModel.chatroomRepository;
        Integer chatroomId = this.conversation.chatroomId();
        // The conversation must carry a chatroom id; a null id throws before any write starts.
        Intrinsics.checkNotNull(chatroomId);
        int chatroomIdInt = chatroomId;
        Objects.requireNonNull(chatroomRepository);
        Intrinsics.checkNotNullParameter(this.conversation, "conversation");
        AnswerLookup answerLookup = chatroomRepository.dbSource;
        Objects.requireNonNull(answerLookup);
        Objects.requireNonNull(answerLookup.source);
        // The updater receives the conversation together with its unboxed chatroom id.
        RealmRepository.INSTANCE.executeWriteOnDefault(new LanvofenUpdater(this.conversation, chatroomIdInt));
        CreateConversationResponse response = this.response;
        // setValue needs the main thread; the response is passed on unchanged.
        this.viewModel.chatroomLiveData.setValue(response);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Ignores the scope, runs a new instance's body at once with Unit, and returns Unit.
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        CreateConversationSuspend createConversationSuspend = new CreateConversationSuspend(this.viewModel, this.conversation, this.response, continuation);
        Unit unit = Unit.INSTANCE;
        createConversationSuspend.invokeSuspend(unit);
        return unit;
    }

    public CreateConversationSuspend(CreatePollViewModel viewModel, LanvofenAnswer conversation, CreateConversationResponse response, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.conversation = conversation;
        this.response = response;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CreateConversationSuspend(this.viewModel, this.conversation, this.response, continuation);
    }
}
