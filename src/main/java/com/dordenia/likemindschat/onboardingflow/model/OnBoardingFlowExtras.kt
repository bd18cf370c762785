/*
 * Carries the onboarding screen list between Android components as a Parcelable. writeToParcel
 * writes the list size and then each Screen, and the private parcel constructor, reached through
 * CREATOR, reads the count and rebuilds the list in that same order.
 */
package com.dordenia.likemindschat.onboardingflow.model

import android.os.Parcel
import android.os.Parcelable

import com.elledor.sdk.sdk.model.Screen

import java.util.ArrayList

data class OnBoardingFlowExtras(
    var screens: List<Screen>
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        ArrayList<Screen>().apply {
            // The count read first decides how many Screens follow, and a null Screen in the
            // parcel throws on the !!.
            repeat(parcel.readInt()) {
                add(parcel.readParcelable<Screen>(OnBoardingFlowExtras::class.java.classLoader)!!)
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(screens.size)
        screens.forEach {
            parcel.writeParcelable(it, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OnBoardingFlowExtras> {
        override fun createFromParcel(parcel: Parcel): OnBoardingFlowExtras {
            return OnBoardingFlowExtras(parcel)
        }

        override fun newArray(size: Int): Array<OnBoardingFlowExtras?> {
            return arrayOfNulls(size)
        }
    }
}
