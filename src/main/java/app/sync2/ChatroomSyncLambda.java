/*
 * Writes one page of synced chatroom data into a Realm write callback, using the community key
 * held by the ConversationDatabase in the first field. For each chatroom in the page, it looks up
 * the chatroom's user, its last conversation and that conversation's author in the
 * SyncChatroomData maps. It also looks up the topic and last-seen conversations when present,
 * converts them through ChatDataMapper and upserts the results with insertOrUpdate. A second
 * Realm, held in the fourth field, is read for a stored answer so that its attachments and upload
 * worker id carry into the new last-conversation record. A missing community ends the page; a
 * missing chatroom user, last conversation or author, or a null conversion of one, skips the rest
 * of that chatroom.
 */
package app.sync2;

import com.elledor.sdk.lanvofen.model.ConversationsState;
import com.elledor.sdk.lanvofen.model.Poll;
import com.elledor.sdk.community.model.Community;
import com.elledor.sdk.db.model.LanvofenAnswerRO;
import com.elledor.sdk.db.model.LanvofenRO;
import com.elledor.sdk.db.model.CommunityRO;
import com.elledor.sdk.db.model.LastConversationRO;
import com.elledor.sdk.db.model.MemberRO;
import com.elledor.sdk.member.model.Member;
import com.elledor.sdk.sync.api.model.Chatroom;
import com.elledor.sdk.sync.api.model.Conversation;
import com.elledor.sdk.sync.api.model.SyncChatroomData;

import cache.ChatDataMapper;
import database.ConversationDatabase;
import app.elledor.sync.RealmRepository;
import util.TimeUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import io.realm.Realm;
import io.realm.RealmList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Callback taking one argument whose body is picked by kind. The four fields are untyped and each
 * branch casts them to its own types, so the constructor arguments must match the kind they are
 * built with. Kind 1 writes one page of the chatroom sync; it is the kind SyncHelper builds.
 */
public final class ChatroomSyncLambda extends Lambda implements Function1 {
    /**
     * Cast to ConversationDatabase in kind 1; its community key selects the community metadata and
     * is passed to every toCommunityMemberRO call.
     */
    public final Object first;
    // selects which body invoke runs
    public final int kind;
    /**
     * Cast to SyncChatroomData in kind 1; its maps are keyed by strings, so integer ids are turned
     * into text with String.valueOf or toString before each lookup.
     */
    public final Object second;
    /**
     * Cast to a List of Chatroom in kind 1, processed in list order.
     */
    public final Object third;
    /**
     * Cast to a Realm in kind 1 and passed only to findAnswer and toConversationAnswerRO, never to
     * insertOrUpdate; all writes go to the Realm given to invoke.
     */
    public final Object fourth;

    /**
     * super(1) declares an arity of one, matching invoke's single argument.
     */
    public ChatroomSyncLambda(Object first, Object second, Object third, Object fourth, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * In kind 1 the argument must be the Realm of an open write transaction, since every
     * insertOrUpdate targets it; Unit is returned whether or not anything was written.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 1:
                final Realm realmWrite = (Realm) obj;
                // Fails fast on a null write Realm, before any lookup is made.
                Intrinsics.checkNotNullParameter(realmWrite, "realmWrite");
                String key = ((ConversationDatabase) this.first).getCommunityKey();
                // Without a community key nothing is written, and Unit is still returned.
                if (key != null) {
                    final List chatRooms = (List) this.third;
                    final SyncChatroomData syncData = (SyncChatroomData) this.second;
                    final Realm realm = (Realm) this.fourth;
                    // If this page carries no metadata for the key, or it converts to null, no
                    // chatroom is written.
                    Community community = (Community) syncData.getCommunityMeta().get(key);
                    if (community != null) {
                        // The community record is written once per page, before the loop, so it is
                        // upserted even when every chatroom is later skipped.
                        CommunityRO toCommunityRO = ChatDataMapper.lanvofenConverter.toCommunityRO(realmWrite, community);
                        if (toCommunityRO != null) {
                            toCommunityRO.setRelationshipNeeded(true);
                            realmWrite.insertOrUpdate(toCommunityRO);
                            Iterator iterator = chatRooms.iterator();
                            while (iterator.hasNext()) {
                                Chatroom chatroom = (Chatroom) iterator.next();
                                // userMeta is keyed by the decimal text of the id, so user id 42
                                // is looked up as "42"; a chatroom whose user is absent is skipped
                                // entirely.
                                Member member = (Member) syncData.getUserMeta().get(String.valueOf(chatroom.getUserId()));
                                if (member == null) {
                                    continue;
                                } else {
                                    MemberRO memberRO = ChatDataMapper.lanvofenConverter.toCommunityMemberRO(member, key);
                                    if (memberRO == null) {
                                        continue;
                                    } else {
                                        // The chatroom user's member record is written as soon as
                                        // it converts, so it stays written even if a later step
                                        // skips this chatroom.
                                        realmWrite.insertOrUpdate(memberRO);
                                        // The last conversation, its polls and its attachments are
                                        // all looked up under the chatroom's last conversation id
                                        // as text.
                                        Conversation conversation = (Conversation) syncData.getConversationMeta().get(String.valueOf(chatroom.getLastConversationId()));
                                        if (conversation == null) {
                                            continue;
                                        } else {
                                            boolean isPoll = ConversationsState.Companion.isPoll(conversation.getState());
                                            if (isPoll) {
                                                List list = (List) syncData.getPollsMeta().get(String.valueOf(chatroom.getLastConversationId()));
                                                // A missing poll entry is treated as an empty list,
                                                // so the sort below never receives null.
                                                if (list == null) {
                                                    list = EmptyList.INSTANCE;
                                                }
                                                // Polls are ordered by ascending id, and each one is
                                                // rebuilt with its author taken from userMeta by the
                                                // poll's user id.
                                                Iterable sortedPolls = CollectionsKt.sortedWith(list, (first, second) -> ComparisonsKt.compareValues(((Poll) first).getId(), ((Poll) second).getId()));
                                                Collection pollROs = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedPolls, 10));
                                                Iterator pollIterator = sortedPolls.iterator();
                                                while (pollIterator.hasNext()) {
                                                    Poll poll = (Poll) pollIterator.next();
                                                    pollROs.add(poll.toBuilder().member((Member) syncData.getUserMeta().get(poll.getUserId())).build());
                                                }
                                            }
                                            // Attachments are looked up only when the conversation
                                            // reports them uploaded with a positive count;
                                            // otherwise an empty list is used. The lookup itself
                                            // can still return null when the map has no entry.
                                            List attachmentROs = conversation.getAttachmentsUploaded() && conversation.getAttachmentCount() > 0 ? (List) syncData.getAttachmentMeta().get(String.valueOf(chatroom.getLastConversationId())) : EmptyList.INSTANCE;
                                            // The last conversation's author can differ from the
                                            // chatroom user; without it the chatroom is skipped,
                                            // so neither the last-conversation nor the chatroom
                                            // record is written.
                                            Member member2 = (Member) syncData.getUserMeta().get(String.valueOf(conversation.getUserId()));
                                            if (member2 == null) {
                                                continue;
                                            } else {
                                                ChatDataMapper chatDataMapper = ChatDataMapper.lanvofenConverter;
                                                MemberRO memberRO2 = chatDataMapper.toCommunityMemberRO(member2, key);
                                                if (memberRO2 == null) {
                                                    continue;
                                                } else {
                                                    // Throws if the read Realm in the fourth field is
                                                    // null; the check runs for each chatroom that
                                                    // reaches this point.
                                                    Intrinsics.checkNotNullExpressionValue(realm, "realm");
                                                    int chatroomId = conversation.getChatroomId();
                                                    int communityId = conversation.getCommunityId();
                                                    long createdEpoch = conversation.getCreatedEpoch();
                                                    // epochs given in seconds are turned into milliseconds
                                                    if (!TimeUtils.isInMillis(createdEpoch)) {
                                                        // When isInMillis reports a value in seconds, it is
                                                        // scaled by 1000, for example 5 becomes 5000.
                                                        createdEpoch *= (long) 1000;
                                                    }
                                                    LanvofenAnswerRO answerRO = null;
                                                    // A stored answer is fetched only for conversations
                                                    // with reactions, a poll state or attachments;
                                                    // otherwise answerRO stays null, and no stored
                                                    // attachments or upload worker id carry over.
                                                    if (conversation.getHasReactions() || ConversationsState.Companion.isPoll(conversation.getState()) || conversation.getAttachmentCount() > 0) {
                                                        answerRO = RealmRepository.INSTANCE.findAnswer(realm, String.valueOf(conversation.getId()));
                                                    }
                                                    // Combines the synced attachments with those on the
                                                    // stored answer, if any, into the list for the new
                                                    // record.
                                                    RealmList mergeAttachments = chatDataMapper.mergeAttachments(chatroomId, communityId, attachmentROs, answerRO != null ? answerRO.getAttachments() : null);
                                                    // The stored answer's attachment list is cleared
                                                    // only after the merge has read it; clearing it
                                                    // first would drop those entries from the merged
                                                    // list.
                                                    if (answerRO != null) {
                                                        RealmList attachments = answerRO.getAttachments();
                                                        if (attachments != null) {
                                                            attachments.clear();
                                                        }
                                                    }
                                                    // createdEpoch here is the millisecond value
                                                    // computed above, not the raw field.
                                                    LastConversationRO.Builder builder = new LastConversationRO.Builder(String.valueOf(conversation.getId()), conversation.getAnswer(), conversation.getState(), createdEpoch);
                                                    builder.setCommunityId(communityId);
                                                    builder.setMember(memberRO2);
                                                    builder.setChatroomId(chatroomId);
                                                    builder.setLink(chatDataMapper.toLinkRO(chatroomId, communityId, conversation.getOgTags()));
                                                    builder.setCreatedAt(conversation.getCreatedAt());
                                                    builder.setDate(conversation.getDate());
                                                    builder.setDeletedBy(conversation.getDeletedByUserId());
                                                    builder.setAttachments(mergeAttachments);
                                                    builder.setAttachmentCount(conversation.getAttachmentCount());
                                                    builder.setAttachmentsUploaded(conversation.getAttachmentsUploaded());
                                                    // The upload worker id is copied from the stored
                                                    // answer into the new record; it is null when no
                                                    // answer was fetched.
                                                    builder.setUploadWorkerUUID(answerRO != null ? answerRO.getUploadWorkerUUID() : null);
                                                    LastConversationRO build = builder.build();
                                                    // The topic, the last-seen conversation and the
                                                    // chatroom record are written only when the
                                                    // last-conversation record builds.
                                                    if (build != null) {
                                                        realmWrite.insertOrUpdate(build);
                                                        // The author's member record is written here, after
                                                        // the last-conversation record that refers to it.
                                                        realmWrite.insertOrUpdate(memberRO2);
                                                        // The topic is optional; when present, its
                                                        // conversation, author, polls and attachments are
                                                        // looked up by the topic id, and any of them may be
                                                        // missing without skipping the chatroom.
                                                        String topicId = chatroom.getTopicId();
                                                        if (topicId != null) {
                                                            Conversation conversation2 = (Conversation) syncData.getConversationMeta().get(topicId);
                                                            // If the topic conversation is missing,
                                                            // String.valueOf(null) yields the text "null", and
                                                            // that is the key used for the author lookup.
                                                            Member member3 = (Member) syncData.getUserMeta().get(String.valueOf(conversation2 != null ? Integer.valueOf(conversation2.getUserId()) : null));
                                                            MemberRO memberRO3 = ChatDataMapper.lanvofenConverter.toCommunityMemberRO(member3, key);
                                                            List topicPolls;
                                                            // A missing topic conversation is given state 0 for
                                                            // the poll check.
                                                            if (ConversationsState.Companion.isPoll(conversation2 != null ? conversation2.getState() : 0)) {
                                                                List list2 = (List) syncData.getPollsMeta().get(topicId);
                                                                if (list2 == null) {
                                                                    list2 = EmptyList.INSTANCE;
                                                                }
                                                                // Same ordering as the last conversation's polls:
                                                                // ascending id, with each poll rebuilt with its
                                                                // author; the result becomes the topic's poll list.
                                                                Iterable sortedTopicPolls = CollectionsKt.sortedWith(list2, (first, second) -> ComparisonsKt.compareValues(((Poll) first).getId(), ((Poll) second).getId()));
                                                                ArrayList topicPollROs = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedTopicPolls, 10));
                                                                Iterator topicPollIterator = sortedTopicPolls.iterator();
                                                                while (topicPollIterator.hasNext()) {
                                                                    Poll poll = (Poll) topicPollIterator.next();
                                                                    topicPollROs.add(poll.toBuilder().member((Member) syncData.getUserMeta().get(poll.getUserId())).build());
                                                                }
                                                                topicPolls = topicPollROs;
                                                            } else {
                                                                topicPolls = EmptyList.INSTANCE;
                                                            }
                                                            List topicAttachments = conversation2 != null && conversation2.getAttachmentsUploaded() && conversation2.getAttachmentCount() > 0 ? (List) syncData.getAttachmentMeta().get(topicId) : EmptyList.INSTANCE;
                                                            // The conversation and member passed here may be
                                                            // null; the converter's result is checked before it
                                                            // is written.
                                                            LanvofenAnswerRO conversationAnswerRO = chatDataMapper.toConversationAnswerRO(realm, conversation2, memberRO3, topicPolls, topicAttachments, null);
                                                            // The two writes are guarded separately, so the
                                                            // topic author can be stored even when no answer
                                                            // record is built.
                                                            if (memberRO3 != null) {
                                                                realmWrite.insertOrUpdate(memberRO3);
                                                            }
                                                            if (conversationAnswerRO != null) {
                                                                realmWrite.insertOrUpdate(conversationAnswerRO);
                                                            }
                                                        }
                                                        // The last-seen conversation goes through the same
                                                        // lookups as the topic, keyed by the id's toString
                                                        // form.
                                                        Integer lastSeenConversationId = chatroom.getLastSeenConversationId();
                                                        if (lastSeenConversationId != null) {
                                                            Conversation conversation3 = (Conversation) syncData.getConversationMeta().get(lastSeenConversationId.toString());
                                                            Member member4 = (Member) syncData.getUserMeta().get(String.valueOf(conversation3 != null ? Integer.valueOf(conversation3.getUserId()) : null));
                                                            MemberRO memberRO4 = ChatDataMapper.lanvofenConverter.toCommunityMemberRO(member4, key);
                                                            List lastSeenPolls;
                                                            // A missing last-seen conversation is given state 0
                                                            // for the poll check, as for the topic.
                                                            if (ConversationsState.Companion.isPoll(conversation3 != null ? conversation3.getState() : 0)) {
                                                                List list3 = (List) syncData.getPollsMeta().get(lastSeenConversationId.toString());
                                                                if (list3 == null) {
                                                                    list3 = EmptyList.INSTANCE;
                                                                }
                                                                Iterable sortedLastSeenPolls = CollectionsKt.sortedWith(list3, (first, second) -> ComparisonsKt.compareValues(((Poll) first).getId(), ((Poll) second).getId()));
                                                                ArrayList lastSeenPollROs = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedLastSeenPolls, 10));
                                                                Iterator lastSeenPollIterator = sortedLastSeenPolls.iterator();
                                                                while (lastSeenPollIterator.hasNext()) {
                                                                    Poll poll = (Poll) lastSeenPollIterator.next();
                                                                    lastSeenPollROs.add(poll.toBuilder().member((Member) syncData.getUserMeta().get(poll.getUserId())).build());
                                                                }
                                                                lastSeenPolls = lastSeenPollROs;
                                                            } else {
                                                                lastSeenPolls = EmptyList.INSTANCE;
                                                            }
                                                            List lastSeenAttachments = conversation3 != null && conversation3.getAttachmentsUploaded() && conversation3.getAttachmentCount() > 0 ? (List) syncData.getAttachmentMeta().get(lastSeenConversationId.toString()) : EmptyList.INSTANCE;
                                                            LanvofenAnswerRO conversationAnswerRO2 = chatDataMapper.toConversationAnswerRO(realm, conversation3, memberRO4, lastSeenPolls, lastSeenAttachments, null);
                                                            // Unlike the topic block, the answer is written
                                                            // before its author; each write is guarded on its
                                                            // own.
                                                            if (conversationAnswerRO2 != null) {
                                                                realmWrite.insertOrUpdate(conversationAnswerRO2);
                                                            }
                                                            if (memberRO4 != null) {
                                                                realmWrite.insertOrUpdate(memberRO4);
                                                            }
                                                        }
                                                        // The chatroom record is built last, after the
                                                        // chatroom user's member record and the
                                                        // last-conversation record it receives have been
                                                        // upserted.
                                                        LanvofenRO lanvofenRO = ChatDataMapper.buildLanvofenRO(realmWrite, chatroom, memberRO, build, null, 16);
                                                        if (lanvofenRO != null) {
                                                            lanvofenRO.setRelationshipNeeded(true);
                                                            realmWrite.insertOrUpdate(lanvofenRO);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached for kind 1 on every path, including when nothing was written.
                return unit;
            default:
                // Any other kind ignores its argument and returns null.
                return null;
        }
    }
}
