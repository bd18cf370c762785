package models;

// Stand-in: a library internal (a library's debug flag) that only app/typesystem/TypeSystemContext, an R8-merged copy of
// several libraries' internals, names; nothing runs it here.
public final class RealmModel {
    public static boolean enabled;
}
