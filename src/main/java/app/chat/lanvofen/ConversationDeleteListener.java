package app.chat.lanvofen;

/**
 * Marker type for the screen that deletes the messages its delete sheet confirms.
 */
public interface ConversationDeleteListener {
}
