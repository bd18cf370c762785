/*
 * Enumerates three states, INITIAL, UPDATE and ERROR, with no fields or behavior.
 */
package io.realm;

public enum y_2 {
    INITIAL,
    UPDATE,
    ERROR
}
