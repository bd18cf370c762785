/*
 * A single callback carrying the tapped tag, which may be null.
 */
package moderation

import com.dordenia.likemindschat.moderation.model.ReportTagViewData

/** Listener of the report screen's tags: a tap picks the tag. */
interface ReportTagListener {
    fun onReportTagClicked(reportTag: ReportTagViewData?)
}
