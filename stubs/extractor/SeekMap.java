package extractor;

// Stand-in: a library internal (kotlin-reflect, ExoPlayer, Firebase or Lottie type) that only app/typesystem/TypeSystemContext, an R8-merged copy of
// several libraries' internals, names; nothing runs it here.
public interface SeekMap {
}
