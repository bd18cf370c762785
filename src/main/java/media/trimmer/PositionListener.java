/*
 * Callback that receives a new integer position.
 */
package media.trimmer;

public interface PositionListener {
    void notifyPosition(int newPosition);
}
