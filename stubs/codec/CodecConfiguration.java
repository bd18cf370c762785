/* Stand-in: a library internal (ExoPlayer's media codec configuration) that only codec/SdkComponents, an R8-merged copy of several libraries' internals, names; nothing runs it here. */
package codec;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;

public class CodecConfiguration {
    public MediaCodecInfo codecInfo;
    public MediaFormat mediaFormat;
    public Surface surface;
    public MediaCrypto crypto;
}
