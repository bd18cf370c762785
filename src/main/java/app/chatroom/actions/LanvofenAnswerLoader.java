/*
 * Coroutine body for HomeViewModel that looks up one answer by conversation id in the default
 * Realm. It sets the list live data to the answer's mapped poll info and the topic live data to
 * its chatroom id as text, then closes the Realm. Because it calls setValue, it must run on the
 * main thread.
 */
package app.chatroom.actions;

import androidx.lifecycle.MutableLiveData;
import app.chatroom.ChatroomRepository;
import app.coroutines.ContinuationImpl;
import com.elledor.sdk.db.model.LanvofenAnswerRO;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import io.realm.Realm;
import kotlin.coroutines.Continuation;
import mapper.CollabcardMapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;

public final class LanvofenAnswerLoader extends ContinuationImpl implements Function2 {
    public final HomeViewModel $viewModel;
    public final String $conversationId;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Each getDefaultInstance has to be matched by a close, which comes at the end.
        Realm defaultInstance = Realm.getDefaultInstance();
        HomeViewModel homeViewModel = this.$viewModel;
        ChatroomRepository chatroomRepository = homeViewModel.chatroomRepository;
        Intrinsics.checkNotNullExpressionValue(defaultInstance, "realm");
        LanvofenAnswerRO lanvofenAnswer = chatroomRepository.getLanvofenAnswer(defaultInstance, this.$conversationId);
        MutableLiveData listLiveData = homeViewModel.getListLiveData();
        LanvofenAnswerViewData mapAnswer = CollabcardMapper.INSTANCE.mapAnswer(lanvofenAnswer, null);
        // If mapAnswer returns null, the list live data is set to null.
        listLiveData.setValue(mapAnswer == null ? null : mapAnswer.pollInfoData());
        MutableLiveData mutableLiveData = (MutableLiveData) homeViewModel.topicLiveData.getValue();
        // String.valueOf on a boxed Integer: chatroom id 42 gives "42", while a missing answer
        // gives the text "null" rather than a null value.
        java.lang.String valueOf = java.lang.String.valueOf(lanvofenAnswer != null ? new java.lang.Integer(lanvofenAnswer.getChatroomId()) : null);
        mutableLiveData.setValue(valueOf);
        defaultInstance.close();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LanvofenAnswerLoader) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public LanvofenAnswerLoader(HomeViewModel homeViewModel, String str, Continuation continuation) {
        super(continuation);
        $viewModel = homeViewModel;
        $conversationId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LanvofenAnswerLoader($viewModel, $conversationId, continuation);
    }
}
