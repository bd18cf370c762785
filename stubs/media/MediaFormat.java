package media;

// Stand-in: a library internal (ExoPlayer's format) that only app/typesystem/TypeSystemContext, an R8-merged copy of
// several libraries' internals, names; nothing runs it here.
public class MediaFormat {
    public Object drmData;
}
