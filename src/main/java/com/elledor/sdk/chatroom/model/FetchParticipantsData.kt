/*
 * Holds participant results from JSON: the participants list, whether participants can be edited,
 * and a separately reported total count.
 */
package com.elledor.sdk.chatroom.model

import app.annotations.JsonField

data class FetchParticipantsData(
    @JsonField("can_edit_participant") var canEditParticipant: Boolean,
    @JsonField("participants") var participants: List<ParticipantData>,
    @JsonField("total_participants_count") var totalParticipantsCount: Int,
)
