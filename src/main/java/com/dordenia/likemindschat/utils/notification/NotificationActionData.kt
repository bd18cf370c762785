package com.dordenia.likemindschat.utils.notification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a chat notification's follow, vote, know-more, register and join actions and its tap carry
 * to NotificationActionBroadcastReceiver: the chatroom and community, the group route the
 * notification was posted under and the route its tap opens, the push's title and text, and its
 * analytics category.
 */
@Parcelize
class NotificationActionData(
    val chatroomId: Int?,
    val communityId: Int?,
    val groupRoute: String,
    val childRoute: String,
    val title: String?,
    val subTitle: String?,
    val category: String?,
    val subcategory: String?
) : Parcelable {

    /** The callers' form with the default-call marker [marker], always null. */
    constructor(
        chatroomId: Int?,
        communityId: Int?,
        groupRoute: String,
        childRoute: String,
        title: String?,
        subTitle: String?,
        category: String?,
        subcategory: String?,
        @Suppress("UNUSED_PARAMETER") marker: Any?
    ) : this(chatroomId, communityId, groupRoute, childRoute, title, subTitle, category, subcategory)
}
