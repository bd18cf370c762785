/*
 * Registers an always-enabled callback bound to owner, so the dispatcher drops it when owner is
 * destroyed.
 */
package utils

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

/** Runs onBack on the back key while owner is at least started, in place of the default back. */
fun FragmentActivity.addBackPressedCallback(owner: LifecycleOwner, onBack: () -> Unit) {
    onBackPressedDispatcher.addCallback(owner, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = onBack()
    })
}
