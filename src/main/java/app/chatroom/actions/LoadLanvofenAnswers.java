/*
 * Loads a page of answers around a given answer and publishes it through the view model's scope.
 * invokeSuspend opens the default Realm and counts the answers that come before the target. When
 * that count is 100 or less, the view model builds the paginated data and PublishPageCoroutine
 * publishes it. Otherwise a page is built from a date item, the chatroom header and the chatroom's
 * first 100 answers in conversation states, with date separators, and PublishPagesSuspend
 * publishes it. The Realm is closed after either branch.
 */
package app.chatroom.actions;

import com.elledor.sdk.db.model.LanvofenAnswerRO;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.model.PaginatedData;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.coroutines.Continuation;

import app.chatroom.ChatroomRepository;
import chatroomdb.ChatroomDbReceiver;
import lanvofen.realm.AnswerLookup;
import mapper.CollabcardMapper;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.ContinuationImpl;
import kotlin.collections.CollectionsKt;
import java.util.Iterator;

public final class LoadLanvofenAnswers extends ContinuationImpl implements Function2 {
    public final ChatroomDetailViewModel viewModel;
    public final LanvofenAnswerViewData answer;
    public final List answers;
    public final String pageToken;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Realm realm = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(realm, "realm");
        // A count of exactly 100 still takes the paginated branch; 101 or more takes the fixed
        // first-100 page.
        if (this.viewModel.countAnswersBefore(realm, this.answer) <= 100) {
            PaginatedData data = ChatroomDetailViewModel.buildPaginatedData$default(this.viewModel, realm, 0, this.answer, this.answers, new Integer(0), null, this.pageToken, 32);
            // A null result from buildPaginatedData means nothing is published for this request.
            if (data != null) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PublishPageCoroutine(this.viewModel, data, null));
            }
        } else {
            // Otherwise show the chatroom header followed by its first 100 answers
            LanvofenViewData data = this.viewModel.getChatroomOrNull();
            // Throws if the view model has no chatroom.
            Intrinsics.checkNotNull(data);
            ArrayList items = new ArrayList<>();
            items.add(this.viewModel.createDateItem(data.date()));
            items.add(data);
            ChatroomRepository chatroomRepository = this.viewModel.chatroomRepository;
            String chatroomIdString = data.id();
            Intrinsics.checkNotNullExpressionValue(chatroomIdString, "chatroom.id()");
            // The chatroom id is held as a string; a non-numeric value makes parseInt throw
            // NumberFormatException.
            int parseInt = Integer.parseInt(chatroomIdString);
            Objects.requireNonNull(chatroomRepository);
            AnswerLookup answerLookup = chatroomRepository.dbSource;
            Objects.requireNonNull(answerLookup);
            ChatroomDbReceiver source = answerLookup.source;
            Objects.requireNonNull(source);
            RealmQuery answerQuery = realm.where(LanvofenAnswerRO.class);
            answerQuery.equalTo("chatroomId", parseInt);
            answerQuery.and();
            answerQuery.beginGroup();
            // Only answers whose state is in conversationStates are read.
            answerQuery.in("state", (Integer[]) source.conversationStates.toArray(new Integer[0]));
            answerQuery.endGroup();
            Sort sortOrder = Sort.ASCENDING;
            // Ties on createdEpoch are broken by id, so the same 100 answers are picked on every
            // load.
            answerQuery.sort("createdEpoch", sortOrder, "id", sortOrder);
            answerQuery.limit(100);
            RealmResults results = answerQuery.findAll();
            ArrayList answerViewData = new ArrayList<>();
            List answerViewList = answerViewData;
            Iterator answerIterator = results.iterator();
            while (answerIterator.hasNext()) {
                LanvofenAnswerRO answerRo = (LanvofenAnswerRO) answerIterator.next();
                LanvofenAnswerViewData answerData = CollabcardMapper.INSTANCE.toAnswerViewData(answerRo, null);
                if (answerData != null) {
                    answerViewData.add(answerData);
                }
            }
            LanvofenAnswerViewData firstPublished = this.viewModel.findFirstPublishedAnswer(answerViewList);
            if (firstPublished != null) {
                // The answer findFirstPublishedAnswer returns goes to index 0, ahead of the date
                // item and the header, and the first entry of the remaining list is then dropped.
                items.add(0, firstPublished);
                answerViewList = CollectionsKt.drop(answerViewList, 1);
            }
            // The separators are built from the remaining answers and the chatroom, and they
            // follow the header.
            items.addAll(this.viewModel.insertDateSeparators(answerViewList, data, null));
            // Publishing is launched in the view model's scope rather than done here; the items
            // and page token are handed over as built.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PublishPagesSuspend(this.viewModel, items, this.pageToken, null));
        }
        // Runs after either branch has launched its publisher, so the Realm is closed whichever
        // path was taken.
        realm.close();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        // Ignores the scope, runs a new instance's body at once with Unit, and returns Unit.
        LoadLanvofenAnswers loadLanvofenAnswers = new LoadLanvofenAnswers(this.viewModel, this.answer, this.answers, this.pageToken, continuation);
        Unit unit = Unit.INSTANCE;
        loadLanvofenAnswers.invokeSuspend(unit);
        return unit;
    }

    public LoadLanvofenAnswers(ChatroomDetailViewModel viewModel, LanvofenAnswerViewData answer, List answers, String pageToken, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.answer = answer;
        this.answers = answers;
        this.pageToken = pageToken;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadLanvofenAnswers(this.viewModel, this.answer, this.answers, this.pageToken, continuation);
    }
}
