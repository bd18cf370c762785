/*
 * A single click listener serves three kinds of views, chosen by type: 0 for payment options, 1
 * for dialog options, and anything else for answer chips in the member profile editor. target is
 * cast to the holder that type expects, so type and target must match or the cast throws. position
 * indexes that holder's data.
 */
package app.lorsalix

import android.view.View
import app.fragments.EditMemberProfileFragment
import app.lorsalix.dialog.DialogHolder
import app.lorsalix.dialog.DialogUtils
import app.databinding.EditProfileQuestionBindingBase
import app.profile.form.EditProfileViewModel
import com.lorsalix.sdk.PaymentOptions
import com.google.android.material.chip.Chip
import com.dordenia.likemindschat.editprofile.model.QuestionViewData

class OptionClickListener(val target: Any, val position: Int, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val paymentHolder = target as PaymentHolder
                // Both calls read the same list entry at position, so position must be a valid
                // index into that list.
                paymentHolder.activity.s((paymentHolder.activity.l[position] as PaymentOptions).d, paymentHolder.activity.j)
                paymentHolder.activity.w((paymentHolder.activity.l[position] as PaymentOptions).c.name)
            }
            1 -> {
                val dialogHolder = target as DialogHolder
                // Choosing the option that is already selected skips selectOption but still
                // dismisses the dialog.
                if (position != dialogHolder.selected) {
                    DialogUtils.selectOption(dialogHolder.host, dialogHolder.options[position])
                }
                dialogHolder.host.dialog.dismiss()
            }
            else -> {
                val editMemberProfileFragment = target as EditMemberProfileFragment
                // The clicked chip's text is the answer to remove, and v must be a Chip.
                val option: String = (v as Chip).getText().toString()
                val binding = (editMemberProfileFragment.viewModel as EditProfileViewModel).getBinding(position)
                // With any other binding, the click has no effect.
                if (binding is EditProfileQuestionBindingBase) {
                    val data: QuestionViewData? = binding.mQuestionData
                    var updatedAnswer = ""
                    val answerList = data?.valueList()
                    // Answers are stored joined by "$#". For example, ["A","B","C"] with "B"
                    // clicked becomes "A$#C". Only the first matching entry is removed.
                    if (!answerList.isNullOrEmpty()) {
                        answerList.remove(option)
                        updatedAnswer = answerList.joinToString("$#")
                    }
                    // If data is null, updatedQuestion is null and that null is what goes to
                    // updateItem.
                    val updatedQuestion = data?.toBuilder()?.value(updatedAnswer)?.build()
                    editMemberProfileFragment.communityQuestionAdapter.updateItem(position, updatedQuestion)
                    editMemberProfileFragment.updateItemViewCacheSize()
                }
            }
        }
    }
}
