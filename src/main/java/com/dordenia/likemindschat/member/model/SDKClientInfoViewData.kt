package com.dordenia.likemindschat.member.model

/** The SDK client's identity of a member, as the profile screen reads it (its uuid). */
data class SDKClientInfoViewData(val uuid: String?)
