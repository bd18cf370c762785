/*
 * Wraps a MediaCodec.CryptoInfo together with a reusable Pattern, so encryption patterns can be
 * set on it without allocating a new Pattern each time.
 */
package app.media.decoder;

import android.media.MediaCodec;

public final class CryptoInfoWrapper {
    public final MediaCodec.CryptoInfo cryptoInfo;
    public final MediaCodec.CryptoInfo.Pattern pattern;


    public CryptoInfoWrapper(MediaCodec.CryptoInfo cryptoInfo) {
        this.cryptoInfo = cryptoInfo;
        this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    /**
     * Updates the shared Pattern in place and then sets it on the CryptoInfo, so the CryptoInfo
     * uses the new block counts.
     */
    public static void setPattern(CryptoInfoWrapper wrapper, int blocksToEncrypt, int blocksToSkip) {
        wrapper.pattern.set(blocksToEncrypt, blocksToSkip);
        wrapper.cryptoInfo.setPattern(wrapper.pattern);
    }
}
