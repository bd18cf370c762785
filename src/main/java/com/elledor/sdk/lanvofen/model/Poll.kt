/*
 * Describes one poll option for Gson, with no Parcelable support. Its id may arrive under "id" or
 * "draft_poll_id", and its sub text under "sub_text" or "subText"; Gson accepts any alternate name
 * when reading but writes only the primary one. Instances come only from Builder.build, because
 * the constructor is private. toBuilder copies all eight fields into a fresh Builder, so a changed
 * copy can be built without touching the original.
 */
package com.elledor.sdk.lanvofen.model

import com.elledor.sdk.member.model.Member
import com.google.gson.annotations.SerializedName

class Poll private constructor(
    @SerializedName(value = "id", alternate = ["draft_poll_id"])
    val id: String?,
    @SerializedName("text")
    val text: String,
    @SerializedName("is_selected")
    val isSelected: Boolean?,
    @SerializedName("percentage")
    val percentage: Int?,
    @SerializedName(value = "sub_text", alternate = ["subText"])
    val subText: String?,
    @SerializedName("no_votes")
    val noVotes: Int?,
    @SerializedName("member")
    val member: Member?,
    @SerializedName("user_id")
    val userId: String?
) {

    fun toBuilder(): Builder {
        return Builder()
            .id(id)
            .text(text)
            .isSelected(isSelected)
            .percentage(percentage)
            .subText(subText)
            .noVotes(noVotes)
            .member(member)
            .userId(userId)
    }

    class Builder {

        private var id: String? = null
        /**
         * text is the one non-null field, so a Builder that never receives text builds a Poll
         * whose text is the empty string rather than null.
         */
        private var text: String = ""
        private var isSelected: Boolean? = null
        private var percentage: Int? = null
        private var subText: String? = null
        private var noVotes: Int? = null
        private var member: Member? = null
        private var userId: String? = null

        fun id(id: String?): Builder {
            this.id = id
            return this
        }

        fun text(text: String): Builder {
            this.text = text
            return this
        }

        fun isSelected(isSelected: Boolean?): Builder {
            this.isSelected = isSelected
            return this
        }

        fun percentage(percentage: Int?): Builder {
            this.percentage = percentage
            return this
        }

        fun subText(subText: String?): Builder {
            this.subText = subText
            return this
        }

        fun noVotes(noVotes: Int?): Builder {
            this.noVotes = noVotes
            return this
        }

        fun member(member: Member?): Builder {
            this.member = member
            return this
        }

        fun userId(userId: String?): Builder {
            this.userId = userId
            return this
        }

        /**
         * Values are passed by position, so the argument order must follow the constructor's
         * parameter order.
         */
        fun build(): Poll {
            return Poll(id, text, isSelected, percentage, subText, noVotes, member, userId)
        }
    }

}
