/*
 * Subscribes the chatroom detail view model to live database changes from up to three sources: the
 * chatroom's answers in conversation states, the chatroom row, and its community row. Each stream
 * is built on the view model's UI Realm, subscribed on a new thread and mapped on the computation
 * scheduler. Every resulting Disposable goes into viewModel.disposables so they can all be
 * released together. Answer changes reach consumer kind 0 directly, with errors going to
 * ErrorLogConsumer.CONVERSATIONS. Chatroom and community changes become latest-value Flowables
 * delivered on the main thread, and each is set up only when its id string parses as an integer.
 */
package app.chatroom.actions;

import com.elledor.sdk.db.model.LanvofenAnswerRO;
import com.elledor.sdk.db.model.LanvofenRO;
import com.elledor.sdk.db.model.CommunityRO;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.Objects;

import kotlin.coroutines.Continuation;

import app.chatroom.ChatroomRepository;
import app.chatroom.ObjectChangeMappers;
import app.store.ChangesetFilters;
import chatroomdb.ChatroomDbReceiver;
import lanvofen.realm.AnswerLookup;
import lanvofen.realm.ChangeSetMapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.ContinuationImpl;
import kotlin.text.StringsKt;

public final class ObserveChatroomChanges extends ContinuationImpl implements Function2 {
    public final ChatroomDetailViewModel viewModel;
    public final Integer chatroomId;
    public final LanvofenViewData chatroom;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Must be non-null; this id filters only the answer stream, while the chatroom stream
        // below uses the id string returned by getChatroomId.
        int chatroomIdValue = this.chatroomId;
        ChatroomRepository chatroomRepository = this.viewModel.chatroomRepository;
        // This Realm belongs to the view model and is not closed here; the queries and observables
        // built below stay tied to it.
        Realm realm = this.viewModel.realm;
        Intrinsics.checkNotNullExpressionValue(realm, "uiRealm");
        Objects.requireNonNull(chatroomRepository);
        AnswerLookup answerLookup = chatroomRepository.dbSource;
        Objects.requireNonNull(answerLookup);
        ChatroomDbReceiver source = answerLookup.source;
        Objects.requireNonNull(source);
        RealmQuery answerQuery = realm.where(LanvofenAnswerRO.class);
        answerQuery.equalTo("chatroomId", chatroomIdValue);
        answerQuery.and();
        answerQuery.beginGroup();
        // Only answers whose state is in conversationStates are observed.
        answerQuery.in("state", (Integer[]) source.conversationStates.toArray(new Integer[0]));
        answerQuery.endGroup();
        // asChangesetObservable emits the results together with a changeset; only emissions that
        // ChangesetFilters.answerUpdates accepts go further.
        Observable answerObservable = answerQuery.findAll().asChangesetObservable().filter(ChangesetFilters.answerUpdates);
        Intrinsics.checkNotNullExpressionValue(answerObservable, "realm.where(LanvofenAn\u2026tate.UPDATE\n            }");
        Observable answerScheduled = answerObservable.subscribeOn(Schedulers.newThread()).observeOn(Schedulers.computation());
        Intrinsics.checkNotNullExpressionValue(answerScheduled, "chatroomDb.observeConver\u2026Schedulers.computation())");
        // This stream has no main-thread hop, so ChangeSetMapper kind 1 and consumer kind 0 both
        // run on the computation scheduler.
        Disposable answerDisposable = answerScheduled.map(new ChangeSetMapper(this.viewModel, 1)).subscribe(new LanvofenDetailConsumer(this.viewModel, 0), ErrorLogConsumer.CONVERSATIONS);
        this.viewModel.disposables.add(answerDisposable);
        String chatroomIdString = this.viewModel.getChatroomId();
        if (chatroomIdString != null) {
            // A null or non-numeric id skips the chatroom stream: "12" gives 12, while "abc" gives
            // null and nothing is subscribed.
            Integer parsedChatroomId = StringsKt.toIntOrNull(chatroomIdString);
            if (parsedChatroomId != null) {
                int parsedChatroomIdValue = parsedChatroomId;
                ChatroomRepository lanvofenRepository = this.viewModel.chatroomRepository;
                Realm lanvofenRealm = this.viewModel.realm;
                Intrinsics.checkNotNullExpressionValue(lanvofenRealm, "uiRealm");
                Objects.requireNonNull(lanvofenRepository);
                AnswerLookup lanvofenLookup = lanvofenRepository.dbSource;
                Objects.requireNonNull(lanvofenLookup);
                Objects.requireNonNull(lanvofenLookup.source);
                RealmQuery lanvofenQuery = lanvofenRealm.where(LanvofenRO.class);
                lanvofenQuery.equalTo("id", parsedChatroomIdValue);
                // k() returns the first match; if no chatroom row exists it is null and no chatroom
                // changes are observed.
                LanvofenRO lanvofenRow = (LanvofenRO) lanvofenQuery.findFirst();
                // Observable.empty completes without emitting, so consumers kind 1 and 2 are never
                // called for a missing row.
                Observable lanvofenObservable = lanvofenRow == null ? Observable.empty() : lanvofenRow.asChangesetObservable().filter(ChangesetFilters.lanvofenChanges);
                Intrinsics.checkNotNullExpressionValue(lanvofenObservable, "realm.where(LanvofenRO\u2026set != null\n            }");
                Observable lanvofenScheduled = lanvofenObservable.subscribeOn(Schedulers.newThread()).observeOn(Schedulers.computation());
                Intrinsics.checkNotNullExpressionValue(lanvofenScheduled, "chatroomDbReceiver.obser\u2026Schedulers.computation())");
                // LATEST backpressure keeps only the newest chatroom value when the main thread
                // falls behind.
                Flowable lanvofenFlowable = lanvofenScheduled.map(ObjectChangeMappers.lanvofen).toFlowable(BackpressureStrategy.LATEST);
                Intrinsics.checkNotNullExpressionValue(lanvofenFlowable, "chatroomDb.observeChatro\u2026kpressureStrategy.LATEST)");
                // Consumer kinds 1 and 2 handle the chatroom's values and errors; kinds 3 and 4 on
                // the community stream do the same there. They set live data, so they run on the
                // main thread.
                Disposable lanvofenDisposable = lanvofenFlowable.observeOn(AndroidSchedulers.mainThread()).subscribe(new LanvofenDetailConsumer(this.viewModel, 1), new LanvofenDetailConsumer(this.viewModel, 2));
                this.viewModel.disposables.add(lanvofenDisposable);
            }
        }
        String communityIdString = this.chatroom.communityId();
        Objects.requireNonNull(this.viewModel);
        // The community id is parsed twice, once to test it and once to use it; a null or
        // non-numeric string skips the community stream.
        if ((communityIdString != null ? StringsKt.toIntOrNull(communityIdString) : null) != null) {
            ChatroomRepository communityRepository = this.viewModel.chatroomRepository;
            Realm communityRealm = this.viewModel.realm;
            Intrinsics.checkNotNullExpressionValue(communityRealm, "uiRealm");
            Integer parsedCommunityId = StringsKt.toIntOrNull(communityIdString);
            Intrinsics.checkNotNull(parsedCommunityId);
            int parsedCommunityIdValue = parsedCommunityId;
            Objects.requireNonNull(communityRepository);
            AnswerLookup communityLookup = communityRepository.dbSource;
            Objects.requireNonNull(communityLookup);
            Objects.requireNonNull(communityLookup.source);
            RealmQuery communityQuery = communityRealm.where(CommunityRO.class);
            communityQuery.equalTo("id", parsedCommunityIdValue);
            Observable communityObservable = ((CommunityRO) communityQuery.findFirst()).asChangesetObservable().filter(ChangesetFilters.communityChanges);
            Intrinsics.checkNotNullExpressionValue(communityObservable, "realm.where(CommunityRO:\u2026set != null\n            }");
            Observable communityScheduled = communityObservable.subscribeOn(Schedulers.newThread()).observeOn(Schedulers.computation());
            Intrinsics.checkNotNullExpressionValue(communityScheduled, "chatroomDbReceiver.obser\u2026Schedulers.computation())");
            // As with the chatroom stream, only the latest community value is kept under
            // backpressure.
            Flowable communityFlowable = communityScheduled.map(ObjectChangeMappers.community).toFlowable(BackpressureStrategy.LATEST);
            Intrinsics.checkNotNullExpressionValue(communityFlowable, "chatroomDb.observeCommun\u2026kpressureStrategy.LATEST)");
            Disposable communityDisposable = communityFlowable.observeOn(AndroidSchedulers.mainThread()).subscribe(new LanvofenDetailConsumer(this.viewModel, 3), new LanvofenDetailConsumer(this.viewModel, 4));
            this.viewModel.disposables.add(communityDisposable);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Ignores the scope, runs a new instance's body at once with Unit, and returns Unit.
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        ObserveChatroomChanges observeChatroomChanges = new ObserveChatroomChanges(this.viewModel, this.chatroomId, this.chatroom, continuation);
        Unit unit = Unit.INSTANCE;
        observeChatroomChanges.invokeSuspend(unit);
        return unit;
    }

    public ObserveChatroomChanges(ChatroomDetailViewModel viewModel, Integer chatroomId, LanvofenViewData chatroom, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.chatroomId = chatroomId;
        this.chatroom = chatroom;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ObserveChatroomChanges(this.viewModel, this.chatroomId, this.chatroom, continuation);
    }
}
