/*
 * A one-method callback that the home feed's summary row calls on a tap.
 */
package homefeed

/**
 * Listener of the home feed's summary row: a tap opens the community's chatrooms.
 */
interface HomeFeedListener {
    fun onHomeFeedClicked()
}
