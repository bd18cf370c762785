package app.chatroom.actions

import app.converter.ViewDataConverter
import com.elledor.sdk.utils.retrofit.NetworkResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** Fetches the member state and publishes the mapped result, or null on error. */
internal class FetchMemberStateTask(
    private val viewModel: HomeViewModel,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** As HomeViewModel hands it to launch: the last argument is the launch's continuation. */
    constructor(viewModel: HomeViewModel, completion: Continuation<*>?) : this(viewModel)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(completion)

    suspend fun invoke() {
        when (val r = viewModel.profileRepository.fetchMemberState()) {
            is NetworkResponse.Error -> {
                // Null is published on error so observers can tell failure apart from a mapped
                // state.
                viewModel.getShimmerLiveData().value = null
            }
            is NetworkResponse.Success -> {
                val data = r.body.data
                viewModel.getShimmerLiveData().value = ViewDataConverter.convertMemberState(data)
            }
            else -> {}
        }
    }
}
