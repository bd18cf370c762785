/*
 * Keeps the detail fragment's adapter in step with conversation events; invoke runs each event on
 * a fresh copy made by create. Updated conversations replace matching items in place by a single
 * ordered walk. New conversations are first filtered against what the adapter already holds. An
 * optional state 1 item then goes to the top, and the rest are inserted before the first existing
 * poll or normal item or at the fragment's insert index; the fragment then either counts them as
 * unread or scrolls. A posted conversation is added once and scrolled to, and any other event does
 * nothing.
 */
package app.chat.lanvofen;

import app.chat.navigation.ChatNavigator;
import app.chatroom.actions.ConversationEvent;
import app.chatroom.actions.NewConversation;
import app.chatroom.actions.PostedConversation;
import app.chatroom.actions.UpdatedConversation;
import app.ui.sheet.ListItem;
import kotlin.collections.CollectionsKt;
import utils.WorkerFutures;

import com.elledor.sdk.OwnMemberHolder;
import com.elledor.sdk.lanvofen.model.ConversationsState;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine body collecting conversation events and applying each to the lanvofen detail
 * adapter.
 */
public final class LanvofenUpdateSuspendLambda extends ContinuationImpl implements Function2<ConversationEvent, Continuation<? super Unit>, Object> {
    /**
     * Event being handled, stored by create; it is null on the instance made only by the
     * constructor.
     */
    public Object result;
    /**
     * Fragment that owns the adapter, insert index, header and unread counter changed here; every
     * copy shares it.
     */
    public final LanvofenDetailFragment owner;

    public LanvofenUpdateSuspendLambda(LanvofenDetailFragment lanvofenDetailFragment, Continuation continuation) {
        super(continuation);
        this.owner = lanvofenDetailFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        LanvofenUpdateSuspendLambda lanvofenUpdateSuspendLambda = new LanvofenUpdateSuspendLambda(this.owner, continuation);
        lanvofenUpdateSuspendLambda.result = obj;
        return lanvofenUpdateSuspendLambda;
    }

    @Override // Function2
    public final Object invoke(ConversationEvent conversationEvent, Continuation<? super Unit> continuation) {
        // Runs a fresh copy with Unit as the resume value, so two events never share one result
        // field.
        return ((LanvofenUpdateSuspendLambda) create(conversationEvent, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ConversationEvent conversationEvent = (ConversationEvent) this.result;
        int i2 = 0;
        if (conversationEvent instanceof UpdatedConversation) {
            LanvofenDetailFragment lanvofenDetailFragment = this.owner;
            List list2 = ((UpdatedConversation) conversationEvent).getConversations();
            ChatNavigator chatNavigator = LanvofenDetailFragment.navigator;
            Objects.requireNonNull(lanvofenDetailFragment);
            // Position-to-replacement pairs are gathered first and applied after the walk, so the
            // adapter is not changed while its item list is being iterated.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            // Matching is a two-pointer walk: adapter answer items are compared in order with
            // list2 at index matched, so list2 must follow adapter order. Example: a non-answer
            // item followed by A, B, C with updates [A', C'] records positions 1 and 3; with
            // updates [C', A'] only C matches and A' is dropped.
            int lastIndex = list2.size() - 1;
            Iterator it = lanvofenDetailFragment.getLanvofenDetailAdapter().items().iterator();
            int matched = 0;
            while (it.hasNext()) {
                // i2 counts every adapter item, answer or not, so the recorded keys are real
                // adapter positions.
                int i3 = i2 + 1;
                ListItem listItem = (ListItem) it.next();
                // Stops once every update has matched; with an empty list lastIndex is -1 and
                // nothing is recorded.
                if (matched > lastIndex) {
                    break;
                }
                if (listItem instanceof LanvofenAnswerViewData) {
                    LanvofenAnswerViewData lanvofenAnswerViewData = (LanvofenAnswerViewData) listItem;
                    // An adapter id equal to either the update's id or its temporaryId counts as a
                    // match.
                    if (Intrinsics.areEqual(lanvofenAnswerViewData.id(), ((LanvofenAnswerViewData) list2.get(matched)).id()) || Intrinsics.areEqual(lanvofenAnswerViewData.id(), ((LanvofenAnswerViewData) list2.get(matched)).temporaryId())) {
                        linkedHashMap.put(Integer.valueOf(i2), list2.get(matched));
                        matched++;
                    }
                }
                i2 = i3;
            }
            LanvofenDetailFragment lanvofenDetailFragment2 = this.owner;
            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                lanvofenDetailFragment2.getLanvofenDetailAdapter().updateItem(((Number) entry.getKey()).intValue(), (ListItem) entry.getValue());
            }
        } else if (conversationEvent instanceof NewConversation) {
            LanvofenDetailFragment lanvofenDetailFragment3 = this.owner;
            List list3 = ((NewConversation) conversationEvent).getConversations();
            ChatNavigator chatNavigator2 = LanvofenDetailFragment.navigator;
            Objects.requireNonNull(lanvofenDetailFragment3);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list3, 10));
            for (Object obj2 : list3) {
                arrayList.add(((LanvofenAnswerViewData) obj2).id());
            }
            // Ids of incoming conversations not yet found in the adapter; each one found is
            // removed below.
            List remainingIds = CollectionsKt.toMutableList(arrayList);
            int lastIndex2 = list3.size() - 1;
            List adapterItemList = lanvofenDetailFragment3.getLanvofenDetailAdapter().items();
            Intrinsics.checkNotNullExpressionValue(adapterItemList, "lanvofenDetailAdapter.items()");
            // The adapter is walked from its end, and the walk stops once as many ids have been
            // found as there are incoming conversations, so the scan can end early when all of
            // them are already present.
            Iterator it = CollectionsKt.reversed(adapterItemList).iterator();
            int i4 = 0;
            while (it.hasNext()) {
                ListItem listItem3 = (ListItem) it.next();
                if (i4 > lastIndex2) {
                    break;
                }
                if (listItem3 instanceof LanvofenAnswerViewData) {
                    LanvofenAnswerViewData lanvofenAnswerViewData2 = (LanvofenAnswerViewData) listItem3;
                    if (((ArrayList) remainingIds).contains(lanvofenAnswerViewData2.id())) {
                        ((ArrayList) remainingIds).remove(lanvofenAnswerViewData2.id());
                        i4++;
                    }
                }
            }
            ArrayList arrayList2 = new ArrayList();
            // Keeps the incoming conversations whose ids were not found in the adapter, in their
            // original order.
            for (Object obj3 : list3) {
                if (((ArrayList) remainingIds).contains(((LanvofenAnswerViewData) obj3).id())) {
                    arrayList2.add(obj3);
                }
            }
            List newConversations = CollectionsKt.toMutableList(arrayList2);
            Iterator it2 = ((ArrayList) newConversations).iterator();
            int indexOfHeaderConversation = 0;
            // Index of the first remaining conversation with state 1, or -1 when none has it;
            // states [0, 1, 0] give 1 and states [0, 0] give -1.
            int i6 = -1;
            while (true) {
                if (!it2.hasNext()) {
                    indexOfHeaderConversation = i6;
                    break;
                } else if (((LanvofenAnswerViewData) it2.next()).state() == 1) {
                    break;
                } else {
                    indexOfHeaderConversation++;
                }
            }
            if (WorkerFutures.isValidIndex(indexOfHeaderConversation, null)) {
                LanvofenDetailFragment lanvofenDetailFragment4 = this.owner;
                String id = ((LanvofenAnswerViewData) newConversations.get(indexOfHeaderConversation)).id();
                Intrinsics.checkNotNullExpressionValue(id, "conversations[indexOfHeaderConversation].id()");
                // If the fragment already has this id, the item stays in the list and goes through
                // the batch insert below with the others.
                if (!LanvofenDetailFragment.hasConversation(lanvofenDetailFragment4, id)) {
                    // A state 1 conversation is placed at index 0 as the header, and removed from
                    // the list so the batch insert below doesn't add it again.
                    this.owner.getLanvofenDetailAdapter().insertItem(0, (ListItem) newConversations.get(indexOfHeaderConversation));
                    this.owner.updateHeader(null);
                    ((ArrayList) newConversations).remove(indexOfHeaderConversation);
                }
            }
            if (!((ArrayList) newConversations).isEmpty()) {
                // The first remaining conversation's createdEpoch decides where the whole batch is
                // placed.
                LanvofenAnswerViewData lanvofenAnswerViewData3 = (LanvofenAnswerViewData) CollectionsKt.first(newConversations);
                LanvofenDetailFragment.onNewConversationsReceived(this.owner);
                Iterable items = this.owner.getLanvofenDetailAdapter().items();
                Intrinsics.checkNotNullExpressionValue(items, "lanvofenDetailAdapter.items()");
                // Finds the first adapter item that is a conversation whose state is poll or
                // normal; next ends as null when there is none.
                Iterator it3 = items.iterator();
                Object next;
                while (true) {
                    if (!it3.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it3.next();
                    ListItem listItem4 = (ListItem) next;
                    if ((listItem4 instanceof LanvofenAnswerViewData) && ConversationsState.Companion.isPollOrNormal(((LanvofenAnswerViewData) listItem4).state())) {
                        break;
                    }
                }
                LanvofenAnswerViewData lanvofenAnswerViewData4;
                if (next instanceof LanvofenAnswerViewData) {
                    lanvofenAnswerViewData4 = (LanvofenAnswerViewData) next;
                } else {
                    lanvofenAnswerViewData4 = null;
                }
                // Stays true only when the new conversations were placed before the first existing one
                boolean z = true;
                // When that existing item has a createdEpoch, the batch's first createdEpoch must
                // also be non-null or checkNotNull throws. Example: a new epoch of 100 against an
                // existing 200 puts the batch just before the existing item, while 300 against 200
                // uses the fragment's insert index.
                if ((lanvofenAnswerViewData4 != null ? lanvofenAnswerViewData4.createdEpoch() : null) != null) {
                    Long createdEpoch = lanvofenAnswerViewData3.createdEpoch();
                    Intrinsics.checkNotNull(createdEpoch);
                    long longValue = createdEpoch.longValue();
                    Long createdEpoch2 = lanvofenAnswerViewData4.createdEpoch();
                    Intrinsics.checkNotNull(createdEpoch2);
                    if (longValue < createdEpoch2.longValue()) {
                        // indexOf is read at this point, after any header insert above has shifted
                        // positions; a position that fails isValidIndex makes the batch append at
                        // the end.
                        int indexOf = this.owner.getLanvofenDetailAdapter().items().indexOf(lanvofenAnswerViewData4);
                        if (WorkerFutures.isValidIndex(indexOf, null)) {
                            this.owner.getLanvofenDetailAdapter().insertItems(indexOf, newConversations);
                        } else {
                            this.owner.getLanvofenDetailAdapter().addItems(newConversations);
                        }
                    } else {
                        int insertIndex = this.owner.getInsertIndex();
                        if (WorkerFutures.isValidIndex(insertIndex, null)) {
                            this.owner.getLanvofenDetailAdapter().insertItems(insertIndex, newConversations);
                        } else {
                            this.owner.getLanvofenDetailAdapter().addItems(newConversations);
                        }
                        z = false;
                    }
                } else {
                    int insertIndex = this.owner.getInsertIndex();
                    if (WorkerFutures.isValidIndex(insertIndex, null)) {
                        this.owner.getLanvofenDetailAdapter().insertItems(insertIndex, newConversations);
                    } else {
                        this.owner.getLanvofenDetailAdapter().addItems(newConversations);
                    }
                    z = false;
                }
                int i;
                if (((ArrayList) newConversations).isEmpty()) {
                    i = 0;
                } else {
                    i = 0;
                    // Counts conversations whose member id is the current member's; i going
                    // negative would mean the int count overflowed, which throws.
                    for (Object obj4 : (ArrayList) newConversations) {
                        if (Intrinsics.areEqual(((LanvofenAnswerViewData) obj4).memberViewData().getId(), OwnMemberHolder.INSTANCE.getOwnMemberId()) && (i = i + 1) < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // Only a batch that is entirely the member's own and was placed before the
                // existing conversation scrolls; any other batch adds to the unread count and ids.
                // Example: three new items, two of them the member's own, give i = 2, so
                // newMessageCount rises by 3.
                if (i != newConversations.size() || !z) {
                    LanvofenDetailFragment lanvofenDetailFragment5 = this.owner;
                    lanvofenDetailFragment5.newMessageCount = newConversations.size() + lanvofenDetailFragment5.newMessageCount;
                    AbstractCollection collection = this.owner.newMessageIds;
                    ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(newConversations, 10));
                    for (Object obj5 : (ArrayList) newConversations) {
                        arrayList3.add(((LanvofenAnswerViewData) obj5).id());
                    }
                    collection.addAll(arrayList3);
                    this.owner.updateNewMessageIndicator(false);
                } else {
                    this.owner.scrollToPosition(-1);
                }
            }
        } else if (conversationEvent instanceof PostedConversation) {
            LanvofenDetailFragment lanvofenDetailFragment6 = this.owner;
            PostedConversation postedConversation = (PostedConversation) conversationEvent;
            String id2 = postedConversation.getConversation().id();
            Intrinsics.checkNotNullExpressionValue(id2, "response.conversation.id()");
            // A posted conversation whose id the fragment already has is not added again and
            // causes no scroll.
            if (!LanvofenDetailFragment.hasConversation(lanvofenDetailFragment6, id2)) {
                int insertIndex = this.owner.getInsertIndex();
                if (WorkerFutures.isValidIndex(insertIndex, null)) {
                    this.owner.getLanvofenDetailAdapter().insertItem(insertIndex, postedConversation.getConversation());
                } else {
                    this.owner.getLanvofenDetailAdapter().addItem(postedConversation.getConversation());
                }
                this.owner.scrollToPosition(-1);
            }
        }
        // Every event, handled or not, completes with Unit without suspending.
        return Unit.INSTANCE;
    }
}
