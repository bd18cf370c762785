/*
 * Models the signed-in user with eight optional fields, each read from or written to its JSON
 * name. The constructor is private, so other code makes a User through Builder, which checks
 * nothing: unset fields stay null.
 */
package com.elledor.sdk.sdk.model

import app.annotations.JsonField

/**
 * The signed-in user as initiate returns it; UserInfoFetcher rebuilds it from the stored UserRO.
 */
class User private constructor(
    @JsonField("id") val id: String?,
    @JsonField("image_url") val imageUrl: String?,
    @JsonField("is_guest") val isGuest: Boolean?,
    @JsonField("name") val name: String?,
    @JsonField("organisation_name") val organisationName: String?,
    @JsonField("sdk_client_info") val sdkClientInfo: SDKClientInfo?,
    @JsonField("updated_at") val updatedAt: Long?,
    @JsonField("user_unique_id") val userUniqueId: String?
) {
    /**
     * Setters store a value and return this Builder through apply, so they chain; the last call
     * for a field wins.
     */
    class Builder {
        private var id: String? = null
        private var imageUrl: String? = null
        private var isGuest: Boolean? = null
        private var name: String? = null
        private var organisationName: String? = null
        private var sdkClientInfo: SDKClientInfo? = null
        private var updatedAt: Long? = null
        private var userUniqueId: String? = null

        fun id(id: String?) = apply { this.id = id }
        fun imageUrl(imageUrl: String?) = apply { this.imageUrl = imageUrl }
        fun isGuest(isGuest: Boolean?) = apply { this.isGuest = isGuest }
        fun name(name: String?) = apply { this.name = name }
        fun organisationName(organisationName: String?) = apply { this.organisationName = organisationName }
        fun sdkClientInfo(sdkClientInfo: SDKClientInfo?) = apply { this.sdkClientInfo = sdkClientInfo }
        fun updatedAt(updatedAt: Long?) = apply { this.updatedAt = updatedAt }
        fun userUniqueId(userUniqueId: String?) = apply { this.userUniqueId = userUniqueId }

        /**
         * Each call builds a new User from the values set so far, so Builder().build() gives a
         * User with every field null.
         */
        fun build() = User(id, imageUrl, isGuest, name, organisationName, sdkClientInfo, updatedAt, userUniqueId)
    }
}
