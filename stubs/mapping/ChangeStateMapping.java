package mapping;

// Stand-in: a library internal (kotlin-reflect's type builder factory) that only app/typesystem/TypeSystemContext, an R8-merged copy of
// several libraries' internals, names; nothing runs it here.
public interface ChangeStateMapping {
    StateMapping createTypeBuilder();
}
