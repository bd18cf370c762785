/*
 * Handles clicks on the member moderation screen by kind: 0 navigates back, and any other kind
 * shows progress and asks the view model for the searched member's rights by email. That request
 * uses the adapter's current rights rows and the fragment's extras.
 */
package app.moderation

import android.view.View
import com.dordenia.likemindschat.moderation.model.ManagementRightPermissionViewData
import com.dordenia.likemindschat.moderation.view.MemberModerationFragment
import app.ui.ProgressHelper
import com.dordenia.likemindschat.moderation.viewmodel.MemberModerationViewModel

class MemberModerationClickListener(
    val fragment: MemberModerationFragment,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                fragment.requireActivity().onBackPressed()
            }

            else -> {
                val rightsList =
                    fragment.mAdapter.items().map { it as ManagementRightPermissionViewData }
                val email =
                    fragment.binding.searchInput.text?.trim().toString()

                ProgressHelper.showProgress(fragment.binding.progressBar, false)

                val viewModel = fragment.viewModel as MemberModerationViewModel

                // A missing community id becomes an empty string, while a missing member id skips
                // the view model request entirely.
                val communityId = fragment.extras.communityId ?: ""
                val memberId = fragment.extras.memberId?.toInt()

                memberId?.let { mid ->
                    viewModel.getSearchedMemberRightsByEmail(
                        rightsList,
                        email,
                        mid,
                        communityId,
                    )
                }
            }
        }
    }
}
