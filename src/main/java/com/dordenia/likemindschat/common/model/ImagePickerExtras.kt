/*
 * Parcelable options for an image picker, holding one nullable crop-square flag that is set
 * through its Builder.
 */
package com.dordenia.likemindschat.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ImagePickerExtras private constructor(var cropSquare: Boolean?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    fun toBuilder(): Builder {
        return Builder()
            .cropSquare(cropSquare)
    }

    class Builder {
        /**
         * Null by default, so the flag has three states: true, false and unset.
         */
        private var cropSquare: Boolean? = null

        fun cropSquare(cropSquare: Boolean?) = apply { this.cropSquare = cropSquare }

        fun build(): ImagePickerExtras {
            return ImagePickerExtras(
                cropSquare = cropSquare
            )
        }
    }
}
