/*
 * A list item and Parcelable holding an id, a title and an optional route. The primary constructor
 * is private, so instances come only from the Builder or from a Parcel through CREATOR. toBuilder
 * copies the current fields into a new Builder so an edited copy can be built.
 */
package com.dordenia.likemindschat.chatroom.detail.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.sheet.ListItem

class ChatroomActionViewData private constructor(
    var id: String,
    var title: String,
    var route: String?
) : ListItem, Parcelable {

    /**
     * Reads fields in the same order writeToParcel writes them, and the !! makes a null id or
     * title fail here with an exception.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(route)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getViewType(): Int = 0

    class Builder {
        /**
         * These defaults let build() succeed with no setter calls, giving an empty id and title
         * and a null route.
         */
        private var id: String = ""
        private var title: String = ""
        private var route: String? = null

        fun id(id: String) = apply { this.id = id }
        fun title(title: String) = apply { this.title = title }
        fun route(route: String?) = apply { this.route = route }
        fun build() = ChatroomActionViewData(id, title, route)
    }

    companion object CREATOR : Parcelable.Creator<ChatroomActionViewData> {
        override fun createFromParcel(parcel: Parcel): ChatroomActionViewData {
            return ChatroomActionViewData(parcel)
        }

        override fun newArray(size: Int): Array<ChatroomActionViewData?> {
            return arrayOfNulls(size)
        }
    }

    fun toBuilder(): Builder {
        return Builder()
            .id(id)
            .title(title)
            .route(route)
    }
}
