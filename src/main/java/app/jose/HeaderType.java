/*
 * Immutable header type token. It serializes to a quoted, escaped JSON string and is equal to any
 * HeaderType with the same text.
 */
package app.jose;

import app.json.JsonAware;
import app.json.JsonEscaper;
import app.json.JsonValue;

import java.io.Serializable;

public final class HeaderType implements JsonAware, Serializable {
    public final String value;

    static {
        new HeaderType("JOSE");
        new HeaderType("JOSE+JSON");
        new HeaderType("JWT");
    }

    public HeaderType(String str) {
        this.value = str;
    }

    @Override
    public final String toJsonString() {
        String str = this.value;
        int mode = JsonValue.defaultMode;
        return "\"" + JsonEscaper.escape(str) + "\"";
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        // The other object's toString returns its value, so equality reduces to string equality.
        return obj != null && (obj instanceof HeaderType) && this.value.equals(obj.toString());
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
