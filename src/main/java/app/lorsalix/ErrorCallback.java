/*
 * Single-method callback that receives an error message as a string.
 */
package app.lorsalix;

public interface ErrorCallback {
    void onError(String error);
}
