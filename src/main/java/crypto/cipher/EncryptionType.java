/*
 * Encryption algorithms to choose from; AES is the only constant.
 */
package crypto.cipher;

public enum EncryptionType {
    AES
}
