package support;

// Stand-in: a library internal (Lottie's value parser) that only app/typesystem/TypeSystemContext, an R8-merged copy of
// several libraries' internals, names; nothing runs it here.
import json.JsonParseException;
import json.JsonReader;

public interface ValueParser {
    Object computeScaledSize(JsonReader reader, float scale) throws JsonParseException;
}
