/*
 * Represents a null value tagged k0_2.NULL, which yields null for any requested class and prints
 * as "null".
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

public final class x_2 extends n0_2 {
    public x_2() {
        super(k0_2.NULL);
    }

    public x_2(NativeRealmAny nativeRealmAny) {
        super(k0_2.NULL, nativeRealmAny);
    }

    @Override
    public NativeRealmAny b() {
        // Each call creates a new no-argument NativeRealmAny.
        return new NativeRealmAny();
    }

    @Override
    public Object e(Class clazz) {
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality checks only the exact class, so any two x_2 instances are equal.
        return obj != null && x_2.class.equals(obj.getClass());
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public String toString() {
        return "null";
    }
}
