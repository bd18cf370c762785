/*
 * Maps each CipherLevel ordinal to a case number; MEDIUM gets 1, and every other entry stays 0.
 */
package crypto.cipher;

public abstract class CipherLevelSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[CipherLevel.values().length];
        try {
            // A NoSuchFieldError is swallowed, so a missing constant just leaves its slot at 0.
            iArr[CipherLevel.MEDIUM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
