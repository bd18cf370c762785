/*
 * Declaration order sets compareTo order: WARNING < ERROR < HIDDEN.
 */
package diagnostics;

public enum Severity {
    WARNING,
    ERROR,
    HIDDEN
}
