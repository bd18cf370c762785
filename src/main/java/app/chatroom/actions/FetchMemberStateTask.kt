package app.chatroom.actions

import com.elledor.sdk.utils.retrofit.NetworkResponse

/** Fetches the member state and publishes the mapped result, or null on error. */
internal class FetchMemberStateTask(
    private val viewModel: HomeViewModel,
) {
    suspend fun invoke() {
        when (val r = viewModel.profileRepository.fetchMemberState()) {
            is NetworkResponse.Error -> {
                // Null is published on error so observers can tell failure apart from a mapped
                // state.
                viewModel.getShimmerLiveData().value = null
            }
            is NetworkResponse.Success -> {
                val data = r.body.data
                viewModel.getShimmerLiveData().value = LanvofenMapper.mapMemberState(data)
            }
            else -> {}
        }
    }
}
