package drm;

// Stand-in: a library internal (ExoPlayer's unsupported DRM scheme error) that only app/typesystem/TypeSystemContext, an R8-merged copy of
// several libraries' internals, names; nothing runs it here.
public class UnsupportedSchemeError extends Exception {
}
