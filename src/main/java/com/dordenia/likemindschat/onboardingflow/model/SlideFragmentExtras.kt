/*
 * Wraps a single Screen as a Parcelable, writing it with writeParcelable and reading it back
 * through CREATOR and the private parcel constructor.
 */
package com.dordenia.likemindschat.onboardingflow.model

import android.os.Parcel
import android.os.Parcelable

import com.elledor.sdk.sdk.model.Screen

data class SlideFragmentExtras(
    var screen: Screen
): Parcelable {

    /**
     * Reads the one Screen that writeToParcel wrote, and a null entry fails on the !! instead of
     * yielding extras with no screen.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readParcelable(SlideFragmentExtras::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(screen, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SlideFragmentExtras> {
        override fun createFromParcel(parcel: Parcel): SlideFragmentExtras {
            return SlideFragmentExtras(parcel)
        }

        override fun newArray(size: Int): Array<SlideFragmentExtras?> {
            return arrayOfNulls(size)
        }
    }
}
