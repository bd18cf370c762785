/*
 * Carries a user name, a user id and a guest flag as a parcelable, and all three may be null. The
 * Builder starts them differently: userName as an empty string, userId as null and isGuest as
 * false. toBuilder copies the current values, so a single field can be changed and the object
 * rebuilt.
 */
package com.dordenia.likemindschat.home.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class MyHomeExtras private constructor(
    var userName: String?,
    var userId: String?,
    var isGuest: Boolean?
) : Parcelable {

    fun toBuilder(): Builder {
        return Builder()
            .userName(userName)
            .userId(userId)
            .isGuest(isGuest)
    }

    class Builder {
        private var userName: String? = ""
        private var userId: String? = null
        private var isGuest: Boolean? = false

        fun userName(userName: String?) = apply { this.userName = userName }

        fun userId(userId: String?) = apply { this.userId = userId }

        fun isGuest(isGuest: Boolean?) = apply { this.isGuest = isGuest }

        fun build(): MyHomeExtras {
            return MyHomeExtras(
                userName,
                userId,
                isGuest
            )
        }
    }
}
