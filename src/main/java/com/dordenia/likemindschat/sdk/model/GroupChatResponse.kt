/*
 * Pairs a nullable User with a nullable Community, and either one may be absent.
 */
package com.dordenia.likemindschat.sdk.model

import androidx.annotation.Keep
import com.elledor.sdk.community.model.Community
import com.elledor.sdk.sdk.model.User

@Keep
data class GroupChatResponse(
    var user : User?,
    var community: Community?,
)
