/*
 * Fetches the community's content download settings and keeps the type of each enabled setting,
 * then stores that list in the view model's pollsLazy holder and writes it to Realm for this
 * chatroom; on a network error it only logs.
 */
package app.chatroom.actions

import android.util.Log
import app.elledor.sync.RealmRepository
import lanvofen.realm.LanvofenUpdater
import com.elledor.sdk.community.model.ContentDownloadSettingsResponse
import com.elledor.sdk.utils.retrofit.NetworkResponse

internal class ContentDownloadSettingsContinuation(
    private val viewModel: ChatroomDetailViewModel,
    private val chatroomId: String,
) {
    suspend fun invoke() {
        val response = viewModel.communityRepository.contentDownloadSettings()

        when (response) {
            is NetworkResponse.Success -> {
                val responseData =
                    response.body.data as? ContentDownloadSettingsResponse ?: return
                val list = responseData.settings
                val enabledData = list.filter { it.enabled }

                val data = enabledData.map { it.downloadSettingType }

                viewModel.pollsLazy.value.value = data
                // chatroomId must parse as an Int, or toInt throws after the view model value has
                // already been set.
                RealmRepository.launchWrite(LanvofenUpdater(chatroomId.toInt(), data), null)
            }

            is NetworkResponse.Error -> {
                val exception = response.body.errorMessage

                Log.e("DordeNia", "content download setting failed: $exception")
                return
            }
        }

    }
}
