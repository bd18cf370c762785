package io.realm;

import com.elledor.sdk.db.model.SDKClientInfoRO;

import androidx.recyclerview.widget.u_2;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import stringutil.StringAppender;
import textutil.StringUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Realm proxy for the embedded SDKClientInfoRO object: field reads and writes go through the bound
 * row in b, using the column keys held in a.
 */
public final class w3_2 extends SDKClientInfoRO implements fs.f0_2 {

    public static final OsObjectSchemaInfo c;
    public v3_2 a;
    public h0_2 b;
    static {
        // The schema has four fields and no computed properties; the boolean flag marks the class
        // as embedded, which is why d creates rows with createEmbeddedObject.
        u_2 schemaBuilder = new u_2("SDKClientInfoRO", true, 4, 0);
        RealmFieldType realmFieldType = RealmFieldType.INTEGER;
        // Both integer columns are declared non-nullable, so an int read back never needs a null
        // check.
        schemaBuilder.c("community", realmFieldType, false, true);
        schemaBuilder.c("user", realmFieldType, false, true);
        RealmFieldType realmFieldType2 = RealmFieldType.STRING;
        // These string columns are also declared non-nullable, which the setters below enforce by
        // throwing on null.
        schemaBuilder.c("userUniqueId", realmFieldType2, false, true);
        schemaBuilder.c("uuid", realmFieldType2, false, true);
        c = schemaBuilder.e();
    }


    public w3_2(){
            b.e();
    }

    /**
     * Makes an unmanaged copy, using map to track objects already copied so a shared object is
     * copied once. A null source returns null; any int depth passes the upper bound check.
     */
    public static SDKClientInfoRO c(SDKClientInfoRO clientInfo, int depth, Map map) {
        if (depth <= Integer.MAX_VALUE && clientInfo != null) {
                    HashMap cache = (HashMap) map;
                    fs.e0_2 cacheData = (fs.e0_2) cache.get(clientInfo);
                    SDKClientInfoRO copy;
                    if (cacheData == null) {
                        copy = new SDKClientInfoRO();
                        // The cache entry records the depth it was made at, so a later visit at a
                        // shallower depth refreshes the same copy instead of making a new one.
                        cache.put(clientInfo, new fs.e0_2(depth, copy));
                    } else {
                        // a copy made at the same or a shallower depth is reused as it is
                        if (depth >= cacheData.a) {
                            return (SDKClientInfoRO) cacheData.b;
                        }
                        copy = (SDKClientInfoRO) cacheData.b;
                        cacheData.a = depth;
                    }
                    // The realm is fetched but not used in the copy; all four fields are plain
                    // values read straight from the source.
                    j0_2 realm = (j0_2) ((fs.f0_2) clientInfo).b().e;
                    copy.realmSet$community(clientInfo.realmGet$community());
                    copy.realmSet$user(clientInfo.realmGet$user());
                    copy.realmSet$userUniqueId(clientInfo.realmGet$userUniqueId());
                    copy.realmSet$uuid(clientInfo.realmGet$uuid());
                    return copy;
        }
        return null;
    }

    /**
     * Writes the object as a new embedded row under the given parent row and returns its object
     * key. A managed, unfrozen object from the same realm path is not copied; its existing key is
     * returned.
     */
    public static long d(j0_2 realm, Table table, long parentColumnKey, long parentObjectKey, SDKClientInfoRO clientInfo, Map map) {
        if (clientInfo instanceof fs.f0_2) {
            fs.f0_2 realmObjectProxy = (fs.f0_2) clientInfo;
            // Realms are matched by path string, so a live object from another realm instance on
            // the same file counts as already present.
            if (!f1.isFrozen(clientInfo) && realmObjectProxy.b().e != null && realmObjectProxy.b().e.c.c.equals(realm.c.c)) {
                return realmObjectProxy.b().c.getObjectKey();
            }
        }
        long tableNativePtr = realm.q0(SDKClientInfoRO.class).a;
        v3_2 columnInfo = (v3_2) realm.k.e(SDKClientInfoRO.class);
        long createEmbeddedObject = OsObject.createEmbeddedObject(table, parentObjectKey, parentColumnKey);
        // The new key is recorded before the fields are set, so anything else in the same insert
        // that meets this object again can find it in map.
        map.put(clientInfo, Long.valueOf(createEmbeddedObject));
        long communityColumnKey = columnInfo.e;
        int realmGet$community = clientInfo.realmGet$community();
        Table.nativeSetLong(tableNativePtr, communityColumnKey, createEmbeddedObject, realmGet$community, false);
        long userColumnKey = columnInfo.f;
        int realmGet$user = clientInfo.realmGet$user();
        Table.nativeSetLong(tableNativePtr, userColumnKey, createEmbeddedObject, realmGet$user, false);
        String realmGet$userUniqueId = clientInfo.realmGet$userUniqueId();
        // A null string is stored as a null cell here rather than rejected, unlike the proxy
        // setters, which throw.
        if (realmGet$userUniqueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, createEmbeddedObject, realmGet$userUniqueId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, createEmbeddedObject, false);
        }
        String realmGet$uuid = clientInfo.realmGet$uuid();
        if (realmGet$uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, createEmbeddedObject, realmGet$uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, createEmbeddedObject, false);
        }
        return createEmbeddedObject;
    }

    /**
     * Builds a proxy bound to the given row. The thread-local context is filled before the
     * constructor runs and cleared right after, so a() can read it during construction.
     */
    public static w3_2 e(e_2 realm, fs.h0_2 row) {
        d_2 realmObjectContext = (d_2) e_2.j.get();
        realmObjectContext.b(realm, row, realm.y().e(SDKClientInfoRO.class), false, Collections.emptyList());
        w3_2 proxy = new w3_2();
        realmObjectContext.a();
        return proxy;
    }

    /**
     * Overwrites the target's row with the source's four values in one builder pass; set holds the
     * flags passed to the builder.
     */
    public static void f(j0_2 realm, SDKClientInfoRO source, SDKClientInfoRO target, Set set) {
        v3_2 columnInfo = (v3_2) realm.k.e(SDKClientInfoRO.class);
        Table table = realm.q0(SDKClientInfoRO.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.F(columnInfo.e, source.realmGet$community());
        osObjectBuilder.F(columnInfo.f, source.realmGet$user());
        osObjectBuilder.l0(columnInfo.g, source.realmGet$userUniqueId());
        osObjectBuilder.l0(columnInfo.h, source.realmGet$uuid());
        osObjectBuilder.o0((fs.f0_2) target);
    }

    @Override
    public final void a() {
        // Runs once per proxy; later calls keep the existing state.
        if (b != null) {
            return;
        }
        d_2 realmObjectContext = (d_2) e_2.j.get();
        a = (v3_2) realmObjectContext.c;
        h0_2 proxyState2 = new h0_2(this);
        this.b = proxyState2;
        proxyState2.e = realmObjectContext.a;
        proxyState2.c = realmObjectContext.b;
        proxyState2.f = realmObjectContext.d;
        proxyState2.g = realmObjectContext.e;
    }

    @Override
    public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // An exact class match is required, so only two proxies of this class can be equal.
            if (obj == null || w3_2.class != obj.getClass()) {
                return false;
            }
            w3_2 other = (w3_2) obj;
            e_2 realm = this.b.e;
            e_2 otherRealm = other.b.e;
            String path = realm.c.c;
            String path2 = otherRealm.c.c;
            if (path == null ? path2 != null : !path.equals(path2)) {
                return false;
            }
            // Frozen and live objects never compare equal, even for the same row.
            if (realm.F() != otherRealm.F()) {
                return false;
            }
            // Two objects from different versions of the same file are unequal.
            if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
                return false;
            }
            String tableName = this.b.c.getTable().t();
            String otherTableName = other.b.c.getTable().t();
            if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
                return false;
            }
            return this.b.c.getObjectKey() == other.b.c.getObjectKey();
    }

    @Override
    public final int hashCode() {
        String path = this.b.e.c.c;
        String tableName = this.b.c.getTable().t();
        long objectKey = this.b.c.getObjectKey();
        // Uses the same path, table name and key as equals, apart from the version and frozen
        // checks. For example, with a null path and table name and key 5 the result is (527·31)·31
        // + 5 = 506,282.
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31 + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override
    public final int realmGet$community() {
        // Checks that the realm is usable (open and on the right thread) before the row is read.
        this.b.e.b();
        // The stored long is cut to int, so values outside the int range lose their high bits.
        return (int) this.b.c.getLong(this.a.e);
    }

    @Override
    public final int realmGet$user() {
        this.b.e.b();
        return (int) this.b.c.getLong(this.a.f);
    }

    @Override
    public final String realmGet$userUniqueId() {
        this.b.e.b();
        return this.b.c.getString(this.a.g);
    }

    @Override
    public final String realmGet$uuid() {
        this.b.e.b();
        return this.b.c.getString(this.a.h);
    }

    @Override
    public final void realmSet$community(int value) {
        // Unmanaged-state branch: write straight to the row. When b.b is set, the write happens
        // only if b.f allows it; otherwise the value is dropped with no error.
        if (!this.b.b) {
            this.b.e.b();
            this.b.c.setLong(this.a.e, value);
        } else if (this.b.f) {
            fs.h0_2 row = this.b.c;
            // The value is written through the table with the row's key, not through the row
            // object.
            row.getTable().K(this.a.e, row.getObjectKey(), value);
        }
    }

    @Override
    public final void realmSet$user(int value) {
        if (!this.b.b) {
            this.b.e.b();
            this.b.c.setLong(this.a.f, value);
        } else if (this.b.f) {
            fs.h0_2 row = this.b.c;
            row.getTable().K(this.a.f, row.getObjectKey(), value);
        }
    }

    @Override
    public final void realmSet$userUniqueId(String str) {
        if (!this.b.b) {
            this.b.e.b();
            if (str != null) {
                this.b.c.setString(this.a.g, str);
                return;
            }
            // Null is rejected after the realm check, so a closed realm is reported before a null
            // value.
            throw new IllegalArgumentException("Trying to set non-nullable field 'userUniqueId' to null.");
        } else if (this.b.f) {
            fs.h0_2 row = this.b.c;
            if (str != null) {
                row.getTable().M(this.a.g, row.getObjectKey(), str);
                return;
            }
            throw new IllegalArgumentException("Trying to set non-nullable field 'userUniqueId' to null.");
        }
    }

    @Override
    public final void realmSet$uuid(String str) {
        if (!this.b.b) {
            this.b.e.b();
            if (str != null) {
                this.b.c.setString(this.a.h, str);
                return;
            }
            throw new IllegalArgumentException("Trying to set non-nullable field 'uuid' to null.");
        } else if (this.b.f) {
            fs.h0_2 row = this.b.c;
            if (str != null) {
                row.getTable().M(this.a.h, row.getObjectKey(), str);
                return;
            }
            throw new IllegalArgumentException("Trying to set non-nullable field 'uuid' to null.");
        }
    }

    @Override
    public final String toString() {
        // A deleted or closed object prints a fixed marker instead of throwing from the getters.
        if (!f1.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = StringUtils.newBuilder("SDKClientInfoRO = proxy[", "{community:");
        sb.append(realmGet$community()).append("}").append(",").append("{user:");
        sb.append(realmGet$user()).append("}").append(",").append("{userUniqueId:");
        sb.append(realmGet$userUniqueId()).append("}").append(",").append("{uuid:");
        return StringAppender.appendToString(sb.append(realmGet$uuid()), "}", "]");
    }

    @Override
    public final h0_2 b() {
        return this.b;
    }
}
