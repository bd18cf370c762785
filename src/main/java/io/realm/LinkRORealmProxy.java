/*
 * Maps a LinkRO model onto one row of an embedded table. An instance takes its Realm, row and
 * column keys from the object context in realm$injectObjectContext. After that, each getter or
 * setter checks that the Realm is still valid and reads or writes one column of the row. The
 * static helpers work on whole objects: insert creates an embedded row under a parent,
 * updateEmbeddedObject writes all six fields into an existing embedded row, and createDetachedCopy
 * reads them back into plain objects. Equality and hashing depend only on the Realm path, the
 * table name and the object key.
 */
package io.realm;

import com.elledor.sdk.db.model.LinkRO;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Proxy of a stored embedded LinkRO: its accessors read and write the object's row, and its static
 * methods copy LinkRO objects into, out of and within a Realm for DefaultRealmModuleMediator.
 */
public final class LinkRORealmProxy extends LinkRO implements RealmObjectProxy {

    /**
     * Built once when the class loads; it describes the LinkRO schema, with six persisted
     * properties, that this proxy expects.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    private LinkROColumnInfo columnInfo;
    private ProxyState<LinkRO> proxyState;

    LinkRORealmProxy() {
        // After this line isUnderConstruction is false, so setters stop taking the construction
        // path and write through the live row after a validity check.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens only once; a later call keeps the first Realm, row and column info.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that newProxyInstance sets just before it constructs the proxy and
        // clears just after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LinkROColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LinkRO>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$url() {
        // Checks that the Realm is valid before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.e);
    }

    @Override
    public void realmSet$url(String value) {
        // During construction a value is dropped unless default values are accepted; otherwise it
        // is written through the table by object key.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // url cannot be null, so null throws IllegalArgumentException on both paths, and
            // nothing is written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'url' to null.");
            }
            row.getTable().setString(columnInfo.e, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'url' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.e, value);
    }

    @Override
    public int realmGet$chatroomId() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long and is narrowed to int; values written by the int setter always
        // survive the round trip.
        return (int) proxyState.getRow$realm().getLong(columnInfo.f);
    }

    @Override
    public void realmSet$chatroomId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.f, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.f, value);
    }

    @Override
    public int realmGet$communityId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.g);
    }

    @Override
    public void realmSet$communityId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.g, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.g, value);
    }

    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.h);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // title accepts null, which clears the column with setNull instead of storing a
            // string.
            if (value == null) {
                row.getTable().setNull(columnInfo.h, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.h, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.h);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.h, value);
    }

    @Override
    public String realmGet$image() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.i);
    }

    @Override
    public void realmSet$image(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.i, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.i, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.i);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.i, value);
    }

    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.j);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.j, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.j, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.j);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.j, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LinkRO", true, 6, 0);
        // The last flag is true exactly for url, chatroomId and communityId, the three properties
        // that the setters never set to null.
        builder.addPersistedProperty("url", RealmFieldType.STRING, false, true);
        builder.addPersistedProperty("chatroomId", RealmFieldType.INTEGER, false, true);
        builder.addPersistedProperty("communityId", RealmFieldType.INTEGER, false, true);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("image", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false);
        return builder.build();
    }

    static LinkRORealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false, so any setter that runs while the proxy is still under
        // construction leaves the stored row unchanged.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LinkRO.class), false, Collections.<String>emptyList());
        LinkRORealmProxy proxy = new LinkRORealmProxy();
        // Clearing the context right after construction keeps the next proxy from picking up this
        // row or Realm.
        objectContext.clear();
        return proxy;
    }

    // Writes the values of an unmanaged object into an embedded object that is already stored.
    public static void updateEmbeddedObject(Realm realm, LinkRO unmanagedObject, LinkRO managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The values are gathered into the builder first, and a single call then writes them all
        // to the stored row.
        LinkROColumnInfo columnInfo = (LinkROColumnInfo) realm.getSchema().getColumnInfo(LinkRO.class);
        Table table = realm.getTable(LinkRO.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.e, unmanagedObject.realmGet$url());
        builder.addInteger(columnInfo.f, unmanagedObject.realmGet$chatroomId());
        builder.addInteger(columnInfo.g, unmanagedObject.realmGet$communityId());
        builder.addString(columnInfo.h, unmanagedObject.realmGet$title());
        builder.addString(columnInfo.i, unmanagedObject.realmGet$image());
        builder.addString(columnInfo.j, unmanagedObject.realmGet$description());
        // managedObject must be a RealmObjectProxy; the builder writes all six gathered values
        // into its existing row.
        builder.updateExistingEmbeddedObject((RealmObjectProxy) managedObject);
        boolean update = true;
    }

    // Stores the object as a new embedded object in the given column of the parent row.
    public static long insert(Realm realm, Table parentTable, long parentColumnKey, long parentObjectKey, LinkRO object, Map<RealmModel, Long> cache) {
        // The embedded row is created first under the parent's column, so the returned key can be
        // cached and fetched before any field is set.
        long objectKey = io.realm.internal.OsObject.createEmbeddedObject(parentTable, parentObjectKey, parentColumnKey);
        cache.put(object, objectKey);
        // Fetches a managed proxy for the new row, which is then filled from the source object
        // with a fresh cache and no import flags.
        LinkRO managed = realm.get(LinkRO.class, objectKey, false, Collections.<String>emptyList());
        updateEmbeddedObject(realm, object, managed, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        return objectKey;
    }

    // An unmanaged copy; the cache keeps one copy per stored object within one call.
    public static LinkRO createDetachedCopy(LinkRO realmObject, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (realmObject == null) {
            return null;
        }
        // The cache is keyed by the stored object. Each entry records the shallowest depth at
        // which that object was copied.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LinkRO unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LinkRO();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // For example, if an object was first copied at depth 3 and is reached again at depth
            // 1, then 1 < 3, so the same copy is refilled and minDepth becomes 1. If it is later
            // reached at depth 2, the existing copy is returned as it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (LinkRO) cachedObject.object;
            }
            unmanagedObject = (LinkRO) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        io.realm.internal.RealmProxyMediator mediator = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm().getConfiguration().getSchemaMediator();
        // Every field is read through the managed getters, so null title, image or description
        // values are carried over as null.
        unmanagedObject.realmSet$url(realmObject.realmGet$url());
        unmanagedObject.realmSet$chatroomId(realmObject.realmGet$chatroomId());
        unmanagedObject.realmSet$communityId(realmObject.realmGet$communityId());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$image(realmObject.realmGet$image());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        return unmanagedObject;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        // Combines the Realm path, the table name and the object key with the usual 17/31 scheme,
        // matching the three things equals compares.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves; for key 5 the high
        // half is 0, so the term is 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass limits equality to other LinkRORealmProxy instances, so a plain LinkRO never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LinkRORealmProxy other = (LinkRORealmProxy) o;
        // Two proxies are equal when they point at the same stored row, whatever their field
        // values are.
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
