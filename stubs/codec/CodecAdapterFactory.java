/* Stand-in: a library internal (ExoPlayer's media codec adapter factory) that only codec/SdkComponents, an R8-merged copy of several libraries' internals, names; nothing runs it here. */
package codec;

import java.io.IOException;

public interface CodecAdapterFactory {
    CodecAdapter startCodec(CodecConfiguration configuration) throws IOException;
}
