package variance;

// Stand-in: a library internal (kotlin-reflect's projection kind conversion) that only app/typesystem/TypeSystemContext, an R8-merged copy of
// several libraries' internals, names; nothing runs it here.
import types.ProjectionKind;
import model.TypeVariance;

public final class CoroutineBuildersKt {
    public static TypeVariance toVariance(ProjectionKind kind) {
        // This stub gives null for every kind, while kotlin-reflect's conversion always returns a
        // variance.
        return null;
    }
}
