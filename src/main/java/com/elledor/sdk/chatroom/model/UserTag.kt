/*
 * An immutable, Parcelable user tag: every property is val, so changing a value means calling
 * toBuilder, adjusting it, then building a new object. Gson reads it from JSON keys, including an
 * optional nested sdk_client_info object. uuid and sdkClientInfo are the only nullable properties,
 * and the builder leaves them null unless they are set.
 */
package com.elledor.sdk.chatroom.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import com.elledor.sdk.member.model.SDKClientInfo

import kotlinx.parcelize.Parcelize

@Parcelize
class UserTag private constructor(
    @field:SerializedName("id")
    val id: Int,

    @field:SerializedName("image_url")
    val imageUrl: String,

    @field:SerializedName("is_guest")
    val isGuest: Boolean,

    @field:SerializedName("name")
    val name: String,

    @field:SerializedName("user_unique_id")
    val userUniqueId: String,

    @field:SerializedName("uuid")
    val uuid: String?,

    @field:SerializedName("sdk_client_info")
    val sdkClientInfo: SDKClientInfo?,
) : Parcelable {

    /**
     * Copies all seven properties, including the nullable ones, so the new builder carries the
     * source values until fields are changed afterwards.
     */
    fun toBuilder(): Builder {
        return Builder()
            .id(id)
            .name(name)
            .imageUrl(imageUrl)
            .isGuest(isGuest)
            .userUniqueId(userUniqueId)
            .uuid(uuid)
            .sdkClientInfo(sdkClientInfo)
    }

    class Builder {
        private var id: Int = 0
        private var imageUrl: String = ""
        private var isGuest: Boolean = false
        private var name: String = ""
        private var userUniqueId: String = ""
        private var uuid: String? = null
        /**
         * uuid and sdkClientInfo stay null unless set; the other builder fields start at 0, an
         * empty string or false.
         */
        private var sdkClientInfo: SDKClientInfo? = null

        fun build(): UserTag {
            // The call is positional, so the order id, imageUrl, isGuest, name, userUniqueId,
            // uuid, sdkClientInfo must follow the constructor; the String parameters would accept
            // each other's values without a compile error.
            return UserTag(id, imageUrl, isGuest, name, userUniqueId, uuid, sdkClientInfo)
        }

        fun id(id: Int): Builder {
            this.id = id
            return this
        }

        fun imageUrl(imageUrl: String): Builder {
            this.imageUrl = imageUrl
            return this
        }

        fun isGuest(isGuest: Boolean): Builder {
            this.isGuest = isGuest
            return this
        }

        fun name(name: String): Builder {
            this.name = name
            return this
        }

        fun sdkClientInfo(sdkClientInfo: SDKClientInfo?): Builder {
            this.sdkClientInfo = sdkClientInfo
            return this
        }

        fun userUniqueId(userUniqueId: String): Builder {
            this.userUniqueId = userUniqueId
            return this
        }

        fun uuid(uuid: String?): Builder {
            this.uuid = uuid
            return this
        }
    }
}
