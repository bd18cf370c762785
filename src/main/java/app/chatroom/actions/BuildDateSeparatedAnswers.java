/*
 * Builds the date-separated list of unread answers for one chatroom and hands it to the view
 * model's pendingLiveData. invokeSuspend opens the default Realm and collects the ids of the
 * community's collabcards. It then loads the chatroom's answers oldest first and writes an unread
 * count for any answer missing one. It keeps answers whose preview chatroom id is in that id set
 * and whose unread count is positive, maps them to view data, and puts a date item before each run
 * of same-date answers. invoke and create build new instances that carry the same view model and
 * ids.
 */
package app.chatroom.actions;

import com.elledor.sdk.db.model.LanvofenAnswerRO;
import com.elledor.sdk.db.model.LanvofenRO;
import com.elledor.sdk.db.model.preview.ChatroomPreviewRO;
import com.elledor.sdk.db.model.preview.PreviewRO;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenDateViewData;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.coroutines.Continuation;

import app.chatroom.ChatroomRepository;
import app.elledor.sync.RealmRepository;
import chatroomdb.ChatroomDbReceiver;
import lanvofen.realm.AnswerLookup;
import mapper.CollabcardMapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.ContinuationImpl;
import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterable;

public final class BuildDateSeparatedAnswers extends ContinuationImpl implements Function2 {
    /**
     * Supplies the repository used for the collabcard lookup and receives the finished list in
     * pendingLiveData.
     */
    public final CommunityNameViewModel viewModel;
    /**
     * Unboxed to int before the answer query is built, so it must not be null.
     */
    public final Integer chatroomId;
    public final Integer communityId;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Every read below uses this one Realm instance, which is closed only after the result has
        // been set.
        Realm realm = Realm.getDefaultInstance();
        ChatroomRepository chatroomRepository = this.viewModel.chatroomRepository;
        Intrinsics.checkNotNullExpressionValue(realm, "realm");
        int chatroomIdValue = this.chatroomId;
        int communityIdValue = this.communityId;
        Objects.requireNonNull(chatroomRepository);
        AnswerLookup answerLookup = chatroomRepository.dbSource;
        Objects.requireNonNull(answerLookup);
        ChatroomDbReceiver source = answerLookup.source;
        Objects.requireNonNull(source);
        // Only the ids of these rows are kept; they form the set that an answer's preview chatroom
        // id must belong to.
        Iterable collabcards = source.getCommunityCollabcards(realm, communityIdValue);
        // collectionSizeOrDefault sizes the list from the iterable when it is a collection, and
        // uses 10 otherwise.
        ArrayList lanvofenIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(collabcards, 10));
        for (LanvofenRO lanvofen : (Iterable<LanvofenRO>) collabcards) {
            lanvofenIds.add(Integer.valueOf(lanvofen.getId()));
        }
        RealmQuery answerQuery = realm.where(LanvofenAnswerRO.class);
        // Ascending createdEpoch order is what lets the date pass below compare each answer only
        // with its neighbour.
        answerQuery.sort("createdEpoch", Sort.ASCENDING);
        answerQuery.equalTo("chatroomId", chatroomIdValue);
        // toList produces a plain list, so the same answers can be walked twice: once to fill in
        // counts and once to filter.
        Iterable answerResults = CollectionsKt.toList(answerQuery.findAll());
        Iterator iterator = answerResults.iterator();
        // Answers whose preview has no unread count get it filled in by a write transaction
        while (true) {
            boolean hasNext = iterator.hasNext();
            // Reset on every pass, so an answer with no preview or no preview chatroom is treated
            // as having no count.
            Integer unreadConversations = null;
            if (!hasNext) {
                break;
            }
            LanvofenAnswerRO answer = (LanvofenAnswerRO) iterator.next();
            PreviewRO preview = answer.getPreview();
            if (preview != null) {
                ChatroomPreviewRO chatroom = preview.getChatroom();
                if (chatroom != null) {
                    unreadConversations = chatroom.getUnreadConversations();
                }
            }
            if (unreadConversations == null) {
                // Each answer that lacks a count starts its own write on the default Realm.
                RealmRepository.INSTANCE.executeWriteOnDefault(new lanvofen.realm.PreviewUnreadTransaction(answer));
            }
        }
        ArrayList unreadAnswers = new ArrayList<>();
        for (Object item : answerResults) {
            Object castSource;
            Object original = castSource = item;
            LanvofenAnswerRO answer = (LanvofenAnswerRO) castSource;
            PreviewRO preview = answer.getPreview();
            ChatroomPreviewRO chatroom;
            Integer previewChatroomId;
            if (preview != null && (chatroom = preview.getChatroom()) != null) {
                previewChatroomId = chatroom.getId();
            } else {
                previewChatroomId = null;
            }
            int unreadFlag;
            // An answer is kept only if its preview chatroom id is a collabcard id and its unread
            // count is above zero. With ids [4, 9], an answer pointing at 9 with 2 unread is kept,
            // while one at 9 with 0 unread or one at 5 is dropped. A null id never matches,
            // because the list holds no nulls.
            if (CollectionsKt.contains(lanvofenIds, previewChatroomId)) {
                PreviewRO unreadPreview = answer.getPreview();
                ChatroomPreviewRO unreadChatroom;
                Integer unreadConversations;
                if (unreadPreview != null && (unreadChatroom = unreadPreview.getChatroom()) != null) {
                    unreadConversations = unreadChatroom.getUnreadConversations();
                } else {
                    unreadConversations = null;
                }
                // Throws if the count is still null here, which stops the whole build.
                Intrinsics.checkNotNull(unreadConversations);
                if (unreadConversations.intValue() > 0) {
                    unreadFlag = 1;
                } else {
                    unreadFlag = 0;
                }
            } else {
                unreadFlag = 0;
            }
            if (unreadFlag != 0) {
                unreadAnswers.add(original);
            }
        }
        ArrayList viewDataList = new ArrayList<>();
        for (LanvofenAnswerRO answer : (ArrayList<LanvofenAnswerRO>) unreadAnswers) {
            // The mapper can return null; those answers are dropped, so this list can be shorter
            // than unreadAnswers.
            LanvofenAnswerViewData viewData = CollabcardMapper.INSTANCE.toAnswerViewData(answer, null);
            if (viewData != null) {
                viewDataList.add(viewData);
            }
        }
        Objects.requireNonNull(this.viewModel);
        // A date item goes before the first answer and wherever the date changes
        ArrayList withDates = new ArrayList<>();
        for (IndexedValue indexed : (Iterable<IndexedValue>) (IndexingIterable) CollectionsKt.withIndex(viewDataList)) {
            // Example: answers dated A, A, B produce [date A, a1, a2, date B, b1]; index 0 has no
            // predecessor, so it always takes the branch after the if.
            int previousIndex = indexed.getIndex() - 1;
            if (previousIndex > -1) {
                LanvofenAnswerViewData previous = (LanvofenAnswerViewData) viewDataList.get(previousIndex);
                LanvofenAnswerViewData current = (LanvofenAnswerViewData) viewDataList.get(indexed.getIndex());
                // areEqual treats two null dates as equal, so no separator is added between them.
                if (!Intrinsics.areEqual(previous.date(), current.date())) {
                    String date = current.date();
                    withDates.add(new LanvofenDateViewData.Builder().date(date).build());
                }
                withDates.add(indexed.getValue());
                continue;
            }
            String date = ((LanvofenAnswerViewData) indexed.getValue()).date();
            withDates.add(new LanvofenDateViewData.Builder().date(date).build());
            withDates.add(indexed.getValue());
        }
        // LiveData setValue must be called on the main thread, so this coroutine has to run there.
        this.viewModel.pendingLiveData.setValue(withDates);
        realm.close();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        BuildDateSeparatedAnswers buildDateSeparatedAnswers = new BuildDateSeparatedAnswers(this.viewModel, this.chatroomId, this.communityId, continuation);
        Unit unit = Unit.INSTANCE;
        buildDateSeparatedAnswers.invokeSuspend(unit);
        return unit;
    }

    public BuildDateSeparatedAnswers(CommunityNameViewModel viewModel, Integer chatroomId, Integer communityId, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.chatroomId = chatroomId;
        this.communityId = communityId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BuildDateSeparatedAnswers(this.viewModel, this.chatroomId, this.communityId, continuation);
    }
}
