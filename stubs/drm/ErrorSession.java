package drm;

// Stand-in: a library internal (ExoPlayer's failed DRM session) that only app/typesystem/TypeSystemContext, an R8-merged copy of
// several libraries' internals, names; nothing runs it here.
public class ErrorSession implements Session {
    public final SessionError error;

    public ErrorSession(SessionError error) {
        this.error = error;
    }
}
