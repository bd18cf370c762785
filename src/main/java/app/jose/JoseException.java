/*
 * Checked exception carrying a message and, optionally, the cause that triggered it.
 */
package app.jose;

public final class JoseException extends Exception {
    public JoseException(String str) {
        super(str);
    }

    public JoseException(String str, Throwable th) {
        super(str, th);
    }
}
