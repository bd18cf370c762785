/*
 * Declares a frame that can return the frame that called it, so frames can be linked into a caller
 * chain.
 */
package app.coroutines;

public interface CallerFrame {
    public CallerFrame getCallerFrame();
}
