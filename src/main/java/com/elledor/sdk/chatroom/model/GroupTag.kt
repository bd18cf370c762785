/*
 * A Parcelable group tag that callers can only create through Builder, because the constructor is
 * private; Gson fills the same fields straight from their JSON keys. toBuilder copies all five
 * values into a fresh Builder, so a caller can change some of them and build a new instance. The
 * original keeps its values unless its var fields are assigned directly.
 */
package com.elledor.sdk.chatroom.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GroupTag private constructor(
    @field:SerializedName("description")
    var description: String,

    @field:SerializedName("name")
    var name: String,

    @field:SerializedName("route")
    var route: String,

    @field:SerializedName("tag")
    var tag: String,

    @field:SerializedName("image_url")
    var imageUrl: String,
) : Parcelable {

    fun toBuilder(): Builder {
        return Builder()
            .tag(tag)
            .description(description)
            .name(name)
            .route(route)
            .imageUrl(imageUrl)
    }

    class Builder {
        /**
         * Any field that is never set builds as an empty string, not null.
         */
        private var description: String = ""
        private var name: String = ""
        private var route: String = ""
        private var tag: String = ""
        private var imageUrl: String = ""

        fun build(): GroupTag {
            // The arguments are positional, so this order must stay description, name, route, tag,
            // imageUrl to match the constructor.
            return GroupTag(description, name, route, tag, imageUrl)
        }

        fun description(description: String): Builder {
            this.description = description
            return this
        }

        fun imageUrl(imageUrl: String): Builder {
            this.imageUrl = imageUrl
            return this
        }

        fun name(name: String): Builder {
            this.name = name
            return this
        }

        fun route(route: String): Builder {
            this.route = route
            return this
        }

        fun tag(tag: String): Builder {
            this.tag = tag
            return this
        }
    }
}
