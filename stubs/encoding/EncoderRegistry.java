package encoding;

// Stand-in: a library internal (Firebase's encoder registry) that only app/typesystem/TypeSystemContext, an R8-merged copy of
// several libraries' internals, names; nothing runs it here.
public interface EncoderRegistry {
    void registerEncoder(Class<?> type, Object encoder);
}
