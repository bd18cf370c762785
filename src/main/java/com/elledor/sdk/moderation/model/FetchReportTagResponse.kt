package com.elledor.sdk.moderation.model

import app.annotations.JsonField

/**
 * The tags a report can be filed under (moderation/api/ProfileNetworkApi.fetchReportTags).
 */
class FetchReportTagResponse(
    @JsonField("report_tags") var reportTags: List<ReportTag>?
)

class ReportTag(
    @JsonField("id") var id: Int,
    @JsonField("name") var name: String
)
