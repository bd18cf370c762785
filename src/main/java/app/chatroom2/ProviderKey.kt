/*
 * Loads the community feed one page at a time in viewModelScope and turns each server chatroom
 * into an explore row. The sort the member picked sets the order sent with every request. Page 1
 * replaces the list and records the pinned filter, while later pages append. Results go out
 * through LiveData fields the screen observes, and follow results and messages have read-only
 * views for the screen.
 */
package app.chatroom2

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chatroom.ChatroomRepository
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData
import com.dordenia.likemindschat.chatroom.explore.model.ExploreViewData
import com.dordenia.likemindschat.home.model.OverflowMenuItemViewData
import com.dordenia.likemindschat.member.model.MemberViewData
import com.elledor.sdk.OwnMemberHolder
import com.elledor.sdk.sync.api.model.Chatroom
import com.elledor.sdk.utils.retrofit.NetworkResponse
import community.CommunityRepository
import core.TaggingResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import login.LoginPreferences
import memberdb.MemberDb

/**
 * The explore screen's view model: the community's chatrooms page by page, all of them or the
 * pinned ones only, and the member's follow changes on them.
 */
class ProviderKey(
    val chatroomRepository: ChatroomRepository,
    val communityRepository: CommunityRepository,
    val loginPreferences: LoginPreferences,
) : ViewModel() {

    /**
     * Read through the chatroom repository on each access.
     */
    val memberDb: MemberDb get() = chatroomRepository.memberDb

    /** The first page of rows, which replaces the list. */
    val exploreFeed = MutableLiveData<List<ExploreViewData>>()

    /** A later page of rows, added to the end of the list. */
    val dataUpdate = MutableLiveData<List<ExploreViewData>>()

    /** A row whose follow state changed, with its position. */
    val liveData = MutableLiveData<TaggingResult>()
    /**
     * A read-only view of liveData for observers.
     */
    val followUpdate: LiveData<TaggingResult> get() = liveData

    /** Whether the list now shows the pinned chatrooms only. */
    val pinUpdate = MutableLiveData<Boolean>()

    /** A page that could not be loaded, with the server's message. */
    val errorMessage = MutableLiveData<String?>()

    /** Refused follow requests and other messages to show. */
    val flow = MutableSharedFlow<ProviderResult>()
    /**
     * A read-only view of flow; with no replay, a message emitted while no one collects is lost.
     */
    val errorEventFlow: Flow<ProviderResult> get() = flow

    /** Whether the feed shows the pinned chatrooms only; the Java scroll hook reads the field. */
    @JvmField
    var isFiltered = false

    /**
     * Another name for isFiltered: both read and write the same field.
     */
    var showPinned: Boolean
        get() = isFiltered
        set(value) {
            isFiltered = value
        }

    /** The title of the sort the member picked in the explore screen's sort menu. */
    val sortOrder = MutableLiveData<String>()

    /** The feed's order as the sort picked asks: newest chatrooms first (1, at first) or the most recently active (2). */
    val orderType: Int get() = SORT_ORDERS[sortOrder.value] ?: 1

    /** The explore screen's sort menu: one entry for each order. */
    val sortMenu: List<OverflowMenuItemViewData>
        get() = SORT_ORDERS.keys.map { OverflowMenuItemViewData.Builder().title(it).build() }

    /**
     * Loads one page of the feed; pinned is TRUE for the pinned chatrooms only and null for all.
     * Page 1 starts the list again.
     */
    fun loadPage(page: Int, pinned: Boolean?) = loadExplorePage(page, pinned)

    fun loadExplorePage(page: Int, pinned: Boolean?) {
        // viewModelScope runs on the main thread, so the LiveData values are set directly, and the
        // request is cancelled when the view model is cleared.
        viewModelScope.launch {
            when (val response = communityRepository.getCommunityFeed(orderType, pinned, page)) {
                is NetworkResponse.Success -> {
                    val rows = response.body.data?.chatrooms.orEmpty().map { toExploreViewData(it) }
                    // pinUpdate is set before exploreFeed, so an observer of the rows that reads
                    // it sees this page's filter; a null pinned counts as false.
                    if (page == 1) {
                        pinUpdate.value = pinned == true
                        exploreFeed.value = rows
                    } else {
                        // Later pages leave pinUpdate and the start of the list alone.
                        dataUpdate.value = rows
                    }
                }

                is NetworkResponse.Error -> {
                    Log.e("ChatCore", "community/feed failed, ${response.body.errorMessage}")
                    // The lists keep their rows; only the message is set.
                    errorMessage.value = response.body.errorMessage
                }
            }
        }
    }

    /**
     * Ids become strings, and the creator is kept only as a member id. The row counts as the
     * member's own when the creator's id string equals the own member id, for example 42 and "42".
     */
    private fun toExploreViewData(chatroom: Chatroom): ExploreViewData {
        val id = chatroom.id.toString()
        val lanvofenViewData = LanvofenViewData.builder()
            .id(id)
            .memberViewData(MemberViewData.Builder().id(chatroom.userId.toString()).build())
            .viewType(0)
            .communityId(chatroom.communityId.toString())
            .title(chatroom.title)
            .header(chatroom.header)
            .type(chatroom.type)
            .isSecret(chatroom.isSecret)
            .followStatus(chatroom.followStatus)
            .chatroomImageUrl(chatroom.chatroomImageUrl)
            .build()
        return ExploreViewData(
            id,
            chatroom.chatroomImageUrl,
            lanvofenViewData,
            chatroom.userId.toString() == OwnMemberHolder.INSTANCE.getOwnMemberId(),
            chatroom.externalSeen,
            chatroom.followStatus
        )
    }

    companion object {
        /** The sort menu's titles, with the feed order each asks for. */
        val SORT_ORDERS = linkedMapOf("Newest" to 1, "Recently active" to 2)
    }
}
