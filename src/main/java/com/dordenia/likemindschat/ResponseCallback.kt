package com.dordenia.likemindschat

/**
 * Told the outcome of a DordeNia call: a GroupChatResponse, LogoutResponse or DeepLinkResponse.
 */
typealias ResponseCallback = (response: Any) -> Unit
