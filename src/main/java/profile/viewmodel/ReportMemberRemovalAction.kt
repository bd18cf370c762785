/*
 * A function object in the shape of a suspend call that, when invoked with a scope, starts the
 * view model's member removal.
 */
package profile.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The removal dialog's confirm (app/profile/ProfileDialogClickListener), launched in the profile's
 * view model scope: the member on show ([memberId] of [communityId]) leaves the community, and the
 * removal is reported as completed.
 */
class ReportMemberRemovalAction(
    private val memberId: String,
    private val communityId: String,
    private val viewModel: ProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // invoke returns Unit directly, so it never suspends its caller.
        viewModel.removeMember()
        return Unit
    }
}
