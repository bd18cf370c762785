/*
 * Lists three field attribute markers: indexed, primary key and required.
 */
package io.realm;

public enum q {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
