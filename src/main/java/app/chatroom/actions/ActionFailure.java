package app.chatroom.actions;

/**
 * Base of the failures a chatroom action reports to the chat screen (follow, mute, leave, react,
 * post, delete, set topic, add a poll option); each carries its own error message.
 */
public abstract class ActionFailure {
}
