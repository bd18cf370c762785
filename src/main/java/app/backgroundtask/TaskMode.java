/*
 * Two task modes, auto and manual, with no behaviour.
 */
package app.backgroundtask;

public enum TaskMode {
    auto,
    manual
}
