package com.dordenia.likemindschat.moderation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.inappupdate.Analytics
import com.dordenia.likemindschat.moderation.model.ReportTagViewData
import com.elledor.sdk.moderation.model.PostReportRequest
import com.elledor.sdk.utils.retrofit.NetworkResponse
import kotlinx.coroutines.launch
import moderation.api.ProfileNetworkApi

/**
 * The report screen's state: the tags a report can be filed under, whether submit may be pressed,
 * and the report sent.
 */
class ReportViewModel(
    private val profileApi: () -> ProfileNetworkApi
) : ViewModel() {
    val tagsLiveData = MutableLiveData<List<ReportTagViewData>>()

    /** True while submit may be pressed: off while a report is on its way. */
    val stateLiveData = MutableLiveData<Boolean>()

    /** Set once the server took the report; the screen closes. */
    val submitLiveData = MutableLiveData<Boolean>()

    /** The member a member report is about. */
    private var reportedMemberId: String? = null

    fun getReportTags(type: Int) {
        viewModelScope.launch {
            val response = profileApi().fetchReportTags(type)
            if (response is NetworkResponse.Success) {
                tagsLiveData.value = response.body.reportTags.orEmpty().map {
                    ReportTagViewData.Builder().id(it.id).name(it.name).build()
                }
            }
        }
    }

    fun trackReportedUserEvent(memberId: String?) {
        reportedMemberId = memberId
        Analytics.track("Reported user", Pair("member_id", memberId))
    }

    /** The message a message report is about (and its member), and the link reported in it. */
    private var reportedConversationId: String? = null
    private var reportedLink: String? = null

    fun trackReportedMessage(memberId: String?, conversationId: String?, link: String?) {
        reportedMemberId = memberId
        reportedConversationId = conversationId
        reportedLink = link
    }

    fun reportEntity(type: Int, tag: ReportTagViewData?, reason: String? = null) {
        stateLiveData.value = false
        viewModelScope.launch {
            val response = profileApi().submitReport(
                PostReportRequest(type, tag?.id, reason, reportedMemberId, reportedConversationId, reportedLink)
            )
            if (response is NetworkResponse.Success && response.body.success() == true) {
                submitLiveData.value = true
            }
            stateLiveData.value = true
        }
    }
}
