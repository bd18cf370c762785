package com.elledor.sdk.sync.api.model

import app.annotations.JsonField
import com.elledor.sdk.community.model.Community
import com.elledor.sdk.lanvofen.model.LanvofenAttachment
import com.elledor.sdk.lanvofen.model.Poll
import com.elledor.sdk.member.model.Member

/**
 * One page of a chatroom's conversation sync: the conversations, and keyed by id (as a string) the
 * chatroom, community, members, reactions, polls and attachments they refer to.
 */
data class SyncConversationData(
    @JsonField("conversations") val conversations: List<Conversation>,
    @JsonField("chatroom_meta") val chatroomMeta: Map<String, Chatroom>,
    @JsonField("community_meta") val communityMeta: Map<String, Community>,
    @JsonField("user_meta") val userMeta: Map<String, Member>,
    @JsonField("chatroom_reactions_meta") val chatroomReactionsMeta: Map<String, List<ReactionMeta>>,
    @JsonField("conversation_reactions_meta") val conversationReactionMeta: Map<String, List<ReactionMeta>>,
    @JsonField("conversation_polls_meta") val conversationPollMeta: Map<String, List<Poll>>,
    @JsonField("conversation_attachments_meta") val conversationAttachmentsMeta: Map<String, List<LanvofenAttachment>>
)
