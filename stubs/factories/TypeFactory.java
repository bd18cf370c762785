package factories;

// Stand-in: a library internal (kotlin-reflect's type factory) that only app/typesystem/TypeSystemContext, an R8-merged copy of
// several libraries' internals, names; nothing runs it here.
public class TypeFactory {
}
