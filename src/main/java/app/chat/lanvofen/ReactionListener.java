package app.chat.lanvofen;

/**
 * Marker type for the screen that takes the reactions picked in a message's reaction bar.
 */
public interface ReactionListener {
}
