package app.chatroom.actions;

import com.elledor.sdk.lanvofen.model.LanvofenAnswer;
import com.elledor.sdk.conversation.model.CreateConversationResponse;

import java.util.Objects;

import kotlin.coroutines.Continuation;

import app.chatroom.ChatroomRepository;
import app.elledor.sync.RealmRepository;
import lanvofen.realm.AnswerLookup;
import lanvofen.realm.LanvofenUpdater;

/**
 * Saves a newly created conversation into the local database and then reports the server response
 * to observers.
 */
public final class CreateConversationSuspend extends ts.h_2 implements ys.c_2 {
    public final CreatePollViewModel viewModel;
    public final LanvofenAnswer conversation;
    public final CreateConversationResponse response;

    @Override
    public final Object j(Object result) {
        ss.a_2 suspended = ss.a_2.COROUTINE_SUSPENDED;
        ns.l_2.S(result);
        ChatroomRepository chatroomRepository = this.viewModel.chatroomRepository;
        Integer chatroomId = this.conversation.chatroomId();
        // The conversation must carry a chatroom id; a null one fails here before anything is
        // written.
        fs.b_2.f(chatroomId);
        int chatroomIdInt = chatroomId;
        Objects.requireNonNull(chatroomRepository);
        fs.b_2.i(this.conversation, "conversation");
        AnswerLookup answerLookup = chatroomRepository.dbSource;
        Objects.requireNonNull(answerLookup);
        Objects.requireNonNull(answerLookup.source);
        // The write is started before the response is posted, so observers get the response only
        // after the write has been issued.
        RealmRepository.INSTANCE.executeWriteOnDefault(new LanvofenUpdater(this.conversation, chatroomIdInt));
        CreateConversationResponse response = this.response;
        // j posts to the live data, so observers are notified on their own thread rather than on
        // this coroutine.
        this.viewModel.chatroomLiveData.j(response);
        return ns.q.a;
    }

    @Override
    public final Object m(Object scope, Object completion) {
        mv.a0 coroutineScope = (mv.a0) scope;
        Continuation continuation = (Continuation) completion;
        CreateConversationSuspend createConversationSuspend = new CreateConversationSuspend(this.viewModel, this.conversation, this.response, continuation);
        ns.q unit = ns.q.a;
        createConversationSuspend.j(unit);
        return unit;
    }

    public CreateConversationSuspend(CreatePollViewModel viewModel, LanvofenAnswer conversation, CreateConversationResponse response, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.conversation = conversation;
        this.response = response;
    }

    @Override
    public final Continuation a(Object value, Continuation continuation) {
        return new CreateConversationSuspend(this.viewModel, this.conversation, this.response, continuation);
    }
}
