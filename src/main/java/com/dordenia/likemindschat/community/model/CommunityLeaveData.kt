package com.dordenia.likemindschat.community.model

import android.os.Parcel
import android.os.Parcelable

/**
 * this class holds the data to show for the bottom sheet dialog of leaving community
 * @param title : Dialog title
 * @param subTitle : Dialog subtitle
 * @param negativeTitle : Negative action title
 * @param positiveTitle : positive action title
 * @param negativeAction : Negative action
 * @param positiveAction : Positive action
 * */
class CommunityLeaveData private constructor(
    var title: String?,
    var subTitle: String?,
    var negativeTitle: String?,
    var positiveTitle: String?,
    var negativeAction: String?,
    var positiveAction: String?,
) : Parcelable {

    /**
     * A builder class to build an instance of [Parcelable]
     * **/
    class Builder {
        /**
         * Every field defaults to null, so any value not passed to the builder stays null in the
         * built object.
         */
        private var title: String? = null
        private var subTitle: String? = null
        private var negativeTitle: String? = null
        private var positiveTitle: String? = null
        private var negativeAction: String? = null
        private var positiveAction: String? = null


        fun title(title: String?) = apply { this.title = title }
        fun subTitle(subTitle: String?) = apply { this.subTitle = subTitle }
        fun negativeTitle(negativeTitle: String?) =
            apply { this.negativeTitle = negativeTitle }

        fun positiveTitle(positiveTitle: String?) =
            apply { this.positiveTitle = positiveTitle }

        fun negativeAction(negativeAction: String?) =
            apply { this.negativeAction = negativeAction }

        fun positiveAction(positiveAction: String?) =
            apply { this.positiveAction = positiveAction }

        /**
         * @returns the instance of current parcelable object
         **/
        fun build() = CommunityLeaveData(
            title = title,
            subTitle = subTitle,
            negativeTitle = negativeTitle,
            positiveTitle = positiveTitle,
            negativeAction = negativeAction,
            positiveAction = positiveAction,
        )
    }

    /**
     * Converts the current instance to [Builder]
     * @returns [Builder]
     **/
    fun toBuilder(): Builder {
        // The setters run in a different order from the constructor, which does no harm because
        // each setter writes its own field by name.
        return Builder()
            .title(title)
            .subTitle(subTitle)
            .positiveTitle(positiveTitle)
            .negativeTitle(negativeTitle)
            .positiveAction(positiveAction)
            .negativeAction(negativeAction)
    }

    override fun describeContents() = 0

    /**
     * Any of the six strings may be null. writeString records null and readString returns it, so
     * nulls survive the round trip unchanged.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order here must match createFromParcel: title, subTitle, negativeTitle,
        // positiveTitle, negativeAction, positiveAction. All six are strings, so swapping two
        // lines would swap those values without any error.
        out.writeString(title)
        out.writeString(subTitle)
        out.writeString(negativeTitle)
        out.writeString(positiveTitle)
        out.writeString(negativeAction)
        out.writeString(positiveAction)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommunityLeaveData> = CommunityLeaveData.Creator()
    }

    class Creator : Parcelable.Creator<CommunityLeaveData> {
        override fun createFromParcel(parcel: Parcel): CommunityLeaveData {
            return CommunityLeaveData(
                title = parcel.readString(),
                subTitle = parcel.readString(),
                negativeTitle = parcel.readString(),
                positiveTitle = parcel.readString(),
                negativeAction = parcel.readString(),
                positiveAction = parcel.readString(),
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<CommunityLeaveData>(size)
    }
}
