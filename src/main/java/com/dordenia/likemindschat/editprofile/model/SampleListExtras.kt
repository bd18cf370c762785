/*
 * Holds an optional list of SampleViewData in a Parcelable object that can only be made through
 * its Builder. toBuilder seeds a new Builder with the current list so that a changed copy can be
 * built.
 */
package com.dordenia.likemindschat.editprofile.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SampleListExtras private constructor(
    var listOfSamples: List<SampleViewData>?
) : Parcelable {

    fun toBuilder(): Builder {
        return Builder()
            .listOfSamples(listOfSamples)
    }

    @Suppress("DuplicatedCode")
    class Builder {
        /**
         * Defaults to an empty list, but the setter accepts null, so build can still produce a
         * null listOfSamples.
         */
        private var listOfSamples: List<SampleViewData>? = emptyList()

        fun listOfSamples(listOfSamples: List<SampleViewData>?) = apply { this.listOfSamples = listOfSamples }

        fun build(): SampleListExtras {
            return SampleListExtras(
                listOfSamples
            )
        }
    }
}
