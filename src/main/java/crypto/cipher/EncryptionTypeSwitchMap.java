/*
 * Maps each EncryptionType ordinal to a case number; AES gets 1, and unset slots stay 0.
 */
package crypto.cipher;

public abstract class EncryptionTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[EncryptionType.values().length];
        try {
            // A NoSuchFieldError is swallowed, so a missing constant leaves its slot at 0.
            iArr[EncryptionType.AES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
