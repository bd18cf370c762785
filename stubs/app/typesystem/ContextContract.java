package app.typesystem;

// Stand-in: a library internal (a merged interface) that only app/typesystem/TypeSystemContext, an R8-merged copy of
// several libraries' internals, names; nothing runs it here.
public interface ContextContract {
}
