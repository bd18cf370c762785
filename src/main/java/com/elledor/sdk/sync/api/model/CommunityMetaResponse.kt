package com.elledor.sdk.sync.api.model

import bl.b_2

import com.elledor.sdk.community.model.Community

/**
 * Either "max_last_updated" or "last_updated" fills maxLastUpdated; both fields and the list may
 * be null.
 */
data class CommunityMetaResponse(val communities: List<Community>?,
                                 @b_2("max_last_updated", alternate = ["last_updated"]) val maxLastUpdated: Long?)
