/* Stand-in: ExoPlayer's decoder of serialized cue lists (text/x-exoplayer-cues), which ExoPlayer 2.14 doesn't have; codec/SdkComponents, an R8-merged copy of several libraries' internals, makes it; it decodes none. */
package text;

import com.google.android.exoplayer2.text.SimpleSubtitleDecoder;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.SubtitleDecoderException;

public class CueListDecoder extends SimpleSubtitleDecoder {
    public CueListDecoder() {
        super("CueListDecoder");
    }

    @Override
    protected Subtitle decode(byte[] data, int length, boolean reset) throws SubtitleDecoderException {
        // Throws for any input, where ExoPlayer's decoder unbundles the cue list.
        throw new SubtitleDecoderException("Cue lists are not decoded by this ExoPlayer version");
    }
}
