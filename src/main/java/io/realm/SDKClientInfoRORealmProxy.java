/*
 * Binds an embedded SDKClientInfoRO object to a database row, and the getters and setters then
 * read and write that row through column keys. The static block builds the schema. e() wraps an
 * existing row by passing realm, row and column keys through a thread-local context, which
 * realm$injectObjectContext copies into a and b. The static c() makes a detached copy, d() inserts
 * an object as a new embedded row under a parent, and f() overwrites an existing embedded row in
 * one builder call. Equality and hashing use realm path, table name and object key.
 */
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import com.elledor.sdk.db.model.SDKClientInfoRO;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsObject;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Realm proxy for the embedded SDKClientInfoRO object: field reads and writes go through the bound
 * row in b, using the column keys held in a.
 */
public final class SDKClientInfoRORealmProxy extends SDKClientInfoRO implements RealmObjectProxy {

    /**
     * Built once when the class loads and shared by every instance; it describes the four
     * persisted properties.
     */
    public static final OsObjectSchemaInfo c;
    /**
     * Column keys for this table, filled in by realm$injectObjectContext and null until then.
     */
    public SDKClientInfoROColumnInfo a;
    /**
     * Holds the realm, the row and the construction flags. Every getter and setter dereferences
     * it, so it must be set before any field access.
     */
    public ProxyState b;
    static {
        // The schema has four fields and no computed properties; the boolean flag marks the class
        // as embedded, which is why d creates rows with createEmbeddedObject.
        OsObjectSchemaInfo.Builder schemaBuilder = new OsObjectSchemaInfo.Builder("SDKClientInfoRO", true, 4, 0);
        RealmFieldType realmFieldType = RealmFieldType.INTEGER;
        // Both integer columns are declared non-nullable, so an int read back never needs a null
        // check.
        schemaBuilder.addPersistedProperty("community", realmFieldType, false, true);
        schemaBuilder.addPersistedProperty("user", realmFieldType, false, true);
        RealmFieldType realmFieldType2 = RealmFieldType.STRING;
        // These string columns are also declared non-nullable, which the setters below enforce by
        // throwing on null.
        schemaBuilder.addPersistedProperty("userUniqueId", realmFieldType2, false, true);
        schemaBuilder.addPersistedProperty("uuid", realmFieldType2, false, true);
        c = schemaBuilder.build();
    }


    /**
     * Marks construction as finished. From then on, the setters take the branch that checks the
     * realm and writes through the row.
     */
    public SDKClientInfoRORealmProxy(){
            b.setConstructionFinished();
    }

    /**
     * Makes an unmanaged copy, using map to track objects already copied so a shared object is
     * copied once. A null source returns null; any int depth passes the upper bound check.
     */
    public static SDKClientInfoRO c(SDKClientInfoRO clientInfo, int depth, Map map) {
        if (depth <= Integer.MAX_VALUE && clientInfo != null) {
                    // The map must be a HashMap keyed by source object; any other Map type fails
                    // this cast.
                    HashMap cache = (HashMap) map;
                    RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(clientInfo);
                    SDKClientInfoRO copy;
                    if (cacheData == null) {
                        copy = new SDKClientInfoRO();
                        // The cache entry records the depth it was made at, so a later visit at a
                        // shallower depth refreshes the same copy instead of making a new one.
                        cache.put(clientInfo, new RealmObjectProxy.CacheData(depth, copy));
                    } else {
                        // a copy made at the same or a shallower depth is reused as it is
                        if (depth >= cacheData.minDepth) {
                            return (SDKClientInfoRO) cacheData.object;
                        }
                        // Example: an object first copied at depth 3 and met again at depth 1
                        // fails the reuse check because 1 < 3. Its fields are copied again into
                        // the same object, and the recorded depth drops to 1. A later visit at
                        // depth 2 then returns it untouched.
                        copy = (SDKClientInfoRO) cacheData.object;
                        cacheData.minDepth = depth;
                    }
                    // The realm is fetched but not used in the copy; all four fields are plain
                    // values read straight from the source.
                    Realm realm = (Realm) ((RealmObjectProxy) clientInfo).realmGet$proxyState().realm;
                    copy.realmSet$community(clientInfo.realmGet$community());
                    copy.realmSet$user(clientInfo.realmGet$user());
                    copy.realmSet$userUniqueId(clientInfo.realmGet$userUniqueId());
                    copy.realmSet$uuid(clientInfo.realmGet$uuid());
                    return copy;
        }
        // Reached only for a null source, since the depth test is true for every int.
        return null;
    }

    /**
     * Writes the object as a new embedded row under the given parent row and returns its object
     * key. A managed, unfrozen object from the same realm path is not copied; its existing key is
     * returned.
     */
    public static long d(Realm realm, Table table, long parentColumnKey, long parentObjectKey, SDKClientInfoRO clientInfo, Map map) {
        // Plain unmanaged objects never take this shortcut and are always inserted as a new row.
        if (clientInfo instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) clientInfo;
            // Realms are matched by path string, so a live object from another realm instance on
            // the same file counts as already present.
            if (!RealmObject.isFrozen(clientInfo) && realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        // Field values go into the SDKClientInfoRO table itself. The parent table passed in only
        // anchors the new row to its parent object and column.
        long tableNativePtr = realm.getTable(SDKClientInfoRO.class).nativeTableRefPtr;
        SDKClientInfoROColumnInfo columnInfo = (SDKClientInfoROColumnInfo) realm.schema.getColumnInfo(SDKClientInfoRO.class);
        long createEmbeddedObject = OsObject.createEmbeddedObject(table, parentObjectKey, parentColumnKey);
        // The new key is recorded before the fields are set, so anything else in the same insert
        // that meets this object again can find it in map.
        map.put(clientInfo, Long.valueOf(createEmbeddedObject));
        long communityColumnKey = columnInfo.e;
        int realmGet$community = clientInfo.realmGet$community();
        // The int is widened to long for storage; the getters narrow it back to int.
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
    public static SDKClientInfoRORealmProxy e(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // acceptDefaultValue is passed as false and no fields are excluded, so setter calls made
        // while the proxy is being constructed write nothing.
        realmObjectContext.set(realm, row, realm.getSchema().getColumnInfo(SDKClientInfoRO.class), false, Collections.emptyList());
        SDKClientInfoRORealmProxy proxy = new SDKClientInfoRORealmProxy();
        // Clearing right after construction keeps a later proxy built on this thread from picking
        // up this realm and row.
        realmObjectContext.clear();
        return proxy;
    }

    /**
     * Overwrites the target's row with the source's four values in one builder pass; set holds the
     * flags passed to the builder.
     */
    public static void f(Realm realm, SDKClientInfoRO source, SDKClientInfoRO target, Set set) {
        SDKClientInfoROColumnInfo columnInfo = (SDKClientInfoROColumnInfo) realm.schema.getColumnInfo(SDKClientInfoRO.class);
        Table table = realm.getTable(SDKClientInfoRO.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addInteger(columnInfo.e, source.realmGet$community());
        osObjectBuilder.addInteger(columnInfo.f, source.realmGet$user());
        // Strings go to the builder as they are, including null, without the null check the proxy
        // setters make.
        osObjectBuilder.addString(columnInfo.g, source.realmGet$userUniqueId());
        osObjectBuilder.addString(columnInfo.h, source.realmGet$uuid());
        // The target must be a managed proxy; an unmanaged target fails this cast.
        osObjectBuilder.updateExistingEmbeddedObject((RealmObjectProxy) target);
    }

    @Override
    public final void realm$injectObjectContext() {
        // Runs once per proxy; later calls keep the existing state.
        if (b != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Everything read here comes from the thread-local context, so this is expected to run
        // while e() has that context filled.
        a = (SDKClientInfoROColumnInfo) realmObjectContext.columnInfo;
        ProxyState proxyState2 = new ProxyState(this);
        this.b = proxyState2;
        proxyState2.realm = realmObjectContext.realm;
        proxyState2.row = realmObjectContext.row;
        proxyState2.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        proxyState2.excludeFields = realmObjectContext.excludeFields;
    }

    @Override
    public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // An exact class match is required, so only two proxies of this class can be equal.
            if (obj == null || SDKClientInfoRORealmProxy.class != obj.getClass()) {
                return false;
            }
            SDKClientInfoRORealmProxy other = (SDKClientInfoRORealmProxy) obj;
            // Checks run in order: realm path, frozen state, realm version, table name and finally
            // object key. The first mismatch returns false.
            BaseRealm realm = this.b.realm;
            BaseRealm otherRealm = other.b.realm;
            String path = realm.configuration.canonicalPath;
            String path2 = otherRealm.configuration.canonicalPath;
            if (path == null ? path2 != null : !path.equals(path2)) {
                return false;
            }
            // Frozen and live objects never compare equal, even for the same row.
            if (realm.isFrozen() != otherRealm.isFrozen()) {
                return false;
            }
            // Two objects from different versions of the same file are unequal.
            if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            }
            String tableName = this.b.row.getTable().getName();
            String otherTableName = other.b.row.getTable().getName();
            if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
                return false;
            }
            // Two distinct proxy instances for the same row of the same table, file and version
            // compare equal.
            return this.b.row.getObjectKey() == other.b.row.getObjectKey();
    }

    @Override
    public final int hashCode() {
        String path = this.b.realm.configuration.canonicalPath;
        String tableName = this.b.row.getTable().getName();
        // The key is folded into an int by XOR of its high and low halves. For example, key
        // 4,294,967,297 folds to 4,294,967,296, which becomes 0 as an int, the same as key 0.
        long objectKey = this.b.row.getObjectKey();
        // Uses the same path, table name and key as equals, apart from the version and frozen
        // checks. For example, with a null path and table name and key 5 the result is (527·31)·31
        // + 5 = 506,282.
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31 + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override
    public final int realmGet$community() {
        // Checks that the realm is usable (open and on the right thread) before the row is read.
        this.b.realm.checkIfValid();
        // The stored long is cut to int, so values outside the int range lose their high bits.
        return (int) this.b.row.getLong(this.a.e);
    }

    @Override
    public final int realmGet$user() {
        this.b.realm.checkIfValid();
        // Narrowed to int in the same way as community.
        return (int) this.b.row.getLong(this.a.f);
    }

    @Override
    public final String realmGet$userUniqueId() {
        this.b.realm.checkIfValid();
        return this.b.row.getString(this.a.g);
    }

    @Override
    public final String realmGet$uuid() {
        this.b.realm.checkIfValid();
        return this.b.row.getString(this.a.h);
    }

    @Override
    public final void realmSet$community(int value) {
        // Unmanaged-state branch: write straight to the row. When b.underConstruction is set, the write happens
        // only if b.acceptDefaultValue allows it; otherwise the value is dropped with no error.
        if (!this.b.underConstruction) {
            this.b.realm.checkIfValid();
            this.b.row.setLong(this.a.e, value);
        } else if (this.b.acceptDefaultValue) {
            // Reached only during construction with acceptDefaultValue set, and no realm validity
            // check is made on this path.
            Row row = this.b.row;
            // The value is written through the table with the row's key, not through the row
            // object.
            row.getTable().setLong(this.a.e, row.getObjectKey(), value);
        }
    }

    @Override
    public final void realmSet$user(int value) {
        if (!this.b.underConstruction) {
            this.b.realm.checkIfValid();
            this.b.row.setLong(this.a.f, value);
        } else if (this.b.acceptDefaultValue) {
            Row row = this.b.row;
            row.getTable().setLong(this.a.f, row.getObjectKey(), value);
        }
    }

    @Override
    public final void realmSet$userUniqueId(String str) {
        if (!this.b.underConstruction) {
            this.b.realm.checkIfValid();
            if (str != null) {
                this.b.row.setString(this.a.g, str);
                return;
            }
            // Null is rejected after the realm check, so a closed realm is reported before a null
            // value.
            throw new IllegalArgumentException("Trying to set non-nullable field 'userUniqueId' to null.");
        } else if (this.b.acceptDefaultValue) {
            Row row = this.b.row;
            if (str != null) {
                row.getTable().setString(this.a.g, row.getObjectKey(), str);
                return;
            }
            // Null is rejected on the construction path too, so a null default throws rather than
            // being skipped.
            throw new IllegalArgumentException("Trying to set non-nullable field 'userUniqueId' to null.");
        }
    }

    @Override
    public final void realmSet$uuid(String str) {
        if (!this.b.underConstruction) {
            this.b.realm.checkIfValid();
            if (str != null) {
                this.b.row.setString(this.a.h, str);
                return;
            }
            // Same order as for userUniqueId: the realm check comes first, then the null
            // rejection.
            throw new IllegalArgumentException("Trying to set non-nullable field 'uuid' to null.");
        } else if (this.b.acceptDefaultValue) {
            Row row = this.b.row;
            if (str != null) {
                row.getTable().setString(this.a.h, row.getObjectKey(), str);
                return;
            }
            throw new IllegalArgumentException("Trying to set non-nullable field 'uuid' to null.");
        }
    }

    @Override
    public final String toString() {
        // A deleted or closed object prints a fixed marker instead of throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output has the form SDKClientInfoRO =
        // proxy[{community:1},{user:2},{userUniqueId:a},{uuid:b}]. Each value is read through the
        // getters, which check the realm first.
        StringBuilder sb = new StringBuilder("SDKClientInfoRO = proxy[").append("{community:");
        sb.append(realmGet$community()).append("}").append(",").append("{user:");
        sb.append(realmGet$user()).append("}").append(",").append("{userUniqueId:");
        sb.append(realmGet$userUniqueId()).append("}").append(",").append("{uuid:");
        return sb.append(realmGet$uuid()).append("}").append("]").toString();
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        // Null until realm$injectObjectContext has run.
        return this.b;
    }
}
