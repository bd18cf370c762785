package io.realm;

import com.elledor.sdk.db.model.TestimonialRO;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import androidx.recyclerview.widget.u_2;

@SuppressWarnings("all")
public  final class z3 extends TestimonialRO
    implements fs.f0_2 {

    @Override
    public h0_2 b() {
        return b;
    }

    /**
     * Lazily binds this proxy to the row and Realm staged in the thread-local context. This runs
     * at most once, because later calls return while b is already set.
     */
    @Override
    public void a() {
        if (b != null) {
            return;
        }
        // The context must have been filled by d_2.b just before the constructor runs, as c()
        // does. Otherwise it holds no row for this proxy.
        final d_2 context = (d_2) e_2.j.get();
        a = (y3_2) context.c;
        final h0_2 state = new h0_2(this);
        b = state;
        state.e = context.a;
        state.c = context.b;
        state.f = context.d;
        state.g = context.e;
    }

    public static final OsObjectSchemaInfo c;

    public y3_2 a;

    public h0_2 b;

    static {
        // Schema for the "TestimonialRO" table with eight columns, none of them a primary key. The
        // column order here must stay in line with the column indexes held in the y3_2 column
        // info.
        final u_2 builder = new u_2("TestimonialRO", false, 8, 0);
        builder.c("id", RealmFieldType.INTEGER, false, false);
        builder.c("memberName", RealmFieldType.STRING, false, false);
        builder.c("testimonial", RealmFieldType.STRING, false, false);
        builder.c("url", RealmFieldType.STRING, false, false);
        builder.c("createdAt", RealmFieldType.INTEGER, false, false);
        builder.c("updatedAt", RealmFieldType.INTEGER, false, false);
        builder.c("card", RealmFieldType.INTEGER, false, false);
        builder.c("chatroomId", RealmFieldType.INTEGER, false, false);
        c = builder.e();
    }

    public z3() {
        // Calls into the state from the constructor, so a() must already have set b by this point.
        // In c() the thread-local context is staged before `new z3()` for this reason.
        b.e();
    }

    @SuppressWarnings("cast")
    public Integer realmGet$id() {
        // Checks the Realm's thread and open state before the row is read. A null cell comes back
        // as null and is never converted to 0.
        b.e.b();
        if (b.c.isNull(a.e)) {
            return null;
        }
        // The column is stored as a long, so the cast to int keeps only the low 32 bits of a wider
        // stored value.
        return (int) b.c.getLong(a.e);
    }

    public void realmSet$id(Integer value) {
        // Branch for a proxy still under construction. When b.f is false the write is dropped
        // without any error. Otherwise the value goes straight to the table by object key, and the
        // usual checks on b.c are skipped.
        if (b.b) {
            if (!b.f) {
                return;
            }
            final fs.h0_2 row = b.c;
            if (value == null) {
                row.getTable().L(a.e, row.getObjectKey());
            } else {
                row.getTable().K(a.e, row.getObjectKey(), value);
            }
            return;
        }
        // Ordinary managed write. A null argument clears the cell and never stores 0 or an empty
        // string.
        b.e.b();
        if (value == null) {
            b.c.setNull(a.e);
        } else {
            b.c.setLong(a.e, value);
        }
    }

    public String realmGet$memberName() {
        b.e.b();
        return (java.lang.String) b.c.getString(a.f);
    }

    public void realmSet$memberName(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final fs.h0_2 row = b.c;
            if (value == null) {
                row.getTable().L(a.f, row.getObjectKey());
            } else {
                row.getTable().M(a.f, row.getObjectKey(), value);
            }
            return;
        }
        b.e.b();
        if (value == null) {
            b.c.setNull(a.f);
        } else {
            b.c.setString(a.f, value);
        }
    }

    public String realmGet$testimonial() {
        b.e.b();
        return (java.lang.String) b.c.getString(a.g);
    }

    public void realmSet$testimonial(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final fs.h0_2 row = b.c;
            if (value == null) {
                row.getTable().L(a.g, row.getObjectKey());
            } else {
                row.getTable().M(a.g, row.getObjectKey(), value);
            }
            return;
        }
        b.e.b();
        if (value == null) {
            b.c.setNull(a.g);
        } else {
            b.c.setString(a.g, value);
        }
    }

    public String realmGet$url() {
        b.e.b();
        return (java.lang.String) b.c.getString(a.h);
    }

    public void realmSet$url(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final fs.h0_2 row = b.c;
            if (value == null) {
                row.getTable().L(a.h, row.getObjectKey());
            } else {
                row.getTable().M(a.h, row.getObjectKey(), value);
            }
            return;
        }
        b.e.b();
        if (value == null) {
            b.c.setNull(a.h);
        } else {
            b.c.setString(a.h, value);
        }
    }

    public Long realmGet$createdAt() {
        b.e.b();
        if (b.c.isNull(a.i)) {
            return null;
        }
        return (long) b.c.getLong(a.i);
    }

    public void realmSet$createdAt(Long value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final fs.h0_2 row = b.c;
            if (value == null) {
                row.getTable().L(a.i, row.getObjectKey());
            } else {
                row.getTable().K(a.i, row.getObjectKey(), value);
            }
            return;
        }
        b.e.b();
        if (value == null) {
            b.c.setNull(a.i);
        } else {
            b.c.setLong(a.i, value);
        }
    }

    public Long realmGet$updatedAt() {
        b.e.b();
        if (b.c.isNull(a.j)) {
            return null;
        }
        return (long) b.c.getLong(a.j);
    }

    public void realmSet$updatedAt(Long value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final fs.h0_2 row = b.c;
            if (value == null) {
                row.getTable().L(a.j, row.getObjectKey());
            } else {
                row.getTable().K(a.j, row.getObjectKey(), value);
            }
            return;
        }
        b.e.b();
        if (value == null) {
            b.c.setNull(a.j);
        } else {
            b.c.setLong(a.j, value);
        }
    }

    public Integer realmGet$card() {
        b.e.b();
        if (b.c.isNull(a.k)) {
            return null;
        }
        return (int) b.c.getLong(a.k);
    }

    public void realmSet$card(Integer value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final fs.h0_2 row = b.c;
            if (value == null) {
                row.getTable().L(a.k, row.getObjectKey());
            } else {
                row.getTable().K(a.k, row.getObjectKey(), value);
            }
            return;
        }
        b.e.b();
        if (value == null) {
            b.c.setNull(a.k);
        } else {
            b.c.setLong(a.k, value);
        }
    }

    public Integer realmGet$chatroomId() {
        b.e.b();
        if (b.c.isNull(a.l)) {
            return null;
        }
        return (int) b.c.getLong(a.l);
    }

    public void realmSet$chatroomId(Integer value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final fs.h0_2 row = b.c;
            if (value == null) {
                row.getTable().L(a.l, row.getObjectKey());
            } else {
                row.getTable().K(a.l, row.getObjectKey(), value);
            }
            return;
        }
        b.e.b();
        if (value == null) {
            b.c.setNull(a.l);
        } else {
            b.c.setLong(a.l, value);
        }
    }

    /**
     * Copies an unmanaged or foreign object into this Realm as a new row. An object that is
     * already managed by the same Realm path comes back unchanged. An object from a Realm on
     * another thread is rejected.
     */
    @SuppressWarnings("all")
    public static TestimonialRO c(j0_2 realm, y3_2 columnInfo, TestimonialRO object, Map cache, Set flags) {
        // Frozen objects skip the same-Realm shortcut and are always copied into a new row.
        if (object instanceof fs.f0_2 && !f1.isFrozen(object)) {
            fs.f0_2 cachedRealmObject = (fs.f0_2) object;
            if (cachedRealmObject.b().e != null) {
                final e_2 otherRealm = cachedRealmObject.b().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        d_2 objectContext = (d_2) e_2.j.get();
        // The cache maps each source object to its managed copy. A repeated object therefore gets
        // one row only, and cycles end here.
        fs.f0_2 cachedRealmObject = (fs.f0_2) cache.get(object);
        if (cachedRealmObject != null) {
            return (TestimonialRO) cachedRealmObject;
        }
        Table table = realm.q0(TestimonialRO.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.F(columnInfo.e, object.realmGet$id());
        builder.l0(columnInfo.f, object.realmGet$memberName());
        builder.l0(columnInfo.g, object.realmGet$testimonial());
        builder.l0(columnInfo.h, object.realmGet$url());
        builder.H(columnInfo.i, object.realmGet$createdAt());
        builder.H(columnInfo.j, object.realmGet$updatedAt());
        builder.F(columnInfo.k, object.realmGet$card());
        builder.F(columnInfo.l, object.realmGet$chatroomId());

        // Builds the row. The proxy must then be created while the context is staged, and the
        // context is cleared afterwards so the next proxy on this thread does not reuse it.
        UncheckedRow row = builder.n0();
        d_2 context = (d_2) e_2.j.get();
        context.b(realm, row, realm.k.e(TestimonialRO.class), false, Collections.<String> emptyList());
        TestimonialRO realmObject = new z3();
        context.a();
        cache.put(object, realmObject);
        return realmObject;
    }

    /**
     * Makes a detached copy of a managed object. The cache keeps the depth at which each object
     * was first copied.
     */
    public static TestimonialRO d(TestimonialRO realmObject, int currentDepth, Map cache) {
        // Copies are not limited in depth.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        fs.e0_2 cachedObject = (fs.e0_2) cache.get(realmObject);
        TestimonialRO unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TestimonialRO();
            cache.put(realmObject, new fs.e0_2(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (TestimonialRO)cachedObject.b;
            }
            unmanagedObject = (TestimonialRO)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // Fails for objects that are not managed by a Realm.
        j0_2 objectRealm = (j0_2) ((fs.f0_2) realmObject).b().e;
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$memberName(realmObject.realmGet$memberName());
        unmanagedObject.realmSet$testimonial(realmObject.realmGet$testimonial());
        unmanagedObject.realmSet$url(realmObject.realmGet$url());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
        unmanagedObject.realmSet$card(realmObject.realmGet$card());
        unmanagedObject.realmSet$chatroomId(realmObject.realmGet$chatroomId());
        return unmanagedObject;
    }

    /**
     * Inserts the object as a new row through native setters without building any proxy, and
     * returns its object key. An object already managed by the same Realm path returns its
     * existing key and is not inserted again.
     */
    public static long e(j0_2 realm, TestimonialRO object, Map cache) {
        if (object instanceof fs.f0_2 && !f1.isFrozen(object)) {
            fs.f0_2 objectProxy = (fs.f0_2) object;
            if (objectProxy.b().e != null && objectProxy.b().e.c.c.equals(realm.c.c)) {
                return objectProxy.b().c.getObjectKey();
            }
        }
        Table table = realm.q0(TestimonialRO.class);
        long tableNativePtr = table.a;
        y3_2 columnInfo = (y3_2) realm.k.e(TestimonialRO.class);
        long objectKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so later references to the same object
        // resolve to this row.
        cache.put(object, objectKey);
        Integer realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.e, objectKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objectKey, false);
        }
        String realmGet$memberName = object.realmGet$memberName();
        if (realmGet$memberName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objectKey, realmGet$memberName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objectKey, false);
        }
        String realmGet$testimonial = object.realmGet$testimonial();
        if (realmGet$testimonial != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objectKey, realmGet$testimonial, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objectKey, false);
        }
        String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objectKey, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objectKey, false);
        }
        Long realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.i, objectKey, realmGet$createdAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objectKey, false);
        }
        Long realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.j, objectKey, realmGet$updatedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, objectKey, false);
        }
        Integer realmGet$card = object.realmGet$card();
        if (realmGet$card != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.k, objectKey, realmGet$card, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, objectKey, false);
        }
        Integer realmGet$chatroomId = object.realmGet$chatroomId();
        if (realmGet$chatroomId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.l, objectKey, realmGet$chatroomId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, objectKey, false);
        }
        return objectKey;
    }

    @Override
    public String toString() {
        // A deleted or closed object prints as "Invalid object" rather than throwing from its
        // getters.
        if (!f1.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TestimonialRO = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memberName:");
        stringBuilder.append(realmGet$memberName() != null ? realmGet$memberName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{testimonial:");
        stringBuilder.append(realmGet$testimonial() != null ? realmGet$testimonial() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{card:");
        stringBuilder.append(realmGet$card() != null ? realmGet$card() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chatroomId:");
        stringBuilder.append(realmGet$chatroomId() != null ? realmGet$chatroomId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm path, the table name and the object key in the same way as equals(). Two
     * proxies for the same row and Realm path therefore hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = b.e.c.c;
        String tableName = b.c.getTable().t();
        long rowIndex = b.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The key is folded into an int by XOR of its upper and lower halves. For a key of 1L<<32
        // this gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share the Realm path, the frozen state (F()), the
     * snapshot version, the table and the object key. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        z3 aTestimonialRO = (z3)o;

        final e_2 realm = b.e;
        final e_2 otherRealm = aTestimonialRO.b.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.F() != otherRealm.F()) return false;
        if (realm.e.getVersionID().equals(otherRealm.e.getVersionID()) == false) return false;

        String tableName = b.c.getTable().t();
        String otherTableName = aTestimonialRO.b.c.getTable().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.c.getObjectKey() != aTestimonialRO.b.c.getObjectKey()) return false;

        return true;
    }
}
