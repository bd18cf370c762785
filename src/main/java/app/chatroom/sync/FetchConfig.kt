/*
 * Loads the remote config and stores its feature flags, access value and own member in
 * loginPreferences. On a failed call it writes fixed flag defaults instead. When a successful
 * response carries a user with an id, that user is also registered with Sentry. The request sends
 * the stored INGEST_YOUR_COMMUNITIES flag, and both branches reset that flag to false afterwards.
 */
package app.chatroom.sync

import android.util.Log
import com.elledor.sdk.OwnMemberHolder
import com.elledor.sdk.homefeed.model.ConfigResponse
import com.elledor.sdk.utils.model.APIResponse
import com.elledor.sdk.utils.retrofit.NetworkResponse
import io.sentry.protocol.User
import io.sentry.Sentry

suspend fun HomeFeedViewModel.FetchConfig() {
    val storage = homeRepository.getApi()
    // INGEST_YOUR_COMMUNITIES defaults to true when unset, so the first call sends true and later
    // calls send false unless something else sets it again.
    val response = storage.getConfig(
        loginPreferences.getBoolean("INGEST_YOUR_COMMUNITIES", true)
    )
    
    if (response is NetworkResponse.Error) {
        Log.d("DordeNia", "config api failed: ${response.body.errorMessage}")
        // Without a config, all optional features stay enabled
        loginPreferences.setPreference("INGEST_YOUR_COMMUNITIES", false)
        loginPreferences.setPreference("MICRO_POLLS_ENABLED", true)
        loginPreferences.setPreference("GIF_SUPPORT_ENABLED", true)
        loginPreferences.setPreference("AUDIO_SUPPORT_ENABLED", true)
        loginPreferences.setPreference("VOICE_NOTE_SUPPORT_ENABLED", true)
    } else if (response is NetworkResponse.Success<APIResponse<ConfigResponse>>) {
        val config = response.body.data
        // A success with null data leaves every preference unchanged, including
        // INGEST_YOUR_COMMUNITIES.
        config?.let {
            loginPreferences.setPreference("INGEST_YOUR_COMMUNITIES", false)
            // Flags missing from a successful response become false. This is the opposite of the
            // error branch, which sets them true.
            loginPreferences.setPreference("MICRO_POLLS_ENABLED", config.enableMicroPolls ?: false)
            loginPreferences.setPreference("GIF_SUPPORT_ENABLED", config.enableGifs ?: false)
            loginPreferences.setPreference("AUDIO_SUPPORT_ENABLED", config.enableAudio ?: false)
            loginPreferences.setPreference("VOICE_NOTE_SUPPORT_ENABLED", config.enableVoiceNote ?: false)
            loginPreferences.setPreference("ACCESS_VAL", config.access)
            // The user is saved as JSON under MEMBER and also cached in OwnMemberHolder, so both
            // copies come from the same response.
            config.userDetails.user?.let {
                loginPreferences.setString(
                    "MEMBER",
                    loginPreferences.gson.toJson(it)
                )
                OwnMemberHolder.INSTANCE.cacheOwnMember(it)
            }
            // The safe call yields null when user is absent, and isNullOrEmpty treats that like an
            // empty id, so Sentry is only set for a user with a non-empty id.
            if (!config.userDetails.user?.id.isNullOrEmpty()) {
                Sentry.setUser(
                    User().apply {
                        username = config.userDetails.user?.name
                        id = config.userDetails.user?.id
                        email = config.userDetails.user?.email
                        ipAddress = "{{auto}}"
                    }
                )
            }
        }
    }
    
    
}
