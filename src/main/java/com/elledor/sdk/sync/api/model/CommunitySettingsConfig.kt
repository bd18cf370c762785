/*
 * Pairs an integer id with an intro setting flag; both fields are mutable.
 */
package com.elledor.sdk.sync.api.model

data class CommunitySettingsConfig(
        var id: Int,
        var introSettingValue: Boolean
)
