/*
 * Holds the display values for one tag entry, which can only be created through its nested Builder
 * because the constructor is private. A Builder starts from defaults: empty strings, a zero id,
 * false flags, and a null placeholder and UUIDs. Each setter overwrites one field and returns the
 * same Builder for chaining, and build copies the current values into a new object. toBuilder goes
 * the other way, seeding a fresh Builder with every field so that a copy can be changed and
 * rebuilt.
 */
package com.elledor.membertagging.model

import android.graphics.drawable.Drawable

class TagViewData private constructor(
    val name: String,
    val imageUrl: String,
    val id: Int,
    val isGuest: Boolean,
    val userUniqueId: String,
    val placeholder: Drawable?,
    val route: String,
    val tag: String,
    val description: String,
    val isLastItem: Boolean,
    val clientUUID: String?,
    val lmUUID: String?
) {

    class Builder {
        /**
         * build uses these defaults for any setter that is never called.
         */
        private var name: String = ""
        private var imageUrl: String = ""
        private var id: Int = 0
        private var isGuest: Boolean = false
        private var userUniqueId: String = ""
        private var placeholder: Drawable? = null
        private var route: String = ""
        private var tag: String = ""
        private var description: String = ""
        private var isLastItem: Boolean = false
        private var clientUUID: String? = null
        private var lmUUID: String? = null

        /**
         * Arguments are passed by position, so their order must match the constructor's
         * parameters; swapping two String fields here would still compile but would mix up their
         * values.
         */
        fun build(): TagViewData {
            return TagViewData(
                name,
                imageUrl,
                id,
                isGuest,
                userUniqueId,
                placeholder,
                route,
                tag,
                description,
                isLastItem,
                clientUUID,
                lmUUID,
            )
        }

        fun clientUUID(clientUUID: String?): Builder {
            this.clientUUID = clientUUID
            return this
        }

        fun description(description: String): Builder {
            this.description = description
            return this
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

        fun isLastItem(isLastItem: Boolean): Builder {
            this.isLastItem = isLastItem
            return this
        }

        fun lmUUID(lmUUID: String?): Builder {
            this.lmUUID = lmUUID
            return this
        }

        fun name(name: String): Builder {
            this.name = name
            return this
        }

        fun placeHolder(placeholder: Drawable?): Builder {
            this.placeholder = placeholder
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

        fun userUniqueId(userUniqueId: String): Builder {
            this.userUniqueId = userUniqueId
            return this
        }
    }

    /**
     * Each call returns a new Builder, so changing it never alters this object; for example,
     * toBuilder().isLastItem(true).build() gives a copy that differs only in that flag.
     */
    fun toBuilder(): Builder {
        return Builder()
            .name(name = name)
            .imageUrl(imageUrl = imageUrl)
            .id(id = id)
            .isGuest(isGuest = isGuest)
            .userUniqueId(userUniqueId = userUniqueId)
            .placeHolder(placeholder = placeholder)
            .route(route = route)
            .tag(tag = tag)
            .description(description = description)
            .isLastItem(isLastItem = isLastItem)
            .clientUUID(clientUUID = clientUUID)
            .lmUUID(lmUUID = lmUUID)
    }
}
