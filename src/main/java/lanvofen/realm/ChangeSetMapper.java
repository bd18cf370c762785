/*
 * Rx mapping functions over Realm collection changes for two screens, picked by variant. Variant 0
 * feeds a LanvofenLoader. Its first result set starts a full refresh coroutine on the owner's
 * view-model scope. Later change sets become loaded cards for inserted and changed rows plus
 * reversed deletion indices, and errors are only logged. Any other variant serves a
 * ChatroomDetailViewModel: it maps inserted and changed answers to view data and emits them as a
 * Triple. The listener's type must match the variant, because it is cast without a check.
 */
package lanvofen.realm;

import android.util.Log;

import app.chatroom.actions.ChatroomDetailViewModel;
import app.chatroom.sync.ApplyChatroomChanges;
import app.chatroom.sync.LanvofenLoader;
import app.chatroom.sync.HomeFeedViewModel;
import app.chatroom.sync.RefreshChatrooms;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;

import com.elledor.sdk.db.model.LanvofenAnswerRO;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import io.reactivex.functions.Function;
import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollection;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Triple;
import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import mapper.CollabcardMapper;

import kotlin.jvm.internal.Intrinsics;

import io.realm.rx.CollectionChange;

import kotlin.collections.CollectionsKt;

public final class ChangeSetMapper implements Function {
    /**
     * 0 selects the home-feed loader path; every other value selects the chatroom-detail path.
     */
    public final int variant;
    /**
     * Either a LanvofenLoader (variant 0) or a ChatroomDetailViewModel (otherwise); a mismatch
     * throws ClassCastException in apply.
     */
    public final Object listener;

    public ChangeSetMapper(Object obj, int i) {
        this.variant = i;
        this.listener = obj;
    }

    @Override
    public final Object apply(Object obj) {
        int variant = this.variant;
        switch (variant) {
            case 0: {
                LanvofenLoader listener = (LanvofenLoader) this.listener;
                CollectionChange it = (CollectionChange) obj;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                Intrinsics.checkNotNullParameter(it, "it");
                OrderedRealmCollection collection = it.getCollection();
                Intrinsics.checkNotNullExpressionValue(collection, "it.collection");
                // The collection is cast to RealmResults without a check; it is stored on the
                // loader in both the initial and the update case.
                RealmResults model = (RealmResults) collection;
                OrderedCollectionChangeSet changeSet = it.getChangeset();
                // A null change set throws here, so emissions without one are not handled.
                Intrinsics.checkNotNull(changeSet);
                OrderedCollectionChangeSet.State state = changeSet.getState();
                // Starts at 1 and is cleared to 0 when deletions exist; 1 means the removal list
                // stays empty.
                int emptyDeletions = 1;
                if (state == OrderedCollectionChangeSet.State.INITIAL) {
                    listener.realm = model;
                    HomeFeedViewModel homeFeedViewModel = listener.owner;
                    // The first emission carries no index changes, so the whole result set goes to
                    // RefreshChatrooms instead.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(homeFeedViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshChatrooms(model, homeFeedViewModel, null));
                } else if (state == OrderedCollectionChangeSet.State.UPDATE) {
                    listener.realm = model;
                    int[] insertions = changeSet.getInsertions();
                    Intrinsics.checkNotNullExpressionValue(insertions, "changeSet.insertions");
                    // Insertions and changes are both resolved to cards through the same loadCards
                    // call.
                    List insertedList = listener.loadCards(insertions);
                    int[] changes = changeSet.getChanges();
                    Intrinsics.checkNotNullExpressionValue(changes, "changeSet.changes");
                    List updatedList = listener.loadCards(changes);
                    int[] deletions = changeSet.getDeletions();
                    Intrinsics.checkNotNullExpressionValue(deletions, "changeSet.deletions");
                    if (deletions.length != 0) {
                        emptyDeletions = 0;
                    }
                    List removedIndices;
                    if (emptyDeletions != 0) {
                        removedIndices = EmptyList.INSTANCE;
                    } else {
                        removedIndices = ArraysKt.toList(deletions);
                        // Reversed before being handed over; e.g. deletions [2, 5] become [5, 2],
                        // so removal by index starting from the highest one does not shift the
                        // indices still waiting.
                        Collections.reverse(removedIndices);
                    }
                    HomeFeedViewModel homeFeedViewModel = listener.owner;
                    // Removals, insertions and updates are applied together in one coroutine on
                    // the owner's view-model scope.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(homeFeedViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplyChatroomChanges(removedIndices, insertedList, updatedList, homeFeedViewModel, null));
                } else {
                    // Any state other than INITIAL or UPDATE is treated as an error and only
                    // logged; the loader's stored results are left as they were.
                    Throwable error = changeSet.getError();
                    if (error == null) {
                        error = new Throwable("Unknown error occurred");
                    }
                    Log.e("Home VM", "chatroomListener", error);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Cast without a check; the same view model supplies both the index lookup and the
                // shortAnswer.
                ChatroomDetailViewModel viewModel = (ChatroomDetailViewModel) this.listener;
                CollectionChange update = (CollectionChange) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(update, "it");
                OrderedRealmCollection collection = update.getCollection();
                Intrinsics.checkNotNullExpressionValue(collection, "it.collection");
                RealmResults insertedChanges = (RealmResults) collection;
                OrderedCollectionChangeSet insertionChangeSet = update.getChangeset();
                Intrinsics.checkNotNull(insertionChangeSet);
                // Answers at the inserted indices; a null result leads to empty lists for the
                // first two Triple members.
                Iterable insertedConversations = viewModel.getAnswersByIndices(insertedChanges, insertionChangeSet.getInsertions());
                ArrayList nonTemporaryConversations;
                if (insertedConversations != null) {
                    nonTemporaryConversations = new ArrayList();
                    for (Object conversation : insertedConversations) {
                        LanvofenAnswerRO lanvofenAnswerRO = (LanvofenAnswerRO) conversation;
                        // Temporary conversations are dropped before the split, so they appear in
                        // neither of the first two Triple members.
                        if (!lanvofenAnswerRO.isTemporaryConversation()) {
                            nonTemporaryConversations.add(conversation);
                        }
                    }
                } else {
                    nonTemporaryConversations = null;
                }
                OrderedRealmCollection changedCollection = update.getCollection();
                Intrinsics.checkNotNullExpressionValue(changedCollection, "it.collection");
                RealmResults changedResults = (RealmResults) changedCollection;
                OrderedCollectionChangeSet modificationChangeSet = update.getChangeset();
                Intrinsics.checkNotNull(modificationChangeSet);
                // Changed rows are taken as they are, with no filtering of temporary
                // conversations.
                Iterable conversationsChangedList = viewModel.getAnswersByIndices(changedResults, modificationChangeSet.getChanges());
                ArrayList withTemporaryId;
                if (nonTemporaryConversations != null) {
                    withTemporaryId = new ArrayList();
                    for (Object conversation : nonTemporaryConversations) {
                        String temporaryId = ((LanvofenAnswerRO) conversation).getTemporaryId();
                        // Keeps answers whose temporaryId is non-empty, the exact complement of
                        // the filter further down; e.g. temporaryIds "x", null and "" put one
                        // answer here and two in the other list.
                        if ((temporaryId == null || temporaryId.length() == 0 ? 1 : 0) != 1) {
                            withTemporaryId.add(conversation);
                        }
                    }
                } else {
                    withTemporaryId = null;
                }
                List temporaryViewDataList;
                if (withTemporaryId != null) {
                    ArrayList mapped = new ArrayList();
                    temporaryViewDataList = mapped;
                    for (Object conversation : withTemporaryId) {
                        // Answers carrying a temporaryId are mapped with a null second argument,
                        // while those without one get Boolean.FALSE.
                        LanvofenAnswerViewData viewData = CollabcardMapper.INSTANCE.toAnswerViewData((LanvofenAnswerRO) conversation, null);
                        // Null view data is dropped without notice, so an output list can be
                        // shorter than its input.
                        if (viewData != null) {
                            mapped.add(viewData);
                        }
                    }
                } else {
                    temporaryViewDataList = EmptyList.INSTANCE;
                }
                // Presized to the input's size, or 10 when the size is unknown; each item is
                // rebuilt with its shortAnswer filled in by the view model.
                Collection temporaryAnswers = new ArrayList(CollectionsKt.collectionSizeOrDefault(temporaryViewDataList, 10));
                Iterator temporaryIterator = temporaryViewDataList.iterator();
                while (temporaryIterator.hasNext()) {
                    LanvofenAnswerViewData convertedAnswer = (LanvofenAnswerViewData) temporaryIterator.next();
                    temporaryAnswers.add(convertedAnswer.toBuilder().shortAnswer(viewModel.getShortAnswer(convertedAnswer)).build());
                }
                ArrayList withoutTemporaryId;
                if (nonTemporaryConversations != null) {
                    withoutTemporaryId = new ArrayList();
                    for (Object conversation : nonTemporaryConversations) {
                        String temporaryId = ((LanvofenAnswerRO) conversation).getTemporaryId();
                        if ((temporaryId == null || temporaryId.length() == 0) ? true : false) {
                            withoutTemporaryId.add(conversation);
                        }
                    }
                } else {
                    withoutTemporaryId = null;
                }
                List convertedAnswers;
                if (withoutTemporaryId != null) {
                    ArrayList mapped = new ArrayList();
                    convertedAnswers = mapped;
                    for (Object conversation : withoutTemporaryId) {
                        LanvofenAnswerViewData viewData = CollabcardMapper.INSTANCE.toAnswerViewData((LanvofenAnswerRO) conversation, Boolean.FALSE);
                        if (viewData != null) {
                            mapped.add(viewData);
                        }
                    }
                } else {
                    convertedAnswers = EmptyList.INSTANCE;
                }
                // Same shortAnswer pass as above, for answers without a temporaryId.
                Collection newAnswers = new ArrayList(CollectionsKt.collectionSizeOrDefault(convertedAnswers, 10));
                Iterator newIterator = convertedAnswers.iterator();
                while (newIterator.hasNext()) {
                    LanvofenAnswerViewData convertedAnswer = (LanvofenAnswerViewData) newIterator.next();
                    newAnswers.add(convertedAnswer.toBuilder().shortAnswer(viewModel.getShortAnswer(convertedAnswer)).build());
                }
                List changedConversationsViewDataList;
                // Changed answers use the null second argument, like the temporary-id group.
                if (conversationsChangedList != null) {
                    ArrayList mapped = new ArrayList();
                    changedConversationsViewDataList = mapped;
                    for (Object conversation : conversationsChangedList) {
                        LanvofenAnswerViewData viewData = CollabcardMapper.INSTANCE.toAnswerViewData((LanvofenAnswerRO) conversation, null);
                        if (viewData != null) {
                            mapped.add(viewData);
                        }
                    }
                } else {
                    changedConversationsViewDataList = EmptyList.INSTANCE;
                }
                Collection changedAnswers = new ArrayList(CollectionsKt.collectionSizeOrDefault(changedConversationsViewDataList, 10));
                Iterator changedIterator = changedConversationsViewDataList.iterator();
                while (changedIterator.hasNext()) {
                    LanvofenAnswerViewData convertedAnswer = (LanvofenAnswerViewData) changedIterator.next();
                    changedAnswers.add(convertedAnswer.toBuilder().shortAnswer(viewModel.getShortAnswer(convertedAnswer)).build());
                }
                // The order is fixed: answers with a temporaryId, answers without one, then
                // changed answers; each is a fresh list.
                return new Triple(temporaryAnswers, newAnswers, changedAnswers);
            }
        }
    }
}
