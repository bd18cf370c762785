/*
 * Declares a read-only contract exposing three integer arrays, an error, and a state.
 */
package io.realm;

public interface z_2 {
    int[] b();

    int[] c();

    int[] d();

    Throwable getError();

    y_2 getState();
}
