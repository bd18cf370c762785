package components;

// Stand-in: a library internal (Firebase's encoder configurator) that only app/typesystem/TypeSystemContext, an R8-merged copy of
// several libraries' internals, names; nothing runs it here.
public interface BaseRealm {
}
