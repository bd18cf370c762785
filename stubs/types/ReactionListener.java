package types;

// Stand-in: a library internal (a timestamp listener) that only app/typesystem/TypeSystemContext, an R8-merged copy of
// several libraries' internals, names; nothing runs it here.
public interface ReactionListener {
    void onTimestamp(long timestamp);
}
