/*
 * The tags nest as data.report_tags, and data and the list may each be null. Every ReportTag has a
 * non-null id and name.
 */
package com.elledor.sdk.moderation.model

import app.annotations.JsonField

/**
 * The tags a report can be filed under (moderation/api/ProfileNetworkApi.fetchReportTags), under
 * data as the server answers.
 */
class FetchReportTagResponse(
    @JsonField("data") var data: FetchReportTagData?
)

class FetchReportTagData(
    @JsonField("report_tags") var reportTags: List<ReportTag>?
)

class ReportTag(
    @JsonField("id") var id: Int,
    @JsonField("name") var name: String
)
