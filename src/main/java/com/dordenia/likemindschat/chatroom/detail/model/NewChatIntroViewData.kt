/*
 * Holds an intro row's id, title, subtitle and admin flag as a list item with view type 100 that
 * can also pass through a Parcel. Instances come only from Builder, since the primary constructor
 * is private, and toBuilder gives a prefilled Builder for edits.
 */
package com.dordenia.likemindschat.chatroom.detail.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.sheet.ListItem

class NewChatIntroViewData private constructor(
    var id: String,
    var title: String,
    var isAdmin: Boolean,
    var subtitle: String
) : Parcelable, ListItem {

    fun toBuilder(): Builder =
        Builder()
            .id(id)
            .isAdmin(isAdmin)
            .title(title)
            .subtitle(subtitle)

    class Builder {
        // Unset text fields build as empty strings, and isAdmin builds as false.
        private var id: String = ""
        private var title: String = ""
        private var isAdmin: Boolean = false
        private var subtitle: String = ""

        fun id(id: String) = apply { this.id = id }
        fun title(title: String) = apply { this.title = title }
        fun subtitle(subtitle: String) = apply { this.subtitle = subtitle }
        fun isAdmin(isAdmin: Boolean) = apply { this.isAdmin = isAdmin }

        fun build() = NewChatIntroViewData(id, title, isAdmin, subtitle)
    }

    companion object CREATOR : Parcelable.Creator<NewChatIntroViewData> {
        override fun createFromParcel(parcel: Parcel): NewChatIntroViewData {
            return NewChatIntroViewData(parcel)
        }

        override fun newArray(size: Int): Array<NewChatIntroViewData?> {
            return arrayOfNulls(size)
        }
    }

    override fun getViewType(): Int = 100

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(id)
            writeString(title)
            // The flag travels as an int: true as 1, false as 0.
            writeInt(if (isAdmin) 1 else 0)
            writeString(subtitle)
        }
    }

    /**
     * Reads in the order writeToParcel writes; a null Parcel or a null string read fails through
     * !!.
     */
    private constructor(construct: Parcel?) : this(
        id = construct?.readString()!!,
        title = construct.readString()!!,
        isAdmin = construct.readInt() != 0,
        subtitle = construct.readString()!!
    )

}
