/*
 * Parcelable extras carrying the ids for a link report. Link is the only mutable field and starts
 * as null.
 */
package com.dordenia.likemindschat.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportLinkExtras(
    val lanvofenId: String,
    val conversationId: String?,
    val reportedMemberId: String?,
    var link: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }
}
