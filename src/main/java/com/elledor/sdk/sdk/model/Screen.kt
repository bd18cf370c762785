/*
 * Holds one screen's call-to-action colour and text, heading, image, index and body text, each
 * mapped to a JSON key by @JsonField. The constructor is private, so instances come from
 * Builder.build() or from parcel reading, and toBuilder copies a Screen back into a Builder for
 * editing. writeToParcel and Creator.createFromParcel must keep the same field order.
 */
package com.elledor.sdk.sdk.model

import android.os.Parcel
import android.os.Parcelable
import app.annotations.JsonField

class Screen private constructor(
    @JsonField("cta_colour")
    var ctaColour: String,
    @JsonField("cta_text")
    var ctaText: String,
    @JsonField("heading")
    var heading: String,
    @JsonField("image")
    var image: String,
    @JsonField("index")
    var index: Int,
    @JsonField("text")
    var text: String
) : Parcelable {

    /**
     * Copies every current field into a new Builder, so changes made there leave this Screen as it
     * is until build() is called.
     */
    fun toBuilder(): Builder {
        return Builder()
            .ctaColour(this.ctaColour)
            .ctaText(this.ctaText)
            .heading(this.heading)
            .image(this.image)
            .index(this.index)
            .text(this.text)
    }

    class Builder {
        private var ctaColour: String = ""
        private var ctaText: String = ""
        private var heading: String = ""
        private var image: String = ""
        /**
         * -1 marks an index that was never set; build() does not check it, so a built Screen can
         * carry -1.
         */
        private var index: Int = -1
        private var text: String = ""

        fun ctaColour(ctaColour: String): Builder {
            this.ctaColour = ctaColour
            return this
        }

        fun ctaText(ctaText: String): Builder {
            this.ctaText = ctaText
            return this
        }

        fun heading(heading: String): Builder {
            this.heading = heading
            return this
        }

        fun image(image: String): Builder {
            this.image = image
            return this
        }

        fun index(index: Int): Builder {
            this.index = index
            return this
        }

        fun text(text: String): Builder {
            this.text = text
            return this
        }

        fun build(): Screen {
            return Screen(
                this.ctaColour,
                this.ctaText,
                this.heading,
                this.image,
                this.index,
                this.text
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes five strings and one int in declaration order, with index fifth, between image and
     * text; createFromParcel reads them back in that same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ctaColour)
        out.writeString(ctaText)
        out.writeString(heading)
        out.writeString(image)
        out.writeInt(index)
        out.writeString(text)
    }

    class Creator : Parcelable.Creator<Screen> {
        /**
         * readString() returns a nullable value, so !! throws NullPointerException if the parcel
         * holds null at that position.
         */
        override fun createFromParcel(parcel: Parcel): Screen {
            return Screen(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Screen?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Screen> = Creator()
    }
}
