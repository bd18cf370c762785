/*
 * Starts collecting as soon as it is constructed, in the owner's lifecycle scope, so constructing
 * it is its whole use.
 */
package observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import flows.ExploreCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Collects [collector] while [owner] is started, again each time it starts; [onEnd] runs when the
 * owner's scope ends.
 */
class QueryBuilder(
    owner: LifecycleOwner,
    collector: ExploreCollector,
    onEnd: Function2<CoroutineScope, Continuation<Unit>, Any?>
) {
    init {
        owner.lifecycleScope.launch {
            try {
                // repeatOnLifecycle cancels the collection on stop and relaunches it on the next
                // start; it returns only when the scope ends, as on destroy, which is when the
                // finally block runs.
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) { collector.collect() }
            } finally {
                // onEnd runs with the launching coroutine as its receiver, after the collecting
                // has stopped.
                @Suppress("UNCHECKED_CAST")
                (onEnd as suspend CoroutineScope.() -> Unit).invoke(this)
            }
        }
    }
}
