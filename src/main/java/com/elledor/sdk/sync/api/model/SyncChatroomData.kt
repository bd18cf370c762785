package com.elledor.sdk.sync.api.model

import app.annotations.JsonField
import com.elledor.sdk.community.model.Community
import com.elledor.sdk.lanvofen.model.LanvofenAttachment
import com.elledor.sdk.lanvofen.model.Poll
import com.elledor.sdk.member.model.Member

/**
 * One page of the chatroom sync: the chatrooms, and keyed by id (as a string) the communities,
 * members, last conversations and their polls and attachments that the chatrooms refer to.
 */
data class SyncChatroomData(
    @JsonField("chatrooms") val chatrooms: List<Chatroom>,
    @JsonField("community_meta") val communityMeta: Map<String, Community>,
    @JsonField("user_meta") val userMeta: Map<String, Member>,
    @JsonField("conversation_meta") val conversationMeta: Map<String, Conversation>,
    @JsonField("conversation_polls_meta") val pollsMeta: Map<String, List<Poll>>,
    @JsonField("conversation_attachments_meta") val attachmentMeta: Map<String, List<LanvofenAttachment>>
)
