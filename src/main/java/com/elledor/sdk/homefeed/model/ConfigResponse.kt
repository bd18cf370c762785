package com.elledor.sdk.homefeed.model

import app.annotations.JsonField

/**
 * The signed-in member's app config: which optional features are on, and the member's details.
 */
data class ConfigResponse(
    @JsonField("enable_micro_polls") val enableMicroPolls: Boolean?,
    @JsonField("enable_gifs") val enableGifs: Boolean?,
    @JsonField("enable_audio") val enableAudio: Boolean?,
    @JsonField("enable_voice_note") val enableVoiceNote: Boolean?,
    @JsonField("access") val access: Boolean,
    @JsonField("user_details") val userDetails: UserDetail
)
