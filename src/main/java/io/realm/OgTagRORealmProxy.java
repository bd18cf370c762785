/*
 * Backs a managed OgTagRO with a row of the OgTagRO table: each getter and setter reads or writes
 * one string column through the keys held in OgTagROColumnInfo. A proxy gets its Realm, row and
 * column keys from the thread-local object context, which newProxyInstance fills before the
 * constructor and clears after it, so realm$injectObjectContext must run before the constructor
 * body. The static methods move objects between forms: copyOrUpdate and insert decide whether an
 * object is already stored, copy builds the new row, and createDetachedCopy makes an unmanaged
 * copy. equals and hashCode identify a proxy by Realm path, table name and object key.
 */
package io.realm;

import com.elledor.sdk.db.model.OgTagRO;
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
 * Proxy of a stored OgTagRO: its accessors read and write the object's row, and its static
 * methods copy OgTagRO objects into, out of and within a Realm for DefaultRealmModuleMediator.
 */
public final class OgTagRORealmProxy extends OgTagRO implements RealmObjectProxy {

    /**
     * Built once when the class loads, it describes the table this proxy expects: four string
     * properties and nothing else.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this Realm's OgTagRO table, assigned only by realm$injectObjectContext.
     */
    private OgTagROColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<OgTagRO> proxyState;

    OgTagRORealmProxy() {
        // This constructor never assigns proxyState, so realm$injectObjectContext must already
        // have run, or this line throws NullPointerException; newProxyInstance fills the context
        // that call reads.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs once per proxy: a second call keeps the Realm, row and keys it already has.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so this sees only the values that newProxyInstance set on
        // the same thread just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OgTagROColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OgTagRO>(this);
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
    public String realmGet$title() {
        // checkIfValid runs before every read and, outside construction, before every write.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.e);
    }

    @Override
    public void realmSet$title(String value) {
        // While under construction, the write goes through the table by object key and is dropped
        // unless the context accepted default values; newProxyInstance passes false, so such
        // writes never change a stored row. The other three setters follow the same pattern.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value is written as a null cell, not as an empty string.
            if (value == null) {
                row.getTable().setNull(columnInfo.e, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.e, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.e);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.e, value);
    }

    @Override
    public String realmGet$image() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.f);
    }

    @Override
    public void realmSet$image(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.f, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.f, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.f);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.f, value);
    }

    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.g);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.g, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.g, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.g);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.g, value);
    }

    @Override
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.h);
    }

    @Override
    public void realmSet$url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 4 must equal the number of properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OgTagRO", false, 4, 0);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("image", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("url", RealmFieldType.STRING, false, false);
        return builder.build();
    }

    static OgTagRORealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false and no field is excluded, so setter calls made before
        // construction finishes leave the row's stored values alone.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OgTagRO.class), false, Collections.<String>emptyList());
        OgTagRORealmProxy proxy = new OgTagRORealmProxy();
        // The context is cleared right after, so a later proxy built on this thread cannot pick up
        // this realm and row.
        objectContext.clear();
        return proxy;
    }

    // A stored object of this Realm comes back as it is; with update, an object whose primary key
    // is stored overwrites that row; otherwise a new row is made.
    public static OgTagRO copyOrUpdate(Realm realm, OgTagROColumnInfo columnInfo, OgTagRO object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a proxy bound to a Realm takes this branch; a plain OgTagRO goes straight to the
        // cache lookup.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Thread ids are compared before paths, so an object from another thread's Realm
            // throws even when the file is the same.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // For the same file on the same thread, the object is already stored here and is
            // returned unchanged with no new row. A managed object from another file falls through
            // to the cache lookup and copy.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps sources to the managed copies made earlier in the same operation, so a
        // source reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OgTagRO) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static OgTagRO copy(Realm realm, OgTagROColumnInfo columnInfo, OgTagRO newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(OgTagRO.class);
        // Values are collected in the builder first and written as one new row by createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.e, newObject.realmGet$title());
        builder.addString(columnInfo.f, newObject.realmGet$image());
        builder.addString(columnInfo.g, newObject.realmGet$description());
        builder.addString(columnInfo.h, newObject.realmGet$url());
        UncheckedRow row = builder.createNewObject();
        OgTagRORealmProxy realmObject = newProxyInstance(realm, row);
        // The proxy is recorded under its source so that copyOrUpdate returns this proxy if the
        // same source comes again with this cache.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    public static long insert(Realm realm, OgTagRO object, Map<RealmModel, Long> cache) {
        // An object already stored in this Realm file is not copied again; its existing object key
        // is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        OgTagROColumnInfo columnInfo = (OgTagROColumnInfo) realm.getSchema().getColumnInfo(OgTagRO.class);
        // The copy gets a fresh proxy cache and no import flags; only the returned key goes into
        // the caller's cache.
        OgTagRO managed = copy(realm, columnInfo, object, false, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        long objectKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        // The cache maps each inserted source to its object key, and the iterator overload uses it
        // to skip repeats.
        cache.put(object, objectKey);
        return objectKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            // Each element must be an OgTagRO, or this cast throws ClassCastException.
            OgTagRO object = (OgTagRO) objects.next();
            // Objects already in the cache are skipped, so an object listed twice is inserted
            // once.
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    // An unmanaged copy; the cache keeps one copy per stored object within one call.
    public static OgTagRO createDetachedCopy(OgTagRO realmObject, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (realmObject == null) {
            return null;
        }
        // Each cache entry pairs a copy with the smallest depth it was filled at.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OgTagRO unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OgTagRO();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy filled at the same or a shallower depth is reused as is; only a request from
            // higher up refills it.
            if (currentDepth >= cachedObject.minDepth) {
                return (OgTagRO) cachedObject.object;
            }
            unmanagedObject = (OgTagRO) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        io.realm.internal.RealmProxyMediator mediator = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm().getConfiguration().getSchemaMediator();
        // The four strings are copied through the managed getters; this object has no links, so
        // depth limits nothing here.
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$image(realmObject.realmGet$image());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$url(realmObject.realmGet$url());
        return unmanagedObject;
    }

    @Override
    public int hashCode() {
        // hashCode uses the same three parts as equals, so equal proxies hash equally.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        // The hash starts at 17 and multiplies by 31 for each part: with all three parts 0 the
        // result is 17*31*31*31 = 506447.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded to 32 bits by XOR of its halves: key 0x100000002 gives
        // 0x100000003 before the cast, so 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class must match exactly, so an unmanaged OgTagRO never equals a proxy, even with
        // the same values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OgTagRORealmProxy other = (OgTagRORealmProxy) o;
        // Equality depends only on Realm path, table name and object key, not on field values; the
        // same row seen through two proxies is equal.
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
