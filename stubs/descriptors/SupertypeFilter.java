package descriptors;

// Stand-in: a library internal (kotlin-reflect's supertype refiner) that only app/typesystem/TypeSystemContext, an R8-merged copy of
// several libraries' internals, names; nothing runs it here.
public interface SupertypeFilter {
}
