/*
 * Bridges a suspend block, given as a raw Function2, to Flow.collect.
 */
package flows

import app.chatroom2.ProviderResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

/** Hands each result the explore screen's flow emits to [action] (a suspend block). */
class ExploreCollector(
    private val flow: Flow<ProviderResult>,
    private val action: Function2<ProviderResult, Continuation<Unit>, Any?>
) {
    suspend fun collect() {
        @Suppress("UNCHECKED_CAST")
        val block = action as suspend (ProviderResult) -> Unit
        flow.collect { block(it) }
    }
}
