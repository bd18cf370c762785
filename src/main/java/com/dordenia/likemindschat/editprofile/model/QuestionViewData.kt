/*
 * Holds one profile question's display settings and answer as a Parcelable list item, built only
 * through the nested Builder because the constructor is private. getViewType turns the question's
 * fields into a row type: an explicit dynamicViewType first, then two special cases for field
 * questions, then a fixed table keyed by state. toBuilder copies every property into a new
 * Builder, so a caller can change a few values and build a separate instance. valueList reads a
 * multi-value answer back out of the single value string.
 */
package com.dordenia.likemindschat.editprofile.model

import android.os.Parcelable
import app.ui.sheet.ListItem
import kotlinx.parcelize.Parcelize

@Parcelize
class QuestionViewData private constructor(
    var id: Int?,
    var questionTitle: String,
    var state: Int,
    var value: String?,
    var optional: Boolean,
    var helpText: String?,
    var isSelected: Boolean?,
    var field: Boolean?,
    var isCompulsory: Boolean?,
    var isHidden: Boolean?,
    var minChars: String?,
    var maxChars: String?,
    var dateTime: String?,
    var answerPrivacy: String?,
    var profilePlatform: String?,
    var hasOthers: Boolean?,
    var isCommunityJoin: Boolean?,
    var isChecked: Boolean?,
    var isViewOnly: Boolean?,
    var directoryFields: Boolean?,
    var imageUrl: String?,
    var hideBottomLine: Boolean?,
    var dynamicViewType: Int?,
    var listOfOptions: List<OptionViewData>?,
    var isEditFlow: Boolean?,
    var questionChangeState: Int?,
    var canAddOtherOptions: Boolean?,
    var tempId: String?,
    var answerOfQuestion: String?,
    var isAnswerEditable: Boolean?,

    var toShowError: Boolean,
) : Parcelable, ListItem {

    companion object {
        /**
         * Joins several answers inside value; valueList splits on it, so anything that writes
         * multi-value answers must use the same string.
         */
        const val SEPARATOR = "$#"
    }

    /**
     * The branches are tried in order, so a non-null dynamicViewType wins over everything else.
     * For example, field true with state 10 gives 236 instead of the table's 51, while the same
     * state with field null or false gives 51.
     */
    override fun getViewType(): Int {
            return when {
                dynamicViewType != null -> {
                    dynamicViewType!!
                }

                // Comes before the state check, so a question with field true, isHidden true and
                // state 10 gets 233, not 236.
                field == true && isHidden == true -> 233

                field == true && state == 10 -> 236

                else -> {
                    // Reached when dynamicViewType is null and neither field rule applies.
                    getViewTypeFromState()
                }
            }
        }

    // Maps the question state to the list view type; unknown states give -1
    private fun getViewTypeFromState(): Int {
        // State 3 has no entry, so it falls to -1, as does the Builder's default state of -1.
        return when (state) {
            0 -> 52
            1 -> 53
            2 -> 54
            4 -> 45
            5 -> 46
            6 -> 47
            7 -> 48
            8 -> 49
            9 -> 50
            10 -> 51
            11 -> 232
            12 -> 253
            else -> -1
        }
    }

    /**
     * Passes every constructor property to the Builder, so toBuilder().value(x).build() gives a
     * changed copy and leaves this instance as it was. listOfOptions is passed as the same
     * reference, so the copy and the original share that list. A new property has to be added
     * here, as a Builder field and setter, and in build, or copies lose it.
     */
    fun toBuilder(): Builder {
        return Builder()
            .id(id)
            .questionTitle(questionTitle)
            .state(state)
            .value(value)
            .optional(optional)
            .helpText(helpText)
            .isSelected(isSelected)
            .field(field)
            .isCompulsory(isCompulsory)
            .isHidden(isHidden)
            .minChars(minChars)
            .maxChars(maxChars)
            .dateTime(dateTime)
            .answerPrivacy(answerPrivacy)
            .profilePlatform(profilePlatform)
            .hasOthers(hasOthers)
            .isCommunityJoin(isCommunityJoin)
            .isChecked(isChecked)
            .isViewOnly(isViewOnly)
            .directoryFields(directoryFields)
            .imageUrl(imageUrl)
            .hideBottomLine(hideBottomLine)
            .dynamicViewType(dynamicViewType)
            .listOfOptions(listOfOptions)
            .isEditFlow(isEditFlow)
            .questionChangeState(questionChangeState)
            .canAddOtherOptions(canAddOtherOptions)
            .tempId(tempId)
            .answerOfQuestion(answerOfQuestion)
            .isAnswerEditable(isAnswerEditable)
            .toShowError(toShowError)
    }

    /**
     * Only state 2 answers are split; any other state, or a null or empty value, gives an empty
     * list. For example, "a$#b" gives ["a", "b"], and "a$#" gives ["a", ""] because Kotlin's split
     * keeps trailing empty parts. A new ArrayList is returned on every call, so the caller may
     * change it without affecting value.
     */
    fun valueList(): ArrayList<String> {
        return if (state == 2 && !value.isNullOrEmpty()) {
            val newVal = value!!.split(SEPARATOR)
            ArrayList(newVal.toList())
        } else {
            ArrayList()
        }
    }

    /**
     * With no setters called, build gives an empty title, state -1, optional and toShowError
     * false, and null for every nullable property. That instance's getViewType returns -1.
     */
    class Builder {

        private var id: Int? = null
        private var questionTitle: String = ""
        private var state: Int = -1
        private var value: String? = null
        private var optional: Boolean = false
        private var helpText: String? = null
        private var isSelected: Boolean? = null
        private var field: Boolean? = null
        private var isCompulsory: Boolean? = null
        private var isHidden: Boolean? = null
        private var minChars: String? = null
        private var maxChars: String? = null
        private var dateTime: String? = null
        private var answerPrivacy: String? = null
        private var profilePlatform: String? = null
        /**
         * Stored under a singular name but set through hasOthers() and passed to the constructor's
         * hasOthers parameter in build.
         */
        private var hasOther: Boolean? = null
        private var isCommunityJoin: Boolean? = null
        private var isChecked: Boolean? = null
        private var isViewOnly: Boolean? = null
        private var directoryFields: Boolean? = null
        private var imageUrl: String? = null
        private var hideBottomLine: Boolean? = null
        private var dynamicViewType: Int? = null
        private var listOfOptions: List<OptionViewData>? = null
        private var isEditFlow: Boolean? = null
        private var questionChangeState: Int? = null
        private var canAddOtherOptions: Boolean? = null
        private var tempId: String? = null
        private var answerOfQuestion: String? = null
        private var isAnswerEditable: Boolean? = null
        private var toShowError: Boolean = false

        /**
         * Makes a new instance from the current field values on each call, so one Builder can
         * build several instances, and setters called later only affect later builds.
         */
        fun build(): QuestionViewData {
            return QuestionViewData(
                id = id,
                questionTitle = questionTitle,
                state = state,
                value = value,
                optional = optional,
                helpText = helpText,
                isSelected = isSelected,
                field = field,
                isCompulsory = isCompulsory,
                isHidden = isHidden,
                minChars = minChars,
                maxChars = maxChars,
                dateTime = dateTime,
                answerPrivacy = answerPrivacy,
                profilePlatform = profilePlatform,
                hasOthers = hasOther,
                isCommunityJoin = isCommunityJoin,
                isViewOnly = isViewOnly,
                imageUrl = imageUrl,
                hideBottomLine = hideBottomLine,
                isChecked = isChecked,
                directoryFields = directoryFields,
                dynamicViewType = dynamicViewType,
                listOfOptions = listOfOptions,
                isEditFlow = isEditFlow,
                questionChangeState = questionChangeState,
                canAddOtherOptions = canAddOtherOptions,
                tempId = tempId,
                answerOfQuestion = answerOfQuestion,
                isAnswerEditable = isAnswerEditable,
                toShowError = toShowError,
            )
        }

        /**
         * Each setter stores its argument and returns this Builder through apply, which allows the
         * chained calls used in toBuilder.
         */
        fun answerOfQuestion(answerOfQuestion: String?) =
            apply { this.answerOfQuestion = answerOfQuestion }

        fun answerPrivacy(privacy: String?) = apply { this.answerPrivacy = privacy }

        fun canAddOtherOptions(canAddOtherOptions: Boolean?) =
            apply { this.canAddOtherOptions = canAddOtherOptions }

        fun dateTime(dateTime: String?) =
            apply { this.dateTime = dateTime }

        fun directoryFields(directoryFields: Boolean?) = apply { this.directoryFields = directoryFields }

        fun dynamicViewType(dynamicViewType: Int?) =
            apply { this.dynamicViewType = dynamicViewType }

        fun field(field: Boolean?) =
            apply { this.field = field }

        fun hasOthers(hasOthers: Boolean?) = apply { this.hasOther = hasOthers }

        fun helpText(helpText: String?) =
            apply { this.helpText = helpText }

        fun hideBottomLine(hideBottomLine: Boolean?) =
            apply { this.hideBottomLine = hideBottomLine }

        fun id(id: Int?) =
            apply { this.id = id }

        fun imageUrl(imageUrl: String?) =
            apply { this.imageUrl = imageUrl }

        fun isAnswerEditable(isAnswerEditable: Boolean?) =
            apply { this.isAnswerEditable = isAnswerEditable }

        fun isChecked(isChecked: Boolean?) =
            apply { this.isChecked = isChecked }

        fun isCommunityJoin(isCommunityJoin: Boolean?) =
            apply { this.isCommunityJoin = isCommunityJoin }

        fun isCompulsory(isCompulsory: Boolean?) =
            apply { this.isCompulsory = isCompulsory }

        fun isEditFlow(isEditFlow: Boolean?) =
            apply { this.isEditFlow = isEditFlow }

        fun isHidden(isHidden: Boolean?) =
            apply { this.isHidden = isHidden }

        fun isSelected(isSelected: Boolean?) =
            apply { this.isSelected = isSelected }

        fun isViewOnly(isViewOnly: Boolean?) =
            apply { this.isViewOnly = isViewOnly }

        fun listOfOptions(listOfOptions: List<OptionViewData>?) =
            apply { this.listOfOptions = listOfOptions }

        fun maxChars(maxChars: String?) =
            apply { this.maxChars = maxChars }

        fun minChars(minChars: String?) =
            apply { this.minChars = minChars }

        /**
         * Non-null, like questionTitle, state and toShowError, because the matching constructor
         * parameters are non-null.
         */
        fun optional(optional: Boolean) =
            apply { this.optional = optional }

        fun profilePlatform(profilePlatform: String?) =
            apply { this.profilePlatform = profilePlatform }

        fun questionChangeState(questionChangeState: Int?) =
            apply { this.questionChangeState = questionChangeState }

        fun questionTitle(questionTitle: String) = apply { this.questionTitle = questionTitle }

        fun state(state: Int) = apply { this.state = state }

        fun tempId(tempId: String?) = apply { this.tempId = tempId }

        fun toShowError(toShowError: Boolean) = apply { this.toShowError = toShowError }

        /**
         * For state 2 questions this holds the SEPARATOR-joined entries that valueList splits.
         */
        fun value(value: String?) = apply { this.value = value }
    }
}
