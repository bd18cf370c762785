/*
 * Binds a CohortRO model to one row of the CohortRO table, so each getter and setter reads or
 * writes the row's id, name and totalMembers columns instead of plain fields. The static block
 * records the schema the table is expected to have. realm$injectObjectContext fills columnInfo and
 * proxyState from the thread's current object context, and every accessor depends on those two
 * fields. Setters take one path while the proxy is under construction and another afterwards. The
 * static insert, insertList and copyOrUpdate methods write cohorts into a Realm and use a cache
 * map keyed by source object.
 */
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import com.elledor.sdk.db.model.CohortRO;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsObject;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import com.elledor.sdk.lanvofen.model.LanvofenHelpers;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class CohortRealmProxy extends CohortRO
        implements RealmObjectProxy {

    /**
     * Schema for CohortRO: three properties, all flagged false, which matches setters that store
     * null instead of rejecting it.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys for this class. They are set by realm$injectObjectContext and read by every
     * accessor to pick the column to touch.
     */
    public CohortColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, acceptDefaultValue and excludeFields for this proxy. It is null
     * until realm$injectObjectContext runs.
     */
    public ProxyState proxyState;

    static {
        // The 3 matches the three properties added below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CohortRO", false, 3, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("totalMembers", RealmFieldType.INTEGER, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    public CohortRealmProxy() {
        // Ends the under-construction phase, so later setter calls take the checked path that
        // writes through proxyState.row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so an already bound proxy keeps its row and column info.
        if (proxyState != null) {
            return;
        }

        // Reads the thread-local context that copyOrUpdate fills just before it constructs a
        // proxy.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (CohortColumnInfo) context.columnInfo;
        proxyState = new ProxyState(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$id() {
        // Checks the owning Realm before touching the row, as each accessor here does outside
        // construction.
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.id)) {
            return null;
        }
        // The stored long is narrowed to int, so a value outside int range wraps: 4294967297 would
        // read back as 1.
        return (int) (long) proxyState.row.getLong(columnInfo.id);
    }

    @Override
    public void realmSet$id(Integer value) {
        // While under construction, writes are dropped unless acceptDefaultValue is set. Accepted
        // writes go through the table using the row's object key and skip the validity check.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.id, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.id, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.checkIfValid();

        // Null clears the column. Otherwise the Integer is widened to long for storage.
        if (value == null) {
            proxyState.row.setNull(columnInfo.id);
        } else {
            proxyState.row.setLong(columnInfo.id, (long) value);
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.name);
    }

    @Override
    public void realmSet$name(String value) {
        // Same construction-time rule as realmSet$id: the write is dropped unless
        // acceptDefaultValue is set.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.name, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.name, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.checkIfValid();

        if (value == null) {
            proxyState.row.setNull(columnInfo.name);
        } else {
            proxyState.row.setString(columnInfo.name, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$totalMembers() {
        proxyState.realm.checkIfValid();
        // Uses the column key named totalMembersIndex, the same key the setter, insert, insertList
        // and copyOrUpdate use.
        if (proxyState.row.isNull(columnInfo.totalMembersIndex)) {
            return null;
        }
        return (int) (long) proxyState.row.getLong(columnInfo.totalMembersIndex);
    }

    @Override
    public void realmSet$totalMembers(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.totalMembersIndex, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.totalMembersIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.checkIfValid();

        if (value == null) {
            proxyState.row.setNull(columnInfo.totalMembersIndex);
        } else {
            proxyState.row.setLong(columnInfo.totalMembersIndex, (long) value);
        }
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the canonical path, the table name and the object key. equals compares all three,
        // so equal proxies get equal hashes.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high half onto its low half. A key of 5
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another CohortRealmProxy can be equal, so an unmanaged CohortRO never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        CohortRealmProxy aCohort = (CohortRealmProxy)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aCohort.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Two proxies of the same row are unequal if one is frozen and the other is not, or if
        // their Realms are at different versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aCohort.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After all checks above pass, the proxies are equal only when they point at the same
        // object key.
        return proxyState.row.getObjectKey() == aCohort.proxyState.row.getObjectKey();
    }

    @Override
    public String toString() {
        // An invalid object prints fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) return "Invalid object";
        StringBuilder stringBuilder = new StringBuilder("CohortRO = proxy[").append("{id:");
        // Null fields print as the word null. Output looks like CohortRO =
        // proxy[{id:1},{name:A},{totalMembers:3}].
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null").append("}").append(",").append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null").append("}").append(",").append("{totalMembers:");
        return stringBuilder.append(realmGet$totalMembers() != null ? (Object) realmGet$totalMembers() : "null")
                .append("}").append("]").toString();
    }

    /**
     * Writes one cohort and returns its object key. A non-frozen proxy managed by a Realm with the
     * same canonical path is not copied; its existing key is returned. Otherwise a new row is
     * always created. insert never reads the cache, so two calls for the same unmanaged object
     * create two rows.
     */
    public static long insert(Realm realm, CohortRO object, Map cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().realm != null
                    && objProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return objProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(CohortRO.class);
        long tableNativePtr = table.nativeTableRefPtr;
        CohortColumnInfo columnInfo = (CohortColumnInfo) realm.schema.getColumnInfo(CohortRO.class);
        long rowIndex = OsObject.createRow(table);
        // Records the source object against its new key before the fields are written, for callers
        // that share the cache.
        cache.put(object, rowIndex);
        Integer idValue = object.realmGet$id();
        // A null id is written as an explicit null, as are the other null fields below.
        if (idValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.id, rowIndex, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.id, rowIndex, false);
        }
        String nameValue = object.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name, rowIndex, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.name, rowIndex, false);
        }
        Integer totalMembersValue = object.realmGet$totalMembers();
        if (totalMembersValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.totalMembersIndex, rowIndex, totalMembersValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalMembersIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Inserts each cohort from the iterator, sharing one table lookup and one column info across
     * all of them. An object already in the cache is skipped, so a cohort that appears twice, or
     * was inserted earlier with the same cache, gets one row. A same-Realm managed proxy is cached
     * under its existing key instead of being copied.
     */
    public static void insertList(Realm realm, Iterator object, Map cache) {
        Table table = realm.getTable(CohortRO.class);
        long tableNativePtr = table.nativeTableRefPtr;
        CohortColumnInfo columnInfo = (CohortColumnInfo) realm.schema.getColumnInfo(CohortRO.class);
        CohortRO object1 = null;
        while (object.hasNext()) {
            object1 = (CohortRO) object.next();
            if(cache.containsKey(object1)) {
                continue;
            }
            if (object1 instanceof RealmObjectProxy && !RealmObject.isFrozen(object1)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object1;
                if (objProxy.realmGet$proxyState().realm != null
                        && objProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object1, objProxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);

            cache.put(object1, rowIndex);
            Integer idValue = object1.realmGet$id();
            if (idValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.id, rowIndex, idValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.id, rowIndex, false);
            }
            String nameValue = object1.realmGet$name();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.name, rowIndex, nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.name, rowIndex, false);
            }
            Integer totalMembersValue = object1.realmGet$totalMembers();
            if (totalMembersValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.totalMembersIndex, rowIndex, totalMembersValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.totalMembersIndex, rowIndex, false);
            }
        }
    }

    /**
     * Returns a managed CohortRO for the object. A non-frozen proxy from another thread is
     * rejected, and one from a Realm with the same canonical path is returned as is. Otherwise the
     * cache is consulted. If that misses, a row is built from the object's three fields with the
     * given flags, and a proxy bound to that row is cached and returned. No existing row is
     * searched for, so each uncached call creates a new row.
     */
    public static CohortRO copyOrUpdate(Realm realm, CohortColumnInfo columnInfo, CohortRO object, Map cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().realm;
                // The thread check runs before the path check, so an object from the same file but
                // another thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Here the cache maps source objects to managed proxies, so a repeated object returns the
        // proxy made for it earlier.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (CohortRO) cachedRealmObject;
        }

        RealmObjectProxy realmObject = (RealmObjectProxy) cache.get(object);
        if (realmObject != null) {
            return (CohortRO) realmObject;
        }
        CohortRealmProxy realmObjectCopy = null;
        Table table = realm.getTable(CohortRO.class);
        // The builder collects all three values before createNewObject makes the row, so the
        // values are in place before any proxy exists for it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.id, object.realmGet$id());
        builder.addString(columnInfo.name, object.realmGet$name());
        builder.addInteger(columnInfo.totalMembersIndex, object.realmGet$totalMembers());

        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The context is filled before the proxy is constructed and cleared right after. A
        // realm$injectObjectContext call made while it is set therefore binds the new proxy to
        // this row and column info.
        context.set(realm, row, realm.schema.getColumnInfo(CohortRO.class),  false, Collections.<String>emptyList());
        realmObjectCopy = new CohortRealmProxy();
        context.clear();
        // Cached under the source object, so later references to it with the same cache reuse this
        // proxy.
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }
}
