/*
 * Wraps a delegate value, built from a nullable Integer or String with null mapped to an x_2
 * instance, and forwards equality, hashing and text to it. a() returns the pointer of a
 * NativeRealmAny kept on that delegate.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

public final class l0_2 {
    public final n0_2 a;

    public l0_2(n0_2 delegate2) {
        this.a = delegate2;
    }

    public static l0_2 b() {
        return new l0_2(new x_2());
    }

    public static l0_2 c(Integer value) {
        // A null argument gives the same kind of delegate as b().
        return new l0_2(value == null ? new x_2() : new h_2(value));
    }

    public static l0_2 d(String value) {
        return new l0_2(value == null ? new x_2() : new h_2(value));
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof l0_2)) {
            return false;
        }
        // Distinct wrappers compare equal whenever their delegates do, keeping equals consistent
        // with hashCode.
        return this.a.equals(((l0_2) obj).a);
    }

    @Override
    public final String toString() {
        return this.a.toString();
    }

    // The native value is created lazily and cached on the delegate.
    public final long a() {
        n0_2 delegate = this.a;
        NativeRealmAny nativeRealmAny;
        // Locking on the delegate lets only one thread run delegate.b(), even when several
        // wrappers share that delegate.
        synchronized (delegate) {
            if (delegate.a == null) {
                delegate.a = delegate.b();
            }
            nativeRealmAny = delegate.a;
        }
        return nativeRealmAny.getNativePtr();
    }
}
