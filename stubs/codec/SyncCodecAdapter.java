/* Stand-in: a library internal (ExoPlayer's synchronous media codec adapter) that only codec/SdkComponents, an R8-merged copy of several libraries' internals, makes; nothing runs it here. */
package codec;

import android.media.MediaCodec;

public class SyncCodecAdapter implements CodecAdapter {
    public final MediaCodec codec;

    public SyncCodecAdapter(MediaCodec codec) {
        this.codec = codec;
    }
}
