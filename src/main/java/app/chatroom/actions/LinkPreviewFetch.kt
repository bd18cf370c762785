/*
 * Turns a URL in the message input into a link preview held in memberLiveData. getLinkOgTags
 * launches a delayed fetch, linkPreviewFetch decodes the URL on the server, and resetState clears
 * the preview.
 */
package app.chatroom.actions

import android.util.Log
import com.elledor.sdk.conversation.model.DecodeUrlResponse
import com.elledor.sdk.utils.model.APIResponse
import com.elledor.sdk.utils.retrofit.NetworkResponse
import com.dordenia.likemindschat.chatroom.common.model.LanvofenLinkViewData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun ChatroomDetailViewModel.linkPreviewFetch(url: String) {
    when (val decodeUrlResult = chatroomRepository.conversationApi.decodeUrl(url)) {
        is NetworkResponse.Error -> {
            Log.e(
                "DordeNia",
                "decode url failed: ${decodeUrlResult.body.errorMessage}"
            )
            // A failed decode clears any earlier preview so a stale one is not shown.
            memberLiveData.value = null
        }
        is NetworkResponse.Success<APIResponse<*>> -> {
            // If the reply has no data or no Open Graph tags, the previous preview value is kept.
            val result = decodeUrlResult.body.data as DecodeUrlResponse?
            result?.ogTags?.let {
                val viewData =
                    LanvofenLinkViewData.builder()
                        .title(it.title).image(it.image)
                        .description(it.description)
                        .url(it.url)
                        .build()
                memberLiveData.value = viewData
            }

        }
    }
}

/** Fetches the preview (Open Graph tags) of a link typed into the input, a moment later (DelayedUrlLoadTask). */
fun ChatroomDetailViewModel.getLinkOgTags(url: String) {
    // The task runs in viewModelScope, so it is cancelled along with the view model.
    viewModelScope.launch { DelayedUrlLoadTask(this@getLinkOgTags, url).invoke() }
}

/** Drops the link preview: the input no longer holds a link. */
fun ChatroomDetailViewModel.resetState() {
    memberLiveData.value = null
}
