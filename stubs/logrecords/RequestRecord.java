package logrecords;

// Stand-in: a library internal (Firebase's log record) that only app/typesystem/TypeSystemContext, an R8-merged copy of
// several libraries' internals, names; nothing runs it here.
public class RequestRecord {
}
