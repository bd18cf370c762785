package com.elledor.sdk.chatroom.model

import app.annotations.JsonField

/**
 * Groups tagging candidates from JSON: group tags plus user tags for chatroom participants and
 * community members.
 */
data class GetTaggingListData(
    @JsonField("group_tags") var groupTags: List<GroupTag>,
    @JsonField("chatroom_participants") var chatroomParticipants: List<UserTag>,
    @JsonField("community_members") var communityMembers: List<UserTag>
)
