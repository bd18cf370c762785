/*
 * Describes the encryption of a media sample as an immutable value: a key id, key and IV, plus
 * counts of encrypted and clear blocks. The constructor validates its inputs. Instances compare
 * and hash by all five fields, so they can serve as map keys.
 */
package app.media.decoder;

import android.text.TextUtils;

import java.util.Objects;

import common.ByteData;
import util.Checks;

public final class CryptoSettings {
  public final String keyId;
  public final ByteData key;
  public final ByteData iv;
  public final int encryptedBlocks;

  public final int clearBlocks;

  public CryptoSettings(
      String keyId, ByteData key, ByteData iv, int encryptedBlocks, int clearBlocks) {
    // At most one block count may be non-zero, e.g. (1, 9) is rejected while (0, 9) and (0, 0)
    // pass.
    Checks.checkArgument(encryptedBlocks == 0 || clearBlocks == 0);
    // A null or empty key id is rejected, so equals and hashCode can dereference it safely.
    if (TextUtils.isEmpty(keyId)) {
      throw new IllegalArgumentException();
    }
    this.keyId = keyId;
    this.key = Objects.requireNonNull(key);
    this.iv = Objects.requireNonNull(iv);
    this.encryptedBlocks = encryptedBlocks;
    this.clearBlocks = clearBlocks;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CryptoSettings that = (CryptoSettings) o;
    return encryptedBlocks == that.encryptedBlocks
        && clearBlocks == that.clearBlocks
        && keyId.equals(that.keyId)
        && key.equals(that.key)
        && iv.equals(that.iv);
  }

  @Override
  public int hashCode() {
    // Standard 31-multiplier hash over the same five fields that equals compares, so equal
    // settings hash alike.
    int result = 17;
    result = 31 * result + encryptedBlocks;
    result = 31 * result + clearBlocks;
    result = 31 * result + keyId.hashCode();
    result = 31 * result + key.hashCode();
    result = 31 * result + iv.hashCode();
    return result;
  }
}
