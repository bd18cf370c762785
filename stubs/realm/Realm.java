package realm;

// Stand-in: a library internal (ExoPlayer's extractor seeker) that only app/typesystem/TypeSystemContext, an R8-merged copy of
// several libraries' internals, names; nothing runs it here.
import extractor.ExtractorInput;
import extractor.SeekMap;

public interface Realm {
    long getUnknownTimestamp(ExtractorInput input);
    SeekMap createTimeSource();
}
