package logrecords;

// Stand-in: a library internal (Firebase's log record encoder) that only app/typesystem/TypeSystemContext, an R8-merged copy of
// several libraries' internals, names; nothing runs it here.
public final class RequestRecordEncoder {
    public static final RequestRecordEncoder INSTANCE = new RequestRecordEncoder();
}
