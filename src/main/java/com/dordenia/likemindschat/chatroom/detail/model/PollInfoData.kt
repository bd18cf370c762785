/*
 * Settings and options of one poll, as a value with a private constructor that is made through
 * Builder or copied with toBuilder. It is Parcelable so it can move between screens. equals and
 * hashCode compare all twelve fields through one ordered list, and writeToParcel writes that same
 * list with writeValue; createFromParcel reads the values back in the same order. Each option is a
 * PollViewData that can itself hold a PollInfoData, so parcelling and equality recurse through
 * both types.
 */
package com.dordenia.likemindschat.chatroom.detail.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A poll's settings and options as a chatroom card or conversation carries them (the view form
 * of the poll fields of LanvofenAnswerRO and the SDK's poll conversation). Written from the
 * members its callers use.
 */
class PollInfoData private constructor(
    val pollViewDataList: List<PollViewData>?,
    val multipleSelectNum: Int?,
    val multipleSelectState: Int?,
    val pollType: Int?,
    val pollTypeText: String?,
    val submitTypeText: String?,
    val isAnonymous: Boolean?,
    val allowAddOption: Boolean?,
    val isPollSubmitted: Boolean?,
    val expiryTime: Long?,
    val toShowResult: Boolean?,
    val pollAnswerText: String?
) : Parcelable {

    /** The poll's answer line as shown under it; null when there is none. */
    fun pollAnswerTextUpdated(): String? = pollAnswerText?.takeIf { it.isNotEmpty() }

    /**
     * Copies all twelve fields. Changing one setter and calling build() gives a copy that differs
     * only in that field.
     */
    fun toBuilder(): Builder = Builder().pollViewDataList(pollViewDataList)
        .multipleSelectNum(multipleSelectNum).multipleSelectState(multipleSelectState)
        .pollType(pollType).pollTypeText(pollTypeText).submitTypeText(submitTypeText)
        .isAnonymous(isAnonymous).allowAddOption(allowAddOption).isPollSubmitted(isPollSubmitted)
        .expiryTime(expiryTime).toShowResult(toShowResult).pollAnswerText(pollAnswerText)

    /**
     * This list sets the field order for equality, hashing and writing. A new field must be added
     * here, in the constructor and in createFromParcel at the same position; otherwise parcelled
     * values come back shifted by one.
     */
    private fun fields() = listOf(pollViewDataList, multipleSelectNum, multipleSelectState,
        pollType, pollTypeText, submitTypeText, isAnonymous, allowAddOption, isPollSubmitted,
        expiryTime, toShowResult, pollAnswerText)

    /**
     * Lists compare element by element with equals, so two polls are equal when every field
     * matches, including each option through PollViewData.equals. For example, a poll equals its
     * own toBuilder().build() copy.
     */
    override fun equals(other: Any?): Boolean = other is PollInfoData && fields() == other.fields()

    override fun hashCode(): Int = fields().hashCode()

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeValue tags each entry with its type, so nulls, boxed numbers, strings and the
        // options list all go through one call. The tag is what lets readValue restore a null
        // field as null.
        fields().forEach { out.writeValue(it) }
    }

    class Builder {
        private var pollViewDataList: List<PollViewData>? = null
        private var multipleSelectNum: Int? = null
        private var multipleSelectState: Int? = null
        private var pollType: Int? = null
        private var pollTypeText: String? = null
        private var submitTypeText: String? = null
        private var isAnonymous: Boolean? = null
        private var allowAddOption: Boolean? = null
        private var isPollSubmitted: Boolean? = null
        private var expiryTime: Long? = null
        private var toShowResult: Boolean? = null
        private var pollAnswerText: String? = null

        fun pollViewDataList(pollViewDataList: List<PollViewData>?) =
            apply { this.pollViewDataList = pollViewDataList }
        fun multipleSelectNum(multipleSelectNum: Int?) = apply { this.multipleSelectNum = multipleSelectNum }
        fun multipleSelectState(multipleSelectState: Int?) =
            apply { this.multipleSelectState = multipleSelectState }
        fun pollType(pollType: Int?) = apply { this.pollType = pollType }
        fun pollTypeText(pollTypeText: String?) = apply { this.pollTypeText = pollTypeText }
        fun submitTypeText(submitTypeText: String?) = apply { this.submitTypeText = submitTypeText }
        fun isAnonymous(isAnonymous: Boolean?) = apply { this.isAnonymous = isAnonymous }
        fun allowAddOption(allowAddOption: Boolean?) = apply { this.allowAddOption = allowAddOption }
        fun isPollSubmitted(isPollSubmitted: Boolean?) = apply { this.isPollSubmitted = isPollSubmitted }
        fun expiryTime(expiryTime: Long?) = apply { this.expiryTime = expiryTime }
        fun toShowResult(toShowResult: Boolean?) = apply { this.toShowResult = toShowResult }
        fun pollAnswerText(pollAnswerText: String?) = apply { this.pollAnswerText = pollAnswerText }

        fun build() = PollInfoData(pollViewDataList, multipleSelectNum, multipleSelectState,
            pollType, pollTypeText, submitTypeText, isAnonymous, allowAddOption, isPollSubmitted,
            expiryTime, toShowResult, pollAnswerText)
    }

    /**
     * Named CREATOR so that it is the static CREATOR field that Android's Parcelable lookup needs.
     */
    companion object CREATOR : Parcelable.Creator<PollInfoData> {
        override fun createFromParcel(parcel: Parcel): PollInfoData {
            val loader = PollInfoData::class.java.classLoader
            // Each call reads the next value in order and casts it, unchecked, to the type the
            // constructor parameter expects. The class loader lets readValue rebuild the parcelled
            // options.
            fun <T> next(): T = @Suppress("UNCHECKED_CAST") (parcel.readValue(loader) as T)
            // Twelve reads in constructor order, matching the twelve writeValue calls: the first
            // fills pollViewDataList and the last fills pollAnswerText.
            return PollInfoData(next(), next(), next(), next(), next(), next(), next(), next(),
                next(), next(), next(), next())
        }

        override fun newArray(size: Int): Array<PollInfoData?> = arrayOfNulls(size)
    }
}
