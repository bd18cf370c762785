package model;

// Stand-in: a library internal (kotlin-reflect's simple type) that only app/typesystem/TypeSystemContext, an R8-merged copy of
// several libraries' internals, names; nothing runs it here.
public interface SimpleType extends KotlinTypeMarker {
    KotlinTypeMarker unwrap();
}
