/*
 * Holds one typed value together with an int code that fixes its kind: 6 integer, 1 boolean, 8
 * string, 2 date, 5 float, 4 double, 3 decimal, 7 object id, 9 UUID and 0 binary. The boxed
 * constructors set the code directly. The native constructor derives both the value and its type
 * enum from the code through two matching static switches. That code then drives b(), which
 * rebuilds a NativeRealmAny from the held value, and equals, which compares binary content and
 * integer magnitude itself.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.util.Arrays;
import java.util.Date;
import java.util.UUID;

import org.bson.types.Decimal128;
import org.bson.types.ObjectId;

public final class h_2 extends f0_2 {
    /**
     * Fixed at construction, this code picks the branch in both b() and equals.
     */
    public final int d;

    public h_2(Long x) {
        // Long and Integer share code 6 and the INTEGER type, so both are later read back through
        // Number.
        super(x, k0_2.INTEGER);
        this.d = 6;
    }

    public h_2(Integer x) {
        super(x, k0_2.INTEGER);
        this.d = 6;
    }

    public h_2(Boolean x) {
        super(x, k0_2.BOOLEAN);
        this.d = 1;
    }

    public h_2(String x) {
        super(x, k0_2.STRING);
        this.d = 8;
    }

    // Value and type are picked by the type index before the super constructor runs
    public h_2(NativeRealmAny x, int type_index) {
        // Java allows no statements before super, so static helpers compute the value and type;
        // for example, index 4 yields a Double from asDouble and DOUBLE. The native value itself
        // is also passed up.
        super(nativeValue(x, type_index), nativeType(type_index), x);
        d = type_index;
    }

    /**
     * Index 0 and any index not listed fall to the default and are read as binary.
     */
    private static Object nativeValue(NativeRealmAny x, int type_index) {
        switch (type_index) {
            case 1:
                return Boolean.valueOf(x.asBoolean());
            case 8:
                return x.asString();
            case 2:
                return x.asDate();
            case 5:
                return Float.valueOf(x.asFloat());
            case 4:
                return Double.valueOf(x.asDouble());
            case 3:
                return x.asDecimal128();
            case 7:
                return x.asObjectId();
            case 6:
                return Long.valueOf(x.asLong());
            case 9:
                return x.asUUID();
            default:
                return x.asBinary();
        }
    }

    private static k0_2 nativeType(int type_index) {
        switch (type_index) {
            case 1:
                return k0_2.BOOLEAN;
            case 8:
                return k0_2.STRING;
            case 2:
                return k0_2.DATE;
            case 5:
                return k0_2.FLOAT;
            case 4:
                return k0_2.DOUBLE;
            case 3:
                return k0_2.DECIMAL128;
            case 7:
                return k0_2.OBJECT_ID;
            case 6:
                return k0_2.INTEGER;
            case 9:
                return k0_2.UUID;
            default:
                return k0_2.BINARY;
        }
    }

    @Override
    public final NativeRealmAny b() {
        // Code 9 and any code not listed take the UUID branch; each cast throws ClassCastException
        // if c does not hold the type the code implies.
        switch (d) {
            case 1:
                return new NativeRealmAny((Boolean) Boolean.class.cast(this.c));
            case 8:
                return new NativeRealmAny((String) String.class.cast(this.c));
            case 2:
                return new NativeRealmAny((Date) Date.class.cast(this.c));
            case 5:
                return new NativeRealmAny((Float) Float.class.cast(this.c));
            case 4:
                return new NativeRealmAny((Double) Double.class.cast(this.c));
            case 0:
                return new NativeRealmAny((byte[]) byte[].class.cast(this.c));
            case 3:
                return new NativeRealmAny((Decimal128) Decimal128.class.cast(this.c));
            case 7:
                return new NativeRealmAny((ObjectId) ObjectId.class.cast(this.c));
            case 6:
                // The Number constructor accepts both the Integer and Long values stored under
                // code 6.
                return new NativeRealmAny((Number) Number.class.cast(this.c));
            default:
                return new NativeRealmAny((UUID) UUID.class.cast(this.c));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        switch (this.d) {
            case 0:
                Class<byte[]> cls = byte[].class;
                // Only an exact h_2 instance can match; anything else returns false before the
                // cast.
                if (obj == null || !h_2.class.equals(obj.getClass())) {
                    return false;
                }
                // Arrays are compared element by element, because array equals would only test
                // identity.
                return Arrays.equals((byte[]) cls.cast(this.c), (byte[]) ((n0_2) obj).e(cls));
            case 6:
                if (obj == null || !h_2.class.equals(obj.getClass())) {
                    return false;
                }
                n0_2 realmAnyValue = (n0_2) obj;
                // Comparing long values makes Integer 5 equal to Long 5, though
                // Integer.equals(Long) is false.
                if (((Number) Number.class.cast(this.c)).longValue() != ((Number) realmAnyValue.e(Number.class)).longValue()) {
                    z = false;
                }
                return z;
            default:
                // Every other code relies on the superclass comparison.
                return super.equals(obj);
        }
    }
}
