/*
 * Immutable key/value record for one stored preference whose value may be null. Equality and
 * hashing cover both fields, and toString prints them as Preference(key=…, value=…).
 */
package app.store;

import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;

public final class Preference {

    public final String key;

    public final Long value;

    public Preference(String key, Long value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final String toString() {
        StringBuilder t = StringUtils.newBuilder("Preference(key=");
        t.append(this.key);
        t.append(", value=");
        t.append(this.value);
        t.append(')');
        return t.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Preference)) {
            return false;
        }
        Preference preference = (Preference) obj;
        if (!Intrinsics.areEqual(this.key, preference.key)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, preference.value);
    }

    @Override
    public final int hashCode() {
        // Combines with multiplier 31, and a null value adds 0: key "a" with a null value hashes
        // to "a".hashCode() * 31.
        int t = this.key.hashCode() * 31;
        Long l = this.value;
        return t + (l == null ? 0 : l.hashCode());
    }
}
