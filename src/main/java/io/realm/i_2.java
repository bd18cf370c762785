/*
 * Reads the set element at an index and converts it to the Java type chosen by the value-type
 * code. Integer codes narrow a stored Long, and code 10 wraps a native realm-any value.
 */
package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAny;

public final class i_2 extends r1 {

    public i_2(OsSet OsSet, e_2 realm, int valueType) {
        super(OsSet, realm);
        this.d = valueType;
    }

    public final int d;

    @Override
    public final Object a(int index) {
        Object obj = null;
        switch (d) {
            case 0:

                byte[] bytes = (byte[])(a.H(index));
                if (bytes != null) {
                    obj = bytes;
                }
                break;
            case 2:
                // A null element stays null in each narrowing case.
                Long longValue = (Long)(a.H(index));
                if (longValue != null) {
                    // Only the low 8 bits survive, so a stored 300 becomes 44.
                    obj = (Byte) longValue.byteValue();
                }
                break;
            case 7:
                Long longValue1L = (Long) (a.H(index));
                if (longValue1L != null) {
                    obj = longValue1L.intValue();
                }
                break;
            case 11:
                longValue1L = (Long) (a.H(index));
                if (longValue1L != null) {
                    // Only the low 16 bits survive, so a stored 70000 becomes 4464.
                    obj = longValue1L.shortValue();
                }
                break;
            case 10:
                NativeRealmAny nativeRealmAny = new NativeRealmAny(a.F(index));
                // The native value is converted with n0_2.c using b, then wrapped in l0_2.
                obj = new l0_2(n0_2.c(b, nativeRealmAny));
                break;
            default:
                // Other codes return the element unconverted, including null.
                obj = a.H(index);
                break;
        }
        return obj;
    }
}
