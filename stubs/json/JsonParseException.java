package json;

// Stand-in: a library internal (Lottie's JSON error) that only app/typesystem/TypeSystemContext, an R8-merged copy of
// several libraries' internals, names; nothing runs it here.
public class JsonParseException extends java.io.IOException {
}
