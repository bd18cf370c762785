package drm;

// Stand-in: a library internal (ExoPlayer's DRM session reference) that only app/typesystem/TypeSystemContext, an R8-merged copy of
// several libraries' internals, names; nothing runs it here.
public interface SessionReference {
    SessionReference EMPTY = new SessionReference() {
    };
}
