/*
 * One poll option as a list-row value, made through Builder or copied with toBuilder, and passed
 * between screens in a Parcel. text is the only non-null field; every other field may be absent.
 * equals and hashCode compare all thirteen fields, and writeToParcel and createFromParcel move
 * them with writeValue and readValue in the same order. An option can point back to its
 * PollInfoData and to a parent conversation or chatroom, so copying, comparing and parcelling an
 * option also reach into those objects.
 */
package com.dordenia.likemindschat.chatroom.detail.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.sheet.ListItem
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData
import com.dordenia.likemindschat.member.model.MemberViewData

/**
 * One option of a poll as its row shows it: text, votes, whether the member chose it, and where
 * the poll sits (pollSourceType 1 = in a chatroom card, 2 = in a conversation). Written from the
 * members its callers use.
 */
class PollViewData private constructor(
    val id: String?,
    val text: String,
    val isSelected: Boolean?,
    val percentage: Int?,
    val noVotes: Int?,
    val member: MemberViewData?,
    val pollInfoData: PollInfoData?,
    val toShowResults: Boolean?,
    val pollSourceType: Int?,
    val parentConversation: LanvofenAnswerViewData?,
    val parentChatroom: LanvofenViewData?,
    val parentViewItemPosition: Int?,
    val parentId: String?
) : ListItem, Parcelable {

    /** The poll option row (PollItemDelegate). */
    override fun getViewType(): Int = 26

    /**
     * Keeps every field. PollView relies on this to flip only isSelected on each option.
     */
    fun toBuilder(): Builder = Builder().id(id).text(text).isSelected(isSelected)
        .percentage(percentage).noVotes(noVotes).member(member).pollInfoData(pollInfoData)
        .toShowResults(toShowResults).pollSourceType(pollSourceType)
        .parentConversation(parentConversation).parentChatroom(parentChatroom)
        .parentViewItemPosition(parentViewItemPosition).parentId(parentId)

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes the same thirteen fields in the same order as fields(). The fields are listed
        // again here rather than taken from fields(), so a new field must be added to both lists
        // and to createFromParcel.
        listOf(id, text, isSelected, percentage, noVotes, member, pollInfoData, toShowResults,
            pollSourceType, parentConversation, parentChatroom, parentViewItemPosition, parentId)
            .forEach { out.writeValue(it) }
    }

    /**
     * Compares field by field. PollView's pollData setter depends on this: comparing option lists
     * with != keeps the member's picks when a rebound poll has equal options.
     */
    override fun equals(other: Any?): Boolean = other is PollViewData && fields() == other.fields()

    override fun hashCode(): Int = fields().hashCode()

    private fun fields() = listOf(id, text, isSelected, percentage, noVotes, member, pollInfoData,
        toShowResults, pollSourceType, parentConversation, parentChatroom, parentViewItemPosition,
        parentId)

    class Builder {
        private var id: String? = null
        // Defaults to an empty string so build() never passes a null text, even when text is never
        // set.
        private var text: String = ""
        private var isSelected: Boolean? = null
        private var percentage: Int? = null
        private var noVotes: Int? = null
        private var member: MemberViewData? = null
        private var pollInfoData: PollInfoData? = null
        private var toShowResults: Boolean? = null
        private var pollSourceType: Int? = null
        private var parentConversation: LanvofenAnswerViewData? = null
        private var parentChatroom: LanvofenViewData? = null
        private var parentViewItemPosition: Int? = null
        private var parentId: String? = null

        fun id(id: String?) = apply { this.id = id }
        fun text(text: String) = apply { this.text = text }
        fun isSelected(isSelected: Boolean?) = apply { this.isSelected = isSelected }
        fun percentage(percentage: Int?) = apply { this.percentage = percentage }
        fun noVotes(noVotes: Int?) = apply { this.noVotes = noVotes }
        fun member(member: MemberViewData?) = apply { this.member = member }
        fun pollInfoData(pollInfoData: PollInfoData?) = apply { this.pollInfoData = pollInfoData }
        fun toShowResults(toShowResults: Boolean?) = apply { this.toShowResults = toShowResults }
        fun pollSourceType(pollSourceType: Int?) = apply { this.pollSourceType = pollSourceType }
        fun parentConversation(parentConversation: LanvofenAnswerViewData?) =
            apply { this.parentConversation = parentConversation }
        fun parentChatroom(parentChatroom: LanvofenViewData?) = apply { this.parentChatroom = parentChatroom }
        fun parentViewItemPosition(parentViewItemPosition: Int?) =
            apply { this.parentViewItemPosition = parentViewItemPosition }
        fun parentId(parentId: String?) = apply { this.parentId = parentId }

        fun build() = PollViewData(id, text, isSelected, percentage, noVotes, member, pollInfoData,
            toShowResults, pollSourceType, parentConversation, parentChatroom,
            parentViewItemPosition, parentId)
    }

    /**
     * Named CREATOR so it is the static field that Android's Parcelable lookup needs.
     */
    companion object CREATOR : Parcelable.Creator<PollViewData> {
        override fun createFromParcel(parcel: Parcel): PollViewData {
            val loader = PollViewData::class.java.classLoader
            fun <T> next(): T = @Suppress("UNCHECKED_CAST") (parcel.readValue(loader) as T)
            // text is read as a nullable String and falls back to "" when null, which keeps text
            // non-null across a Parcel. The other twelve reads are cast, unchecked, to their
            // constructor types in order.
            return PollViewData(next(), next<String?>() ?: "", next(), next(), next(), next(),
                next(), next(), next(), next(), next(), next(), next())
        }

        override fun newArray(size: Int): Array<PollViewData?> = arrayOfNulls(size)
    }
}
