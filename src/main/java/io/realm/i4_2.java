package io.realm;

import androidx.recyclerview.widget.u_2;

import com.elledor.sdk.db.model.preview.CommunityPreviewRO;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Proxy for a stored CommunityPreviewRO row. Reads and writes go through the row in b rather than
 * the inherited fields, and identity is the row, not the contents.
 */
public final class i4_2 extends CommunityPreviewRO implements fs.f0_2 {
    public static final OsObjectSchemaInfo c;
    public h4_2 a;
    public h0_2 b;

    static {
        // Built once when the class loads. Seven fields are declared, matching the accessors
        // below.
        u_2 builder = new u_2("CommunityPreviewRO", true, 7, 0);
        builder.c("id", RealmFieldType.INTEGER, false, true);
        builder.c("name", RealmFieldType.STRING, false, true);
        builder.c("purpose", RealmFieldType.STRING, false, true);
        builder.c("imageUrl", RealmFieldType.STRING, false, true);
        builder.c("createdBy", RealmFieldType.STRING, false, true);
        builder.c("membersCount", RealmFieldType.INTEGER, false, true);
        builder.c("memberState", RealmFieldType.INTEGER, false, true);
        c = builder.e();
    }

    /**
     * b has no initializer, so it must already have been set by a() during the superclass
     * constructor; otherwise this throws NullPointerException.
     */
    public i4_2() {
        b.e();
    }

    @Override
    @SuppressWarnings("cast")
    public final void a() {
        // Runs once; later calls keep the first context.
        if (b != null) {
            return;
        }
        // Only valid while the context is filled, as d() does before constructing the proxy.
        final d_2 context = (d_2) e_2.j.get();
        a = (h4_2) context.c;
        b = new h0_2(this);
        b.e = context.a;
        b.c = context.b;
        b.f = context.d;
        b.g = context.e;
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$id() {
        b.e.b();
        // Stored as long and narrowed to int, so a stored 4294967297 reads back as 1.
        return (int) b.c.getLong(a.e);
    }

    @Override
    public final void realmSet$id(int value) {
        // In this mode the value is written through the table by object key instead of the row
        // accessor. When b.f is false the call is dropped without error.
        if (b.b) {
            // default value of the field is used
            if (!b.f) {
                return;
            }
            final fs.h0_2 row = b.c;
            row.getTable().K(a.e, row.getObjectKey(), value);
            return;
        }
        b.e.b();
        b.c.setLong(a.e, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$name() {
        b.e.b();
        return (String) b.c.getString(a.f);
    }

    @Override
    public final void realmSet$name(String value) {
        if (b.b) {
            // default value of the field is used
            if (!b.f) {
                // A null value is ignored here, not rejected, because this return comes before the
                // null check.
                return;
            }
            final fs.h0_2 row = b.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().M(a.f, row.getObjectKey(), value);
            return;
        }
        b.e.b();
        // Checked before setString, so a rejected null leaves the row unchanged.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        b.c.setString(a.f, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$purpose() {
        b.e.b();
        return (String) b.c.getString(a.g);
    }

    @Override
    public final void realmSet$purpose(String value) {
        if (b.b) {
            // default value of the field is used
            if (!b.f) {
                return;
            }
            final fs.h0_2 row = b.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'purpose' to null.");
            }
            row.getTable().M(a.g, row.getObjectKey(), value);
            return;
        }
        b.e.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'purpose' to null.");
        }
        b.c.setString(a.g, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$imageUrl() {
        b.e.b();
        return (String) b.c.getString(a.h);
    }

    @Override
    public final void realmSet$imageUrl(String value) {
        if (b.b) {
            // default value of the field is used
            if (!b.f) {
                return;
            }
            final fs.h0_2 row = b.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'imageUrl' to null.");
            }
            row.getTable().M(a.h, row.getObjectKey(), value);
            return;
        }
        b.e.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'imageUrl' to null.");
        }
        b.c.setString(a.h, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$createdBy() {
        b.e.b();
        return (String) b.c.getString(a.i);
    }

    @Override
    public final void realmSet$createdBy(String value) {
        if (b.b) {
            // default value of the field is used
            if (!b.f) {
                return;
            }
            final fs.h0_2 row = b.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdBy' to null.");
            }
            row.getTable().M(a.i, row.getObjectKey(), value);
            return;
        }
        b.e.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'createdBy' to null.");
        }
        b.c.setString(a.i, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$membersCount() {
        b.e.b();
        return (int) b.c.getLong(a.j);
    }

    @Override
    public final void realmSet$membersCount(int value) {
        if (b.b) {
            // default value of the field is used
            if (!b.f) {
                return;
            }
            final fs.h0_2 row = b.c;
            row.getTable().K(a.j, row.getObjectKey(), value);
            return;
        }
        b.e.b();
        b.c.setLong(a.j, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$memberState() {
        b.e.b();
        return (int) b.c.getLong(a.k);
    }

    @Override
    public final void realmSet$memberState(int value) {
        if (b.b) {
            // default value of the field is used
            if (!b.f) {
                return;
            }
            final fs.h0_2 row = b.c;
            row.getTable().K(a.k, row.getObjectKey(), value);
            return;
        }
        b.e.b();
        b.c.setLong(a.k, value);
    }

    public static i4_2 d(e_2 realm, fs.h0_2 row) {
        // Order matters. The context is filled before the constructor runs, because the
        // constructor reaches a(), which reads it. objectContext.a() is called only after the
        // proxy holds its copy.
        final d_2 objectContext = (d_2) e_2.j.get();
        objectContext.b(realm, row, realm.y().e(CommunityPreviewRO.class), false, Collections.emptyList());
        i4_2 proxy = new i4_2();
        objectContext.a();
        return proxy;
    }

    /**
     * Copies a stored object into a plain CommunityPreviewRO; null input gives null. cache must be
     * a HashMap keyed by the source object, which uses the row-based equals below.
     */
    public static CommunityPreviewRO c(CommunityPreviewRO realmObject, int currentDepth, Map cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        HashMap cacheMap = (HashMap) cache;
        fs.e0_2 cachedObject = (fs.e0_2) cacheMap.get(realmObject);
        CommunityPreviewRO unmanagedObject;
        // The first visit records its depth so that later visits can reuse the copy.
        if (cachedObject == null) {
            unmanagedObject = new CommunityPreviewRO();
            cacheMap.put(realmObject, new fs.e0_2(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (CommunityPreviewRO) cachedObject.b;
            }
            // The same instance is refilled below, so references to it that were already handed
            // out see the update.
            unmanagedObject = (CommunityPreviewRO) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        j0_2 sourceRealm = (j0_2) ((fs.f0_2) realmObject).b().e;
        // All seven fields are copied. A field added to the schema must also be added here, in e()
        // and in toString.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$purpose(realmObject.realmGet$purpose());
        unmanagedObject.realmSet$imageUrl(realmObject.realmGet$imageUrl());
        unmanagedObject.realmSet$createdBy(realmObject.realmGet$createdBy());
        unmanagedObject.realmSet$membersCount(realmObject.realmGet$membersCount());
        unmanagedObject.realmSet$memberState(realmObject.realmGet$memberState());

        return unmanagedObject;
    }

    public static void e(j0_2 realm, CommunityPreviewRO newObject, CommunityPreviewRO realmObject, Set flags) {
        // Every column takes its value from newObject; realmObject is only passed to the final o0
        // call.
        h4_2 columnInfo = (h4_2) realm.k.e(CommunityPreviewRO.class);
        Table table = realm.q0(CommunityPreviewRO.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.F(columnInfo.e, newObject.realmGet$id());
        builder.l0(columnInfo.f, newObject.realmGet$name());
        builder.l0(columnInfo.g, newObject.realmGet$purpose());
        builder.l0(columnInfo.h, newObject.realmGet$imageUrl());
        builder.l0(columnInfo.i, newObject.realmGet$createdBy());
        builder.F(columnInfo.j, newObject.realmGet$membersCount());
        builder.F(columnInfo.k, newObject.realmGet$memberState());

        builder.o0((fs.f0_2) realmObject);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // Checked first because the getters below read the row.
        if (!f1.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, CommunityPreviewRO = proxy[{id:1},{name:x},...,{memberState:0}].
        StringBuilder stringBuilder = new StringBuilder("CommunityPreviewRO = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{purpose:");
        stringBuilder.append(realmGet$purpose());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(realmGet$imageUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdBy:");
        stringBuilder.append(realmGet$createdBy());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{membersCount:");
        stringBuilder.append(realmGet$membersCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memberState:");
        stringBuilder.append(realmGet$memberState());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final h0_2 b() {
        return b;
    }

    @Override
    public final int hashCode() {
        // The hash uses only the realm path, table and object key. It stays fixed when fields
        // change and agrees with equals, which checks the same items plus more.
        String realmName = b.e.c.c;
        String tableName = b.c.getTable().t();
        long rowIndex = b.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: 0x100000002 gives 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        i4_2 aCommunityPreviewRO = (i4_2) o;

        e_2 realm = b.e;
        e_2 otherRealm = aCommunityPreviewRO.b.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.F() != otherRealm.F()) return false;
        // Proxies for the same row read at different versions are unequal.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = b.c.getTable().t();
        String otherTableName = aCommunityPreviewRO.b.c.getTable().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.c.getObjectKey() != aCommunityPreviewRO.b.c.getObjectKey()) return false;

        return true;
    }
}
