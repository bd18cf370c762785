package app.chatroom.actions

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Waits 250 ms, then starts fetching [url] in the view model's scope. */
internal class DelayedUrlLoadTask(
    private val viewModel: ChatroomDetailViewModel,
    private val url: String,
) {
    suspend fun invoke() {
        // The fetch starts in the view model scope after the delay, so it outlives the caller's
        // coroutine but is cancelled with the view model.
        delay(250)
        viewModel.viewModelScope.launch { viewModel.linkPreviewFetch(url) }
    }
}
