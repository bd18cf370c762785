/*
 * Encryption strengths, each carrying an int code: NONE is 0, MEDIUM is 1.
 */
package crypto.cipher;

public enum CipherLevel {
    NONE(0),
    MEDIUM(1);

    private final int value;

    private CipherLevel(int value) {
        this.value = value;
    }

    public final int intValue() {
        return this.value;
    }
}
