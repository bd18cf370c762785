/*
 * A single hook with no argument and no result, which the caller runs once it is ready.
 */
package callback;

/** A step to run once what it waited for is there (the media picker's granted permissions). */
public interface SimpleCallback {
    void invoke();
}
