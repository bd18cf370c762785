package types;

// Stand-in: a library internal (kotlin-reflect's type projection) that only app/typesystem/TypeSystemContext, an R8-merged copy of
// several libraries' internals, names; nothing runs it here.
import model.SimpleType;

public interface TypeProjection {
    ProjectionKind getProjectionKind();

    boolean isStarProjection();

    SimpleType getType();
}
