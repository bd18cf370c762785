/*
 * Declares an empty interface with no methods, constants or supertypes.
 */
package app.chat.lanvofen;

public interface PollResultMarker {
}
