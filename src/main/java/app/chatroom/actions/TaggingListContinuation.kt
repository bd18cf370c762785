/*
 * Loads one page of tagging suggestions for a chatroom, optionally filtered by name. It posts the
 * page number and the merged tag list to eventsLiveData, or null on a network error. tagViewData
 * turns the response's groups and users into one TagViewData list. Like SubmitPollContinuation,
 * the class implements Function2 so it can be handed straight to launch.
 */
package app.chatroom.actions

import com.elledor.membertagging.model.TagViewData
import com.elledor.sdk.chatroom.model.GetTaggingListResponse
import com.elledor.sdk.chatroom.model.GroupTag
import com.elledor.sdk.chatroom.model.UserTag
import com.elledor.sdk.utils.retrofit.NetworkResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal class TaggingListContinuation(
    private val chatroomId: String,
    private val page: Int,
    private val searchName: String?,
    private val viewModel: ChatroomDetailViewModel,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** As FragmentCallback hands it to launch: the last argument is the launch's continuation. */
    constructor(chatroomId: String, page: Int, searchName: String?, viewModel: ChatroomDetailViewModel, completion: Continuation<*>?) : this(chatroomId, page, searchName, viewModel)

    /**
     * The launch's continuation resumes once the suspend invoke finishes; the scope is unused.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(completion)

    suspend fun invoke() {
        // Create map with parameters to call the API
        val taggingListMap = HashMap<String, Any>()
        taggingListMap["chatroom_id"] = chatroomId
        taggingListMap["page"] = page
        // Pages hold 20 entries. searchName is sent only when it is non-null and non-empty, so an
        // empty search fetches the unfiltered list.
        taggingListMap["page_size"] = 20
        if (!searchName.isNullOrEmpty()) {
            taggingListMap["search_name"] = searchName
        }

        val response = viewModel.chatroomRepository.getTaggingList(taggingListMap)

        when (response) {

            is NetworkResponse.Error -> {
                // A failed request posts null, so observers get no page number for the failure.
                viewModel.eventsLiveData.value =  null
            }

            is NetworkResponse.Success -> {
                // A success body of any other type throws ClassCastException here.
                val getTaggingListResponse = response.body as GetTaggingListResponse

                val data = getTaggingListResponse.data

                // missing lists fall back to empty ones
                viewModel.eventsLiveData.value = Pair(
                    page,
                    tagViewData(
                        data?.groupTags ?: emptyList(),
                        (data?.chatroomParticipants ?: emptyList()) + (data?.communityMembers ?: emptyList())
                    )
                )
            }
        }
    }
}

/** The groups and members as the tagging view shows them: a group by its tag, a member by id and uuid. */
fun tagViewData(groups: List<GroupTag>, users: List<UserTag>): ArrayList<TagViewData> {
    // Groups come first, then users in the order given. For example, 2 groups and 3 users give 5
    // entries, with the groups at indices 0 and 1.
    val tags = ArrayList<TagViewData>()
    groups.mapTo(tags) {
        TagViewData.Builder().name(it.name).imageUrl(it.imageUrl).tag(it.tag).route(it.route).description(it.description).build()
    }
    users.mapTo(tags) {
        // clientUUID prefers the SDK client's uuid and falls back to the user's own uuid, while
        // lmUUID is always the user's uuid.
        TagViewData.Builder().id(it.id).name(it.name).imageUrl(it.imageUrl).isGuest(it.isGuest)
            .userUniqueId(it.userUniqueId).clientUUID(it.sdkClientInfo?.uuid ?: it.uuid).lmUUID(it.uuid).build()
    }
    return tags
}
