package app.feed

import app.flow.FeedSink
import app.store.CollectionUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Forwards the feed produced in a caller-supplied scope to the sink, including values emitted
 * before collection started.
 */
class FeedCollector(
    private val source: FeedSink,
    private val feedSource: FeedSource,
) {
    suspend fun collect(scope: CoroutineScope) {
        // Hands every element the feed produces in this scope to the sink.
        CollectionUtils.emitAll(source, feedSource.feed(scope), emitOldValues = true)
    }
}
