package com.dordenia.likemindschat.moderation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dordenia.likemindschat.moderation.model.ManagementRightPermissionViewData
import com.elledor.sdk.moderation.model.MemberRight
import com.elledor.sdk.moderation.model.MemberRightsRequest
import com.elledor.sdk.utils.retrofit.NetworkResponse
import kotlinx.coroutines.launch
import moderation.api.ProfileNetworkApi

/**
 * The member rights screen's state: one member's rights, shown with toggles and saved back.
 */
class MemberModerationViewModel(
    private val profileApi: () -> ProfileNetworkApi
) : ViewModel() {
    val memberLiveData = MutableLiveData<List<ManagementRightPermissionViewData>>()
    val stateLiveData = MutableLiveData<Boolean>()
    val toastLiveData = MutableLiveData<String>()

    private var memberId = 0
    private var rights: List<MemberRight> = emptyList()

    fun getAllMemberPermissions(memberId: Int) {
        this.memberId = memberId
        stateLiveData.value = true
        viewModelScope.launch {
            val response = profileApi().fetchMemberRights(false, memberId)
            if (response is NetworkResponse.Success) {
                rights = response.body.rights.orEmpty()
                memberLiveData.value = rights.map {
                    ManagementRightPermissionViewData(it.title, it.subtitle, it.isSelected, it.isLocked)
                }
            }
            stateLiveData.value = false
        }
    }

    /** Saves the rights as the list shows them, toggles included. */
    fun updateMemberRights(items: List<*>) {
        items.forEachIndexed { position, item ->
            if (item is ManagementRightPermissionViewData && position < rights.size) {
                rights[position].isSelected = item.isSelected
            }
        }
        stateLiveData.value = true
        viewModelScope.launch {
            val response = profileApi().updateMemberRights(MemberRightsRequest(memberId, rights))
            toastLiveData.value = if (response is NetworkResponse.Success && response.body.success() == true) {
                "Member rights updated"
            } else {
                "Member rights could not be updated"
            }
            stateLiveData.value = false
        }
    }

    /**
     * The save button (MemberModerationClickListener): the rights of the member [memberId] as the
     * list shows them. The email typed and the community go with the screen, not the request.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getSearchedMemberRightsByEmail(
        items: List<ManagementRightPermissionViewData>,
        email: String,
        memberId: Int,
        communityId: String,
    ) {
        this.memberId = memberId
        updateMemberRights(items)
    }
}
