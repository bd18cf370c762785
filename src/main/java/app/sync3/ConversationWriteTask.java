/*
 * Writes sync responses for one chatroom into Realm, as a one-argument function that receives the
 * Realm to write with. For each response item it first stores the current community, the chatroom
 * creator's member and the chatroom card with its reactions. It then stores each conversation's
 * member and answer with its reactions, polls and attachments, and rebuilds the card from every
 * stored answer of that chatroom. Lookups go through the item's metadata maps, keyed by id
 * strings. A missing piece above the conversation level stops the whole loop, while a missing
 * piece for one conversation skips only that conversation.
 */
package app.sync3;

import com.elledor.sdk.lanvofen.model.ConversationsState;
import com.elledor.sdk.lanvofen.model.Poll;
import com.elledor.sdk.community.model.Community;
import com.elledor.sdk.db.model.LanvofenAnswerRO;
import com.elledor.sdk.db.model.LanvofenRO;
import com.elledor.sdk.db.model.CommunityRO;
import com.elledor.sdk.db.model.MemberRO;
import com.elledor.sdk.member.model.Member;
import com.elledor.sdk.sync.api.model.Chatroom;
import com.elledor.sdk.sync.api.model.Conversation;
import com.elledor.sdk.sync.api.model.ReactionMeta;
import com.elledor.sdk.sync.api.model.SyncConversationData;

import database.ConversationDatabase;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import app.elledor.sync.RealmRepository;
import cache.ChatDataMapper;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class ConversationWriteTask extends Lambda implements Function1 {

    /**
     * Read again for every item; its community id selects the community in each item's community
     * map and is passed to every member conversion.
     */
    public final ConversationDatabase sdkPreferences;

    /**
     * Key into each item's chatroom and chatroom reaction maps, and the chatroomId filter for the
     * answers the card is rebuilt from.
     */
    public final int chatroomId;

    /**
     * Each element is cast to SyncConversationData while iterating, so any other element type
     * throws.
     */
    public final ArrayList syncData;

    public ConversationWriteTask(ArrayList dataList, ConversationDatabase database, int chatroomId)
    {
        // Arity one: the function takes only the Realm.
        super(1);
        syncData = dataList;
        sdkPreferences = database;
        this.chatroomId = chatroomId;
    }

    @Override
    public final Object invoke(Object obj)
    {
        Realm realm = (Realm) obj;
        Intrinsics.checkNotNullParameter(realm, "realmWrite");
        for (SyncConversationData syncconversationdata : (Iterable<SyncConversationData>) syncData)
        {
            String communityId = sdkPreferences.getCommunityId();
            if (communityId == null)
            {
                // This is break, not continue: without a community id, no later item is written
                // either.
                break;
            }
            Community community = (Community) syncconversationdata.getCommunityMeta().get(communityId);
            if (community == null)
            {
                break;
            }
            ChatDataMapper mapper = ChatDataMapper.lanvofenConverter;
            CommunityRO communityro = mapper.toCommunityRO(realm, community);
            if (communityro == null)
            {
                break;
            }
            communityro.setRelationshipNeeded(true);
            realm.insertOrUpdate(communityro);
            // The community is already written at this point, so an item lacking this chatroom
            // still leaves its community stored. With three items where the second lacks it, a
            // complete first item is fully written, the second writes only its community, and the
            // third is not processed.
            Chatroom chatroom = (Chatroom) syncconversationdata.getChatroomMeta().get(String.valueOf(chatroomId));
            if (chatroom == null)
            {
                break;
            }
            int userId = chatroom.getUserId();
            Member member = (Member) syncconversationdata.getUserMeta().get(String.valueOf(userId));
            if (member == null)
            {
                break;
            }
            MemberRO memberro = mapper.toCommunityMemberRO(member, communityId);
            if (memberro == null)
            {
                break;
            }
            realm.insertOrUpdate(memberro);
            List chatroomReactions;
            if (chatroom.getHasReactions())
            {
                // A chatroom flagged with reactions but absent from the reaction map gets an empty
                // list.
                Iterable reactions = (List) syncconversationdata.getChatroomReactionsMeta().get(String.valueOf(chatroomId));
                if (reactions == null)
                {
                    reactions = EmptyList.INSTANCE;
                }
                // Initial capacity is the reaction count when the source is a collection, else 10.
                ArrayList mappedReactions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reactions, 10));
                for (ReactionMeta reactionmeta : (Iterable<ReactionMeta>) reactions)
                {
                    String reactionUserId = String.valueOf(reactionmeta.getUserId());
                    Member reactionMember = (Member) syncconversationdata.getUserMeta().get(reactionUserId);
                    // Each reaction is rebuilt with its member from the user map; a user missing
                    // there gives a null member rather than skipping the reaction.
                    mappedReactions.add(reactionmeta.toBuilder().member(reactionMember).build());
                }
                chatroomReactions = mappedReactions;
            }
            else
            {
                chatroomReactions = EmptyList.INSTANCE;
            }
            LanvofenRO collabcardro = ChatDataMapper.buildLanvofenRO(realm, chatroom, memberro, null, chatroomReactions, 8);
            if (collabcardro != null)
            {
                collabcardro.setRelationshipNeeded(true);
                realm.insertOrUpdate(collabcardro);
                for (Conversation conversation : syncconversationdata.getConversations())
                {
                    int id = conversation.getId();
                    int conversationUserId = conversation.getUserId();
                    Member conversationMember = (Member) syncconversationdata.getUserMeta().get(String.valueOf(conversationUserId));
                    // A conversation whose author is not in the user map is skipped without
                    // writing its answer; later conversations still run.
                    if (conversationMember == null)
                    {
                        continue;
                    }
                    MemberRO conversationMemberRO = ChatDataMapper.lanvofenConverter.toCommunityMemberRO(conversationMember, communityId);
                    if (conversationMemberRO == null)
                    {
                        continue;
                    }
                    realm.insertOrUpdate(conversationMemberRO);
                    List conversationReactions;
                    if (conversation.getHasReactions())
                    {
                        Iterable reactions = (List) syncconversationdata.getConversationReactionMeta().get(String.valueOf(id));
                        if (reactions == null)
                        {
                            reactions = EmptyList.INSTANCE;
                        }
                        ArrayList mappedReactions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reactions, 10));
                        for (ReactionMeta reactionmeta : (Iterable<ReactionMeta>) reactions)
                        {
                            String reactionUserId = String.valueOf(reactionmeta.getUserId());
                            Member reactionMember = (Member) syncconversationdata.getUserMeta().get(reactionUserId);
                            mappedReactions.add(reactionmeta.toBuilder().member(reactionMember).build());
                        }
                        conversationReactions = mappedReactions;
                    }
                    else
                    {
                        conversationReactions = EmptyList.INSTANCE;
                    }
                    List pollList;
                    // Polls are looked up only for conversations whose state is a poll state;
                    // others get an empty list.
                    if (ConversationsState.Companion.isPoll(conversation.getState()))
                    {
                        List polls = (List) syncconversationdata.getConversationPollMeta().get(String.valueOf(id));
                        if (polls == null)
                        {
                            polls = EmptyList.INSTANCE;
                        }
                        // Polls are sorted by id before mapping; the mapped list
                        // keeps that order.
                        Iterable sortedPolls = CollectionsKt.sortedWith(polls, (first, second) -> ComparisonsKt.compareValues(((Poll) first).getId(), ((Poll) second).getId()));
                        ArrayList mappedPolls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedPolls, 10));
                        pollList = mappedPolls;
                        for (Poll poll : (Iterable<Poll>) sortedPolls)
                        {
                            String pollUserId = poll.getUserId();
                            // Unlike the other lookups, the poll's user id is already a string and
                            // is used as the key directly.
                            Member pollMember = (Member) syncconversationdata.getUserMeta().get(pollUserId);
                            mappedPolls.add(poll.toBuilder().member(pollMember).build());
                        }
                    }
                    else
                    {
                        pollList = EmptyList.INSTANCE;
                    }
                    List attachments;
                    // Attachments are read only when the conversation says they are uploaded and
                    // has a positive attachment count; otherwise the map is not consulted.
                    if (conversation.getAttachmentsUploaded() && conversation.getAttachmentCount() > 0)
                    {
                        attachments = (List) syncconversationdata.getConversationAttachmentsMeta().get(String.valueOf(id));
                        if (attachments == null)
                        {
                            attachments = EmptyList.INSTANCE;
                        }
                    }
                    else
                    {
                        attachments = EmptyList.INSTANCE;
                    }
                    LanvofenAnswerRO collabcardanswerro = ChatDataMapper.lanvofenConverter.toConversationAnswerRO(realm, conversation, conversationMemberRO, pollList, attachments, conversationReactions);
                    if (collabcardanswerro == null)
                    {
                        // An answer the mapper cannot build is skipped, and the member written
                        // above stays stored.
                        continue;
                    }
                    realm.insertOrUpdate(collabcardanswerro);
                }
                // The stored card takes its answers, counts and last seen answer from what is now
                // stored (its relationships were marked needed above).
                RealmRepository.INSTANCE.populateLanvofen(RealmRepository.INSTANCE.findLanvofen(realm, chatroomId),
                        realm.where(LanvofenAnswerRO.class).equalTo("chatroomId", chatroomId).findAll());
                // Moves on to the next item; only a card that cannot be built falls through to the
                // break below.
                continue;
            }
            break;
        }
        // Always returns Unit; the Realm writes are the only result.
        return Unit.INSTANCE;
    }
}
