/*
 * Records whether the pinned, additional and event chatroom fetches have finished, and carries the
 * three flags as a Parcelable. The constructor is private, so instances come from Builder.build or
 * the Parcel Creator. toBuilder copies the flags into a new Builder, so one flag can be changed
 * and a fresh status built. Parcel writes and reads must keep the same order: pinned, additional,
 * event.
 */
package com.dordenia.likemindschat.community.model

import android.os.Parcel
import android.os.Parcelable

class OnBoardingChatroomFetchStatus private constructor(
    var pinnedChatroomFetched: Boolean,
    var additionalChatroomFetched: Boolean,
    var eventChatroomFetched: Boolean,
) : Parcelable {

    fun toBuilder(): Builder {
        return Builder()
            .additionalChatroomFetched(additionalChatroomFetched)
            .pinnedChatroomFetched(pinnedChatroomFetched)
            .eventChatroomFetched(eventChatroomFetched)
    }

    @Suppress("UNCHECKED_CAST")
    class Builder {
        /**
         * Every flag starts false, so a Builder with no setters called builds a status where
         * nothing is fetched.
         */
        private var additionalChatroomFetched: Boolean = false
        private var pinnedChatroomFetched: Boolean = false
        private var eventChatroomFetched: Boolean = false

        fun build(): OnBoardingChatroomFetchStatus {
            return OnBoardingChatroomFetchStatus(
                pinnedChatroomFetched,
                additionalChatroomFetched,
                eventChatroomFetched,
            )
        }

        fun additionalChatroomFetched(additionalChatroomFetched: Boolean) = apply { this.additionalChatroomFetched = additionalChatroomFetched }

        fun eventChatroomFetched(eventChatroomFetched: Boolean) = apply { this.eventChatroomFetched = eventChatroomFetched }

        fun pinnedChatroomFetched(pinnedChatroomFetched: Boolean) = apply { this.pinnedChatroomFetched = pinnedChatroomFetched }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each flag is written as an int, 1 for true and 0 for false; createFromParcel reads them
        // back by position and treats any nonzero value as true.
        out.writeInt(if (pinnedChatroomFetched) 1 else 0)
        out.writeInt(if (additionalChatroomFetched) 1 else 0)
        out.writeInt(if (eventChatroomFetched) 1 else 0)
    }

    class Creator : Parcelable.Creator<OnBoardingChatroomFetchStatus> {
        override fun createFromParcel(parcel: Parcel) = OnBoardingChatroomFetchStatus(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<OnBoardingChatroomFetchStatus?>(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
