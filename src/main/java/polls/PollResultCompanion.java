/*
 * A constructor-only type; callers may pass any object and any mask.
 */
package polls;

/**
 * ChatManager's companion (its defaultConfig); it holds nothing.
 */
public final class PollResultCompanion {
    public PollResultCompanion(Object marker, int mask) {
    }
}
