package app.sync2;

import android.os.Bundle;

import com.elledor.sdk.lanvofen.model.ConversationsState;
import com.elledor.sdk.lanvofen.model.Poll;
import com.elledor.sdk.community.model.Community;
import com.elledor.sdk.db.model.LanvofenAnswerRO;
import com.elledor.sdk.db.model.LanvofenRO;
import com.elledor.sdk.db.model.CommunityRO;
import com.elledor.sdk.db.model.LastConversationRO;
import com.elledor.sdk.db.model.MemberRO;
import com.elledor.sdk.member.model.Member;
import com.elledor.sdk.sdk.model.InitiateResponse;
import com.elledor.sdk.sync.api.model.Chatroom;
import com.elledor.sdk.sync.api.model.Conversation;
import com.elledor.sdk.sync.api.model.SyncChatroomData;

import cache.ChatDataMapper;
import database.ConversationDatabase;
import app.profile.form.EditProfileViewModel;
import app.profile.form.EditProfileViewModel$initiateReaction$2;
import app.elledor.sync.RealmRepository;
import coordinator.behavior.SortComparator;
import util.TimeUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Callback taking one argument whose body is picked by kind. The four fields are untyped and each
 * branch casts them to its own types, so the constructor arguments must match the kind they are
 * built with.
 */
public final class ChatroomSyncLambda extends zs.i_2 implements ys.b_2 {
    public final Object first;
    // selects which body b runs
    public final int kind;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Argument order differs from how case 1 reads the fields: first is the database, second the
     * sync data, third the chatroom list and fourth the realm used for reads.
     */
    public ChatroomSyncLambda(Object first, Object second, Object third, Object fourth, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object b(Object obj) {
        int i = this.kind;
        ns.q unit = ns.q.a;
        switch (i) {
            case 0:
                BackStackEntry it = (BackStackEntry) obj;
                fs.b_2.i(it, "it");
                ((zs.p_2) this.first).a = true;
                ((NavController) this.second).navigate((Destination) this.third, (Bundle) this.fourth, it, os.q.a);
                return unit;
            case 1:
                // Writes go through realmWrite. Lookups of answers already stored go through the
                // separate realm held in fourth.
                final io.realm.Realm realmWrite = (io.realm.Realm) obj;
                fs.b_2.i(realmWrite, "realmWrite");
                String key = ((ConversationDatabase) this.first).getCommunityKey();
                // Nothing at all is written without a community key, nor when the key has no
                // community in the metadata or the community fails to convert.
                if (key != null) {
                    final List chatRooms = (List) this.third;
                    final SyncChatroomData syncData = (SyncChatroomData) this.second;
                    final io.realm.Realm realm = (io.realm.Realm) this.fourth;
                    Community community = (Community) syncData.getCommunityMeta().get(key);
                    if (community != null) {
                        CommunityRO toCommunityRO = ChatDataMapper.lanvofenConverter.toCommunityRO(realmWrite, community);
                        if (toCommunityRO != null) {
                            // The community is stored before any chatroom, member or conversation
                            // that belongs to it.
                            toCommunityRO.setRelationshipNeeded(true);
                            realmWrite.t0(toCommunityRO);
                            // A chatroom with a missing member, last conversation or converted
                            // member is skipped with continue. Writes already made for earlier
                            // chatrooms stay in place.
                            Iterator iterator = chatRooms.iterator();
                            while (iterator.hasNext()) {
                                Chatroom chatroom = (Chatroom) iterator.next();
                                // User, conversation, poll and attachment metadata are all keyed
                                // by the string form of the id.
                                Member member = (Member) syncData.getUserMeta().get(String.valueOf(chatroom.getUserId()));
                                if (member == null) {
                                    continue;
                                } else {
                                    MemberRO memberRO = ChatDataMapper.lanvofenConverter.toCommunityMemberRO(member, key);
                                    if (memberRO == null) {
                                        continue;
                                    } else {
                                        realmWrite.t0(memberRO);
                                        Conversation conversation = (Conversation) syncData.getConversationMeta().get(String.valueOf(chatroom.getLastConversationId()));
                                        if (conversation == null) {
                                            continue;
                                        } else {
                                            boolean isPoll = ConversationsState.Companion.isPoll(conversation.getState());
                                            if (isPoll) {
                                                List list = (List) syncData.getPollsMeta().get(String.valueOf(chatroom.getLastConversationId()));
                                                if (list == null) {
                                                    list = os.q.a;
                                                }
                                                Iterable sortedPolls = os.o_2.X0(list, new SortComparator(5));
                                                Collection pollROs = new ArrayList(lv.i_2.l0(sortedPolls));
                                                Iterator pollIterator = sortedPolls.iterator();
                                                while (pollIterator.hasNext()) {
                                                    Poll poll = (Poll) pollIterator.next();
                                                    pollROs.add(poll.toBuilder().member((Member) syncData.getUserMeta().get(poll.getUserId())).build());
                                                }
                                            }
                                            // Attachments are looked up only when the conversation
                                            // reports them as uploaded and its count is above
                                            // zero. Otherwise the fallback list is used.
                                            List attachmentROs = conversation.getAttachmentsUploaded() && conversation.getAttachmentCount() > 0 ? (List) syncData.getAttachmentMeta().get(String.valueOf(chatroom.getLastConversationId())) : os.q.a;
                                            // The author of the last conversation is converted
                                            // separately from the chatroom's user. The chatroom is
                                            // skipped when that author is missing.
                                            Member member2 = (Member) syncData.getUserMeta().get(String.valueOf(conversation.getUserId()));
                                            if (member2 == null) {
                                                continue;
                                            } else {
                                                ChatDataMapper chatDataMapper = ChatDataMapper.lanvofenConverter;
                                                MemberRO memberRO2 = chatDataMapper.toCommunityMemberRO(member2, key);
                                                if (memberRO2 == null) {
                                                    continue;
                                                } else {
                                                    fs.b_2.h(realm, "realm");
                                                    int chatroomId = conversation.getChatroomId();
                                                    int communityId = conversation.getCommunityId();
                                                    long createdEpoch = conversation.getCreatedEpoch();
                                                    // epochs given in seconds are turned into milliseconds
                                                    if (!TimeUtils.isInMillis(createdEpoch)) {
                                                        createdEpoch *= (long) 1000;
                                                    }
                                                    LanvofenAnswerRO answerRO = null;
                                                    // A stored answer is looked up only for
                                                    // conversations with reactions, polls or
                                                    // attachments. Otherwise nothing is merged and the
                                                    // upload worker id stays null.
                                                    if (conversation.getHasReactions() || ConversationsState.Companion.isPoll(conversation.getState()) || conversation.getAttachmentCount() > 0) {
                                                        answerRO = RealmRepository.INSTANCE.findAnswer(realm, String.valueOf(conversation.getId()));
                                                    }
                                                    // The merge reads the stored answer's attachments
                                                    // before the next step empties that list. Swapping
                                                    // the two steps would merge against an empty list.
                                                    io.realm.a1_2 mergeAttachments = chatDataMapper.mergeAttachments(chatroomId, communityId, attachmentROs, answerRO != null ? answerRO.getAttachments() : null);
                                                    if (answerRO != null) {
                                                        io.realm.a1_2 attachments = answerRO.getAttachments();
                                                        if (attachments != null) {
                                                            attachments.l();
                                                        }
                                                    }
                                                    LastConversationRO.Builder builder = new LastConversationRO.Builder(String.valueOf(conversation.getId()), conversation.getAnswer(), conversation.getState(), createdEpoch);
                                                    builder.setCommunityId(communityId);
                                                    builder.setMember(memberRO2);
                                                    builder.setChatroomId(chatroomId);
                                                    builder.setLink(chatDataMapper.buildLink(chatroomId, communityId, conversation.getOgTags()));
                                                    builder.setCreatedAt(conversation.getCreatedAt());
                                                    builder.setDate(conversation.getDate());
                                                    builder.setDeletedBy(conversation.getDeletedByUserId());
                                                    builder.setAttachments(mergeAttachments);
                                                    builder.setAttachmentCount(conversation.getAttachmentCount());
                                                    builder.setAttachmentsUploaded(conversation.getAttachmentsUploaded());
                                                    // The upload worker id is carried over from the
                                                    // stored answer, so an upload still in progress
                                                    // keeps its worker.
                                                    builder.setUploadWorkerUUID(answerRO != null ? answerRO.getUploadWorkerUUID() : null);
                                                    LastConversationRO build = builder.build();
                                                    if (build != null) {
                                                        // The last conversation and its author are written
                                                        // before the topic, last-seen and chatroom records
                                                        // that refer to them.
                                                        realmWrite.t0(build);
                                                        realmWrite.t0(memberRO2);
                                                        String topicId = chatroom.getTopicId();
                                                        if (topicId != null) {
                                                            // A topic id with no conversation in the metadata
                                                            // still reaches toConversationAnswerRO with a null
                                                            // conversation and a null member. Only non-null
                                                            // results are written.
                                                            Conversation conversation2 = (Conversation) syncData.getConversationMeta().get(topicId);
                                                            Member member3 = (Member) syncData.getUserMeta().get(String.valueOf(conversation2 != null ? Integer.valueOf(conversation2.getUserId()) : null));
                                                            MemberRO memberRO3 = ChatDataMapper.lanvofenConverter.toCommunityMemberRO(member3, key);
                                                            List topicPolls;
                                                            // A missing topic conversation is checked as state
                                                            // 0.
                                                            if (ConversationsState.Companion.isPoll(conversation2 != null ? conversation2.getState() : 0)) {
                                                                List list2 = (List) syncData.getPollsMeta().get(topicId);
                                                                if (list2 == null) {
                                                                    list2 = os.q.a;
                                                                }
                                                                Iterable sortedTopicPolls = os.o_2.X0(list2, new SortComparator(6));
                                                                ArrayList topicPollROs = new ArrayList(lv.i_2.l0(sortedTopicPolls));
                                                                Iterator topicPollIterator = sortedTopicPolls.iterator();
                                                                while (topicPollIterator.hasNext()) {
                                                                    Poll poll = (Poll) topicPollIterator.next();
                                                                    topicPollROs.add(poll.toBuilder().member((Member) syncData.getUserMeta().get(poll.getUserId())).build());
                                                                }
                                                                topicPolls = topicPollROs;
                                                            } else {
                                                                topicPolls = os.q.a;
                                                            }
                                                            List topicAttachments = conversation2 != null && conversation2.getAttachmentsUploaded() && conversation2.getAttachmentCount() > 0 ? (List) syncData.getAttachmentMeta().get(topicId) : os.q.a;
                                                            // Polls for the topic are sorted and given their
                                                            // members from the user metadata before they are
                                                            // stored with the answer.
                                                            LanvofenAnswerRO conversationAnswerRO = chatDataMapper.toConversationAnswerRO(realm, conversation2, memberRO3, topicPolls, topicAttachments, null);
                                                            if (memberRO3 != null) {
                                                                realmWrite.t0(memberRO3);
                                                            }
                                                            if (conversationAnswerRO != null) {
                                                                realmWrite.t0(conversationAnswerRO);
                                                            }
                                                        }
                                                        // The last-seen conversation is handled the same way
                                                        // as the topic, with its id's string form as the
                                                        // metadata key.
                                                        Integer lastSeenConversationId = chatroom.getLastSeenConversationId();
                                                        if (lastSeenConversationId != null) {
                                                            Conversation conversation3 = (Conversation) syncData.getConversationMeta().get(lastSeenConversationId.toString());
                                                            Member member4 = (Member) syncData.getUserMeta().get(String.valueOf(conversation3 != null ? Integer.valueOf(conversation3.getUserId()) : null));
                                                            MemberRO memberRO4 = ChatDataMapper.lanvofenConverter.toCommunityMemberRO(member4, key);
                                                            List lastSeenPolls;
                                                            if (ConversationsState.Companion.isPoll(conversation3 != null ? conversation3.getState() : 0)) {
                                                                List list3 = (List) syncData.getPollsMeta().get(lastSeenConversationId.toString());
                                                                if (list3 == null) {
                                                                    list3 = os.q.a;
                                                                }
                                                                Iterable sortedLastSeenPolls = os.o_2.X0(list3, new SortComparator(7));
                                                                ArrayList lastSeenPollROs = new ArrayList(lv.i_2.l0(sortedLastSeenPolls));
                                                                Iterator lastSeenPollIterator = sortedLastSeenPolls.iterator();
                                                                while (lastSeenPollIterator.hasNext()) {
                                                                    Poll poll = (Poll) lastSeenPollIterator.next();
                                                                    lastSeenPollROs.add(poll.toBuilder().member((Member) syncData.getUserMeta().get(poll.getUserId())).build());
                                                                }
                                                                lastSeenPolls = lastSeenPollROs;
                                                            } else {
                                                                lastSeenPolls = os.q.a;
                                                            }
                                                            List lastSeenAttachments = conversation3 != null && conversation3.getAttachmentsUploaded() && conversation3.getAttachmentCount() > 0 ? (List) syncData.getAttachmentMeta().get(lastSeenConversationId.toString()) : os.q.a;
                                                            // The answer is written before its member here, the
                                                            // reverse of the topic order above.
                                                            LanvofenAnswerRO conversationAnswerRO2 = chatDataMapper.toConversationAnswerRO(realm, conversation3, memberRO4, lastSeenPolls, lastSeenAttachments, null);
                                                            if (conversationAnswerRO2 != null) {
                                                                realmWrite.t0(conversationAnswerRO2);
                                                            }
                                                            if (memberRO4 != null) {
                                                                realmWrite.t0(memberRO4);
                                                            }
                                                        }
                                                        // The chatroom record is built last, from the
                                                        // chatroom user's member and the stored last
                                                        // conversation.
                                                        LanvofenRO lanvofenRO = ChatDataMapper.buildLanvofenRO$default(realmWrite, chatroom, memberRO, build, null, 16);
                                                        if (lanvofenRO != null) {
                                                            // The relationship flag is set here as it is on the
                                                            // community above.
                                                            lanvofenRO.setRelationshipNeeded(true);
                                                            realmWrite.t0(lanvofenRO);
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
                return unit;
            case 2:
                // Case 2: a reaction is started only when value is non-null. Join tracking always
                // runs.
                InitiateResponse response = (InitiateResponse) obj;
                EditProfileViewModel viewModel = (EditProfileViewModel) this.first;
                String value = (String) this.second;
                Objects.requireNonNull(viewModel);
                if (value != null) {
                    l2.j0_2.z(tv.j_2.v(viewModel), new EditProfileViewModel$initiateReaction$2(viewModel, value, null));
                }
                EditProfileViewModel.trackJoinFormSubmit((EditProfileViewModel) this.first, (String) this.third, (List) this.fourth);
                ((EditProfileViewModel) this.first).mutableChatState.j(response != null ? Boolean.valueOf(response.getSuccess()) : null);
                return unit;
            default:
                fs.b_2.i((cv.h_2) obj, "kotlinTypeRefiner");
                mt.g_2 classDescriptor = (mt.g_2) this.first;
                // The cast lets null through and instanceof then rejects it, so f is called only
                // for a non-null first.
                if (!(classDescriptor instanceof mt.g_2)) {
                    classDescriptor = null;
                }
                if (classDescriptor != null) {
                    ru.c_2.f(classDescriptor);
                }
                // Unlike the other branches, this one returns null.
                return null;
        }
    }
}
