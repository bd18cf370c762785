/*
 * Forwards each refresh input unchanged to the feed source, adding nothing.
 */
package app.feed

import app.channel.FeedRefreshInput

class FeedRefresher(
    private val repository: FeedSource,
) {
    suspend fun refresh(input: FeedRefreshInput) {
        repository.refresh(input)
    }
}
