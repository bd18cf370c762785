/*
 * Callback that receives a toggle's new state as a boolean.
 */
package app.callback;

public interface ToggleListener {

    void onToggled(boolean toggled);

}
