/*
 * Carries a list of communities and their newest update time; the time field maps to the
 * max_last_updated key, with last_updated given as an alternate.
 */
package com.elledor.sdk.sync.api.model

import app.annotations.JsonField

import com.elledor.sdk.community.model.Community

data class CommunityMetaResponse(val communities: List<Community>?,
                                 @JsonField("max_last_updated", alternate = ["last_updated"]) val maxLastUpdated: Long?)
