/*
 * Binds a CommunityPreviewRO to one row of an opened Realm. d() fills the thread's object context
 * and constructs the proxy, realm$injectObjectContext copies that context into the column keys a
 * and the state b, and every accessor then reads or writes the row through those keys. c() copies
 * a stored object out into a plain CommunityPreviewRO, reusing copies through a depth-keyed cache,
 * and e() writes a plain object's fields onto the row of realmObject through OsObjectBuilder.
 * equals and hashCode compare realm path, table and object key, so two proxies of the same row
 * match.
 */
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.OsObjectSchemaInfo;

import com.elledor.sdk.db.model.preview.CommunityPreviewRO;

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
public final class CommunityPreviewRORealmProxy extends CommunityPreviewRO implements RealmObjectProxy {
    /**
     * Schema of the CommunityPreviewRO table with its seven persisted properties, built in the
     * static block below.
     */
    public static final OsObjectSchemaInfo c;
    /**
     * Column keys for the row, taken from the object context in realm$injectObjectContext; the
     * accessors index the row with a.e to a.k.
     */
    public CommunityPreviewROColumnInfo a;
    /**
     * Holds the Realm, the row and the construction flags; null until realm$injectObjectContext
     * runs, and returned as is by realmGet$proxyState.
     */
    public ProxyState b;

    static {
        // Built once when the class loads. Seven fields are declared, matching the accessors
        // below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CommunityPreviewRO", true, 7, 0);
        // Property names here must match the names passed to addColumnDetails in
        // CommunityPreviewROColumnInfo, since the keys are looked up by those names.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, true);
        builder.addPersistedProperty("purpose", RealmFieldType.STRING, false, true);
        builder.addPersistedProperty("imageUrl", RealmFieldType.STRING, false, true);
        builder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, true);
        builder.addPersistedProperty("membersCount", RealmFieldType.INTEGER, false, true);
        builder.addPersistedProperty("memberState", RealmFieldType.INTEGER, false, true);
        // c is assigned once here and shared by every proxy of this class.
        c = builder.build();
    }

    /**
     * b has no initializer, so it must already have been set by a() during the superclass
     * constructor; otherwise this throws NullPointerException.
     */
    public CommunityPreviewRORealmProxy() {
        // Ends the under-construction phase, so setters called after this write through the row
        // and check the realm first.
        b.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public final void realm$injectObjectContext() {
        // Runs once; later calls keep the first context.
        if (b != null) {
            return;
        }
        // Only valid while the context is filled, as d() does before constructing the proxy.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this class's column info, as d() does.
        a = (CommunityPreviewROColumnInfo) context.columnInfo;
        b = new ProxyState(this);
        b.realm = context.realm;
        b.row = context.row;
        // acceptDefaultValue decides whether setters called during construction write or return;
        // d() passes false, so they return.
        b.acceptDefaultValue = context.acceptDefaultValue;
        b.excludeFields = context.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$id() {
        // Throws if the Realm is closed or used from another thread, before the row is read.
        b.realm.checkIfValid();
        // Stored as long and narrowed to int, so a stored 4294967297 reads back as 1.
        return (int) b.row.getLong(a.e);
    }

    @Override
    public final void realmSet$id(int value) {
        // In this mode the value is written through the table by object key instead of the row
        // accessor. When b.acceptDefaultValue is false the call is dropped without error.
        if (b.underConstruction) {
            // default value of the field is used
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = b.row;
            // The int widens to long, so every int value is stored exactly and reads back
            // unchanged through the narrowing in realmGet$id.
            row.getTable().setLong(a.e, row.getObjectKey(), value);
            return;
        }
        b.realm.checkIfValid();
        b.row.setLong(a.e, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$name() {
        b.realm.checkIfValid();
        return (String) b.row.getString(a.f);
    }

    @Override
    public final void realmSet$name(String value) {
        // Same two-mode pattern as realmSet$id, with the null check added in both modes because
        // name is a non-nullable String column.
        if (b.underConstruction) {
            // default value of the field is used
            if (!b.acceptDefaultValue) {
                // A null value is ignored here, not rejected, because this return comes before the
                // null check.
                return;
            }
            final Row row = b.row;
            // Under construction a null throws only after acceptDefaultValue was found true; then
            // nothing is written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(a.f, row.getObjectKey(), value);
            return;
        }
        b.realm.checkIfValid();
        // Checked before setString, so a rejected null leaves the row unchanged.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        b.row.setString(a.f, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$purpose() {
        b.realm.checkIfValid();
        // getString reads the purpose column through key a.g; the setter below rejects null, so
        // values written through this proxy are never null.
        return (String) b.row.getString(a.g);
    }

    @Override
    public final void realmSet$purpose(String value) {
        if (b.underConstruction) {
            // default value of the field is used
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = b.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'purpose' to null.");
            }
            row.getTable().setString(a.g, row.getObjectKey(), value);
            return;
        }
        b.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'purpose' to null.");
        }
        b.row.setString(a.g, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$imageUrl() {
        b.realm.checkIfValid();
        return (String) b.row.getString(a.h);
    }

    @Override
    public final void realmSet$imageUrl(String value) {
        if (b.underConstruction) {
            // default value of the field is used
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = b.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'imageUrl' to null.");
            }
            row.getTable().setString(a.h, row.getObjectKey(), value);
            return;
        }
        b.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'imageUrl' to null.");
        }
        b.row.setString(a.h, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$createdBy() {
        b.realm.checkIfValid();
        return (String) b.row.getString(a.i);
    }

    @Override
    public final void realmSet$createdBy(String value) {
        // createdBy follows the same rules as name: null is rejected in both modes unless the
        // construction-time write is skipped.
        if (b.underConstruction) {
            // default value of the field is used
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = b.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdBy' to null.");
            }
            row.getTable().setString(a.i, row.getObjectKey(), value);
            return;
        }
        b.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'createdBy' to null.");
        }
        b.row.setString(a.i, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$membersCount() {
        b.realm.checkIfValid();
        // Narrowed from long to int like id, so only values written through the int setter are
        // certain to read back unchanged.
        return (int) b.row.getLong(a.j);
    }

    @Override
    public final void realmSet$membersCount(int value) {
        if (b.underConstruction) {
            // default value of the field is used
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = b.row;
            row.getTable().setLong(a.j, row.getObjectKey(), value);
            return;
        }
        b.realm.checkIfValid();
        // No null check is needed: the int parameter cannot be null, unlike the String setters
        // above.
        b.row.setLong(a.j, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$memberState() {
        b.realm.checkIfValid();
        return (int) b.row.getLong(a.k);
    }

    @Override
    public final void realmSet$memberState(int value) {
        if (b.underConstruction) {
            // default value of the field is used
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = b.row;
            row.getTable().setLong(a.k, row.getObjectKey(), value);
            return;
        }
        b.realm.checkIfValid();
        b.row.setLong(a.k, value);
    }

    public static CommunityPreviewRORealmProxy d(BaseRealm realm, Row row) {
        // Order matters. The context is filled before the constructor runs, because the
        // constructor reaches a(), which reads it. objectContext.clear() is called only after the
        // proxy holds its copy.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // false becomes acceptDefaultValue and the empty list becomes excludeFields in
        // realm$injectObjectContext, so setter calls made while the proxy is under construction
        // return without writing and the row keeps its stored values.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CommunityPreviewRO.class), false, Collections.emptyList());
        CommunityPreviewRORealmProxy proxy = new CommunityPreviewRORealmProxy();
        objectContext.clear();
        return proxy;
    }

    /**
     * Copies a stored object into a plain CommunityPreviewRO; null input gives null. cache must be
     * a HashMap keyed by the source object, which uses the row-based equals below.
     */
    public static CommunityPreviewRO c(CommunityPreviewRO realmObject, int currentDepth, Map cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            // Null input returns null before the cache is touched, so no entry is made for it.
            return null;
        }
        HashMap cacheMap = (HashMap) cache;
        // Lookup by the source object goes through the proxy's equals and hashCode, so two proxies
        // of the same row at the same version share one cache entry.
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cacheMap.get(realmObject);
        CommunityPreviewRO unmanagedObject;
        // The first visit records its depth so that later visits can reuse the copy.
        if (cachedObject == null) {
            unmanagedObject = new CommunityPreviewRO();
            cacheMap.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CommunityPreviewRO) cachedObject.object;
            }
            // The same instance is refilled below, so references to it that were already handed
            // out see the update.
            unmanagedObject = (CommunityPreviewRO) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm sourceRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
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

    public static void e(Realm realm, CommunityPreviewRO newObject, CommunityPreviewRO realmObject, Set flags) {
        // Every column takes its value from newObject; realmObject is only passed to the final o0
        // call.
        CommunityPreviewROColumnInfo columnInfo = (CommunityPreviewROColumnInfo) realm.schema.getColumnInfo(CommunityPreviewRO.class);
        Table table = realm.getTable(CommunityPreviewRO.class);
        // The add calls below only collect values in the builder; the row of realmObject is
        // updated by the final call.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.e, newObject.realmGet$id());
        builder.addString(columnInfo.f, newObject.realmGet$name());
        builder.addString(columnInfo.g, newObject.realmGet$purpose());
        builder.addString(columnInfo.h, newObject.realmGet$imageUrl());
        builder.addString(columnInfo.i, newObject.realmGet$createdBy());
        builder.addInteger(columnInfo.j, newObject.realmGet$membersCount());
        builder.addInteger(columnInfo.k, newObject.realmGet$memberState());

        // Closes the builder by updating realmObject's existing row, so realmObject must be a
        // managed proxy or the cast throws ClassCastException.
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // Checked first because the getters below read the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, CommunityPreviewRO = proxy[{id:1},{name:x},...,{memberState:0}].
        StringBuilder stringBuilder = new StringBuilder("CommunityPreviewRO = proxy[");
        stringBuilder.append("{id:");
        // Each getter calls checkIfValid again, so this must run on the Realm's thread like any
        // other read.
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
    public final ProxyState realmGet$proxyState() {
        // Returns null if realm$injectObjectContext has not run yet.
        return b;
    }

    @Override
    public final int hashCode() {
        // The hash uses only the realm path, table and object key. It stays fixed when fields
        // change and agrees with equals, which checks the same items plus more.
        String realmName = b.realm.configuration.canonicalPath;
        String tableName = b.row.getTable().getName();
        long rowIndex = b.row.getObjectKey();

        int result = 17;
        // Worked start: result begins at 17 and becomes 31*17 plus the path hash, that is 527 plus
        // the hash; a null path contributes 0.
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
        // Exact class match, so a plain CommunityPreviewRO never equals a proxy, even with the
        // same field values.
        if (getClass() != o.getClass()) return false;

        CommunityPreviewRORealmProxy aCommunityPreviewRO = (CommunityPreviewRORealmProxy) o;

        // Both proxies must be injected, or b is null and this line throws NullPointerException.
        BaseRealm realm = b.realm;
        BaseRealm otherRealm = aCommunityPreviewRO.b.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Null-safe path comparison: two null paths count as equal, one null and one non-null as
        // different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live Realm at the same path and version still give unequal proxies.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies for the same row read at different versions are unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = b.row.getTable().getName();
        String otherTableName = aCommunityPreviewRO.b.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last; the earlier checks already fixed the file, version and
        // table.
        if (b.row.getObjectKey() != aCommunityPreviewRO.b.row.getObjectKey()) return false;

        return true;
    }
}
