/*
 * Models live conversation updates as a closed set of cases, so a when expression over it can
 * cover every case without an else branch.
 */
package com.elledor.sdk.conversation.model

import com.elledor.sdk.lanvofen.model.LanvofenEntity

sealed class LiveConversationResponse {
    /**
     * Each child event may carry a null entity, so handlers must allow for it.
     */
    data class ChildAdded (val response: LanvofenEntity?) : LiveConversationResponse()
    data class ChildChanged (val response: LanvofenEntity?) : LiveConversationResponse()
    data class ChildRemoved (val response: LanvofenEntity?) : LiveConversationResponse()
    data class ChildMoved (val response: LanvofenEntity?) : LiveConversationResponse()
    data class OnCancelled (val errorMessage : String) : LiveConversationResponse()
}
