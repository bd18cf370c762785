/* Stand-in: a library internal (ExoPlayer's media codec adapter, whose synchronous form can't be made outside ExoPlayer) that only codec/SdkComponents, an R8-merged copy of several libraries' internals, names; nothing runs it here. */
package codec;

public interface CodecAdapter {
}
