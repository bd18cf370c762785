/*
 * Backs the embedded CommunityActionRO model with a managed proxy whose two string fields, route
 * and title, are read and written through a native row. The static block declares the expected
 * schema. newInstance fills the thread-local object context and constructs the proxy, and
 * realm$injectObjectContext copies realm, row and column info from that context into proxyState,
 * which the accessors, equals, hashCode and toString all read. copyOrUpdate and insert move
 * objects into a realm, and createDetachedCopy builds an unmanaged copy. update writes field
 * values onto an existing embedded object through an OsObjectBuilder.
 */
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import com.elledor.sdk.db.model.CommunityActionRO;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class CommunityActionRealmProxy extends CommunityActionRO implements RealmObjectProxy {

    /**
     * Filled once by the static initializer and never reassigned.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for route and title, taken from the object context at injection; the setters,
     * getters and builders index the native table with them.
     */
    public CommunityActionROColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags; it stays null until
     * realm$injectObjectContext runs.
     */
    public ProxyState proxyState;

    // Expected schema: an embedded CommunityActionRO with the string columns route and title
    static {
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        RealmFieldType type = RealmFieldType.STRING;
        // Both properties get the required flag from convertFromRealmFieldType(type, true) and are
        // neither primary key nor indexed, which matches the null checks in the setters.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("route", "", Property.convertFromRealmFieldType(type, true), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("title", "", Property.convertFromRealmFieldType(type, true), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "CommunityActionRO", true);
        OsObjectSchemaInfo.addProperties(info.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$route(String route) {
        // While the object is still under construction, a write happens only when default values
        // are accepted; otherwise the call returns without touching the row.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (route == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'route' to null.");
            }
            // During construction the write goes through the table with the object key instead of
            // the row accessor, and no realm validity check is made.
            row.getTable().setString(columnInfo.route, row.getObjectKey(), route);
            return;
        }
        // Outside construction, checkIfValid throws if the realm can no longer be used, before the
        // row is touched.
        proxyState.realm.checkIfValid();
        if (route == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'route' to null.");
        }
        proxyState.row.setString(columnInfo.route, route);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$title(String title) {
        // Same construction-time rules as realmSet$route, applied to the title column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (title == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.getTable().setString(columnInfo.title, row.getObjectKey(), title);
            return;
        }

        proxyState.realm.checkIfValid();
        if (title == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        proxyState.row.setString(columnInfo.title, title);
    }

    @Override
    public String realmGet$route() {
        // Reads straight from the native row on each call; no value is kept on the Java side.
        proxyState.realm.checkIfValid();
        return (String) proxyState.row.getString(columnInfo.route);
    }

    @Override
    public String realmGet$title() {
        proxyState.realm.checkIfValid();
        return (String) proxyState.row.getString(columnInfo.title);
    }

    public CommunityActionRealmProxy() {
        // Marks construction as done, so later setter calls take the checked, managed path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs once; a proxy that already has state keeps its realm and row.
        if (proxyState != null) {
            return;
        }
        // The caller must have set the thread-local context first, as newInstance does, because
        // all state is copied from it here.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (CommunityActionROColumnInfo) context.columnInfo;

        proxyState = new ProxyState(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @SuppressWarnings("all")
	@Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @SuppressWarnings("all")
    public static CommunityActionRO createDetachedCopy(CommunityActionRO object, int maxDepth, Map cache) {

        // A null source gives a null result.
        if (maxDepth > Integer.MAX_VALUE || object == null) {
            return null;
        }

        HashMap detachedCache = (HashMap) cache;
        RealmObjectProxy.CacheData cacheEntry = (RealmObjectProxy.CacheData) detachedCache.get(object);
        CommunityActionRO unmanagedObject;
        // The cache maps each source object to its copy and the smallest depth it was copied at,
        // so one source yields one copy per call tree.
        if (cacheEntry == null) {
            unmanagedObject = new CommunityActionRO();
            detachedCache.put(object, new RealmObjectProxy.CacheData(maxDepth, unmanagedObject));
        } else {
            // A copy cached at an equal or lower depth is returned as is. For example, with
            // minDepth 2, a maxDepth of 5 returns the cached object, while a maxDepth of 1 reuses
            // it, lowers minDepth to 1 and copies the fields again.
            if (maxDepth >= cacheEntry.minDepth) {
                return (CommunityActionRO) cacheEntry.object;
            } else {
                unmanagedObject = (CommunityActionRO) cacheEntry.object;
                cacheEntry.minDepth = maxDepth;
            }
        }
        Realm realm= (Realm) ((RealmObjectProxy) object).realmGet$proxyState().realm;

        // Fields are read through the managed getters, so the source's realm must still be valid.
        unmanagedObject.realmSet$route(((CommunityActionRO) object).realmGet$route());
        unmanagedObject.realmSet$title(((CommunityActionRO) object).realmGet$title());
        return unmanagedObject;
    }

    public static CommunityActionRO copyOrUpdate(Realm realm, CommunityActionROColumnInfo columnInfo, CommunityActionRO object, Map cache,
                        Set limits) {
        // A live proxy in a realm with the same canonical path is returned unchanged, and one from
        // another thread is rejected; frozen objects skip this check and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // An object already copied during this call tree is returned from the cache instead of
        // being created twice.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (CommunityActionRO) cachedRealmObject;
        }

        RealmObjectProxy objectCache = (RealmObjectProxy) cache.get(object);
        CommunityActionRO realmObject;
        if (objectCache != null) {
            realmObject = (CommunityActionRO) objectCache;
        } else {
            // Otherwise a new row is built with both strings and wrapped in a proxy, which is
            // cached under the source object.
            Table table = realm.getTable(CommunityActionRO.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, limits);

            builder.addString(columnInfo.route, object.realmGet$route());
            builder.addString(columnInfo.title, object.realmGet$title());

            realmObject = newInstance(realm, builder.createNewObject());
            cache.put(object, realmObject);
        }
        return realmObject;
    }

    @Override
    public final boolean equals(Object o) {
        // Two proxies are equal only when they share realm path, frozen state, realm version,
        // table name and object key; field values are never compared.
        if (this == o) return true;
        if (o == null || CommunityActionRealmProxy.class != o.getClass()) return false;

        final CommunityActionRealmProxy other = (CommunityActionRealmProxy)o;

        final String path = proxyState.realm.configuration.canonicalPath;
        final String otherPath = other.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (this.proxyState.realm.isFrozen() != other.proxyState.realm.isFrozen()) return false;

        if(!this.proxyState.realm.sharedRealm.getVersionID().equals(other.proxyState.realm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = other.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getObjectKey() != other.proxyState.row.getObjectKey()) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only path, table name and object key, all of which equals also compares, so equal
        // objects always hash alike.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long objKey = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // An invalid object is not read, since the getters would fail their validity check.
        if (!RealmObject.isValid(this)) {
                return "Invalid object";
            }
        StringBuilder stringBuilder = new StringBuilder("CommunityActionRO = proxy[");
        stringBuilder.append("{route:");
        stringBuilder.append(realmGet$route());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @SuppressWarnings("cast")
    public static void update(Realm realm, CommunityActionRO realmObject,
    		CommunityActionRO newObject) {
        // The empty set passes no import flags to the builder.
        final Set emptySet = Collections.EMPTY_SET;
        CommunityActionROColumnInfo columnInfo = (CommunityActionROColumnInfo)realm.schema.getColumnInfo(CommunityActionRO.class);
        Table table = realm.getTable(CommunityActionRO.class);

        OsObjectBuilder builder = new OsObjectBuilder(table, emptySet);
        // Values are taken from realmObject and written over the existing embedded row of
        // newObject.
        builder.addString(columnInfo.route, ((CommunityActionRO)realmObject).realmGet$route());
        builder.addString(columnInfo.title, ((CommunityActionRO)realmObject).realmGet$title());

        builder.updateExistingEmbeddedObject((RealmObjectProxy) newObject);
    }

    /**
     * Fills the thread-local context so the constructor can pull realm, row and column info from
     * it, then clears it; acceptDefaultValue is false and no fields are excluded.
     */
    public static CommunityActionRealmProxy newInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmSchema schema = realm.getSchema();
        context.set(realm, row, schema.getColumnInfo(CommunityActionRO.class), false, Collections.<String>emptyList());
        CommunityActionRealmProxy obj = new CommunityActionRealmProxy();
        context.clear();
        return obj;
    }

    /**
     * Returns the object key of the written row; table, rowIndex and the long parameter route
     * identify the parent slot passed to createEmbeddedObject, and that route is separate from the
     * route field.
     */
    public static long insert(Realm realm, Table table, long rowIndex, long route, CommunityActionRO object, Map cache) {
        // An object already managed by a realm at the same path is not copied; its existing key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().realm != null
                    && objectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return objectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        long tableNativePtr = realm.getTable(CommunityActionRO.class).nativeTableRefPtr;
        CommunityActionROColumnInfo columnInfo = (CommunityActionROColumnInfo) realm.schema.getColumnInfo(CommunityActionRO.class);
        long objKey = OsObject.createEmbeddedObject(table, route, rowIndex);
        // The new key is cached under the source object.
        cache.put(object, objKey);

        String real$route = object.realmGet$route();
        // A null string writes a null cell instead of calling the string setter; title is handled
        // the same way.
        if (real$route != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.route, objKey, real$route, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.route, objKey, false);
        }

        String real$title = object.realmGet$title();
        if (real$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.title, objKey, real$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.title, objKey, false);
        }
        return objKey;
    }
}
