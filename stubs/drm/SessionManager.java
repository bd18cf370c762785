package drm;

// Stand-in: a library internal (ExoPlayer's DRM session manager) that only app/typesystem/TypeSystemContext, an R8-merged copy of
// several libraries' internals, names; nothing runs it here.
import android.os.Looper;
import media.MediaFormat;
import players.OnKeyStatusChangeListener;

public interface SessionManager {
    void initializeHandler(Looper looper, OnKeyStatusChangeListener onKeyStatusChangeListener);
    SessionReference getEmptyScope(SessionEvents events, MediaFormat format);
    int countTypeParameters(MediaFormat format);
    Session createAnnotationProvider(SessionEvents events, MediaFormat format);
    void prepare();
    void release();
}
