/*
 * Parcelable list item pairing a question with its answer. It is created only through its Builder,
 * whose builder() method does the building, and toBuilder copies both fields back into a builder.
 */
package com.dordenia.likemindschat.common.model

import android.os.Parcelable
import app.ui.sheet.ListItem
import kotlinx.parcelize.Parcelize

@Parcelize
class FaqViewData private constructor(
    val question: String,
    val answer: String
) : Parcelable, ListItem {
    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    fun toBuilder(): Builder {
        return Builder()
            .question(question)
            .answer(answer)
    }

    class Builder {
        private var question = ""
        private var answer = ""

        fun question(question: String) = apply { this.question = question }
        fun answer(answer: String) = apply { this.answer = answer }

        fun builder() = FaqViewData(question, answer)
    }

    override fun getViewType(): Int {
        return 177
    }
}
