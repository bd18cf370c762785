package support;

// Stand-in: a library internal (Lottie's JSON value reader) that only app/typesystem/TypeSystemContext, an R8-merged copy of
// several libraries' internals, names; nothing runs it here.
import json.JsonParseException;
import json.JsonReader;

public final class JsonValues {
    public static float readValue(JsonReader reader) throws JsonParseException {
        // Always throws, where Lottie's reader returns the number it read.
        throw new JsonParseException();
    }
}
