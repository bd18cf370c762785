package transcode;

// Stand-in: a library internal (Glide's resource transcoder) that only app/typesystem/TypeSystemContext, an R8-merged copy of
// several libraries' internals, names; nothing runs it here.
import options.Options;
import resources.Resource;

public interface Transcoder {
    Resource substituteNonNull(Resource resource, Options options);
}
