/*
 * Immutable, serializable wrapper around a single header string. It is written as a quoted,
 * escaped JSON string and is compared and hashed by that string.
 */
package app.jose;

import app.json.JsonAware;
import app.json.JsonEscaper;
import app.json.JsonValue;

import java.io.Serializable;

public class HeaderStringValue implements JsonAware, Serializable {
    public static final HeaderStringValue NONE;
    public final String value;

    static {
        ChangeStateMapping requirement = ChangeStateMapping.REQUIRED;
        // Shared constant for the header value none.
        NONE = new HeaderStringValue("none");
    }

    public HeaderStringValue(String str) {
        this.value = str;
    }

    @Override
    public final String toJsonString() {
        String str = this.value;
        int mode = JsonValue.defaultMode;
        // Wraps the escaped value in double quotes, giving a JSON string literal.
        return "\"" + JsonEscaper.escape(str) + "\"";
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares against the other object's toString, which for this class is its raw value.
        // Both equals and hashCode require a non-null value.
        return obj != null && (obj instanceof HeaderStringValue) && this.value.equals(obj.toString());
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
