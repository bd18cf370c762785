package extractor;

// Stand-in: a library internal (ExoPlayer's unseekable seek map) that only app/typesystem/TypeSystemContext, an R8-merged copy of
// several libraries' internals, names; nothing runs it here.
public class UnseekableMap implements SeekMap {
    /**
     * Only the duration is kept here; ExoPlayer's SeekMap.Unseekable also answers isSeekable with
     * false.
     */
    public final long durationUs;

    public UnseekableMap(long durationUs) {
        this.durationUs = durationUs;
    }
}
