/*
 * Encrypts and decrypts string values per account, deciding by CipherLevel and by whether the key
 * is listed in SensitiveKeys.keys. The constructor fixes the level, the account and an AesCipher.
 * encrypt turns listed values into bracketed byte-list text, and decrypt passes bracketed text to
 * the cipher together with the account id. The shared AppModule's bracket check is the only marker
 * separating encrypted values from plain ones, so plain text that starts with '[' and ends with
 * ']' is treated as encrypted.
 */
package crypto.cipher;

import androidx.fragment.app.x_2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import sdk.SensitiveKeys;

public final class IdentifierCache {
    /**
     * Shared instance, used in this class only for its bracket check.
     */
    public static final AppModule defaults = new AppModule();
    public CipherLevel level;
    public String accountId;
    public AesCipher cipher;
    public int mode;

    public IdentifierCache(int levelOrdinal, EncryptionType encryptionType, String accountId) {
        fs.b_2.i(encryptionType, "encryptionType");
        fs.b_2.i(accountId, "accountID");
        // The level is picked by ordinal position: 0 gives NONE, 1 gives MEDIUM, and any other
        // value throws ArrayIndexOutOfBoundsException.
        this.level = CipherLevel.values()[levelOrdinal];
        this.accountId = accountId;
        this.mode = 0;
        switch (encryptionType) {
            case AES:
                this.cipher = new AesCipher();
                return;
            // Reached only for constants other than AES.
            default:
                throw new x_2();
        }
    }

    // Only bracket-wrapped text is treated as encrypted; at MEDIUM level only listed keys are decrypted.
    public final String decrypt(String cipherText, String key) {
        fs.b_2.i(cipherText, "cipherText");
        fs.b_2.i(key, "key");
        // Unbracketed text is returned unchanged, whatever the level or key.
        if (defaults.isBracketWrapped(cipherText)) {
            switch (level) {
                case MEDIUM:
                    if (SensitiveKeys.keys.contains(key)) {
                        return cipher.decrypt(cipherText, accountId);
                    }
                    break;
                // The default branch covers NONE, so under NONE every bracketed value is decrypted
                // regardless of key, even though encrypt leaves values plain at that level.
                default:
                    cipherText = cipher.decrypt(cipherText, accountId);
                    break;
            }
        }
        return cipherText;
    }

    // At MEDIUM level, listed keys are encrypted and stored as the bracketed byte list.
    public final String encrypt(String plainText, String key) {
        fs.b_2.i(plainText, "plainText");
        fs.b_2.i(key, "key");
        switch (level) {
            case MEDIUM:
                // Skipping text that is already bracketed keeps a repeated encrypt from encrypting
                // the same stored value twice.
                if (SensitiveKeys.keys.contains(key) && !defaults.isBracketWrapped(plainText)) {
                    String secret = cipher.deriveKey(accountId);
                    Charset charset = StandardCharsets.UTF_8;
                    byte[] bytes = plainText.getBytes(charset);
                    byte[] encrypted = cipher.transform(1, secret, bytes);
                    if (encrypted != null) {
                        // Encrypted bytes {12, -3} become "[12, -3]", the bracketed form that
                        // decrypt and isBracketWrapped expect.
                        plainText = Arrays.toString(encrypted);
                        break;
                    }
                    // A null cipher result makes encrypt return null instead of the plain text, so
                    // callers must handle null.
                    plainText = null;
                }
                break;
            default:
                break;
        }
        return plainText;
    }
}
