package com.elledor.sdk.community.model

import app.annotations.JsonField

/**
 * The community's media auto-download settings.
 */
data class ContentDownloadSettingsResponse(
    @JsonField("settings") val settings: List<ContentDownloadSetting>
)

/**
 * One kind of media and whether it downloads on its own.
 */
data class ContentDownloadSetting(
    @JsonField("download_setting_type") val downloadSettingType: String,
    @JsonField("enabled") val enabled: Boolean
)
