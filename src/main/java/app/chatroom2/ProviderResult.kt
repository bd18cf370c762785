/*
 * Three results in a closed hierarchy, so a when over them is exhaustive; FollowError is a
 * MessageResult and is shown as a message.
 */
package app.chatroom2

/**
 * What the explore screen is told on its error flow: an error that ends the screen or a message
 * to show.
 */
sealed class ProviderResult

class ErrorResult(@JvmField val message: String?) : ProviderResult()

open class MessageResult(@JvmField val message: String?) : ProviderResult()

/** A follow or leave request the server refused, with its message. */
class FollowError(message: String?) : MessageResult(message)
