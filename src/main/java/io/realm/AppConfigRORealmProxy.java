/*
 * Binds the top-level AppConfigRO type to its Realm table, and the code here uses the id column as
 * that table's primary key. Instance accessors read and write cells of the bound row, each after
 * checking that the realm is still valid, and the id setter refuses any change once construction
 * is over. newProxyInstance hands the realm, row and column keys to a new proxy through the
 * thread-local object context, which realm$injectObjectContext reads during construction.
 * copyOrUpdate, copy, update and insert turn unmanaged objects into rows, and update overwrites a
 * row found by id. createDetachedCopy turns a row back into a plain object, and every one of these
 * methods uses a cache map owned by the caller so that each source is handled once per call.
 */
package io.realm;

import com.elledor.sdk.db.model.AppConfigRO;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
 * Proxy of a stored AppConfigRO: its accessors read and write the object's row, and its static
 * methods copy AppConfigRO objects into, out of and within a Realm for DefaultRealmModuleMediator.
 */
public final class AppConfigRORealmProxy extends AppConfigRO implements RealmObjectProxy {

    /**
     * Declared schema of the table, built once at class load by createExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * This field and proxyState stay null until realm$injectObjectContext runs, and every accessor
     * dereferences them.
     */
    private AppConfigROColumnInfo columnInfo;
    private ProxyState<AppConfigRO> proxyState;
    /**
     * Created lazily around the row's native integer list and then kept, so repeated reads return
     * one instance, which realmSet$communities compares by identity.
     */
    private RealmList<Integer> communitiesRealmList;

    AppConfigRORealmProxy() {
        // proxyState is already set here only because realm$injectObjectContext ran first. After
        // this call, the setters leave their construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A proxy that already has state keeps it, so a second call cannot rebind it to another
        // row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AppConfigROColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AppConfigRO>(this);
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
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // The stored long is narrowed to int, so 4294967303 (2^32 + 7) would read back as 7.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(int value) {
        // During construction the call is ignored so that building the object can proceed.
        // Afterwards any call, even one with the same value, throws after the validity check.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public RealmList<Integer> realmGet$communities() {
        proxyState.getRealm$realm().checkIfValid();
        // The list is built on the first read only, and because it wraps the native list, later
        // reads see the elements currently stored.
        if (communitiesRealmList == null) {
            communitiesRealmList = new RealmList<Integer>(Integer.class, proxyState.getRow$realm().getValueList(columnInfo.communitiesColKey, RealmFieldType.INTEGER_LIST), proxyState.getRealm$realm());
        }
        return communitiesRealmList;
    }

    @Override
    public void realmSet$communities(RealmList<Integer> value) {
        if (proxyState.isUnderConstruction()) {
            // During construction the list is written only when defaults are accepted and
            // communities is not excluded. Otherwise the call is dropped.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("communities")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        RealmList<Integer> list = realmGet$communities();
        // Passing back the list that realmGet$communities returned does nothing. Without this
        // check, clear() would empty the source before it was copied.
        if (value == list) {
            return;
        }
        list.clear();
        if (value != null) {
            // A plain snapshot of value is taken before adding. A null value leaves the stored
            // list empty, so setting null on [3, 9] yields [].
            list.addAll(new java.util.ArrayList<Integer>(value));
        }
    }

    @Override
    public boolean realmGet$isConversationsSynced() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isConversationsSyncedColKey);
    }

    @Override
    public void realmSet$isConversationsSynced(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // Construction-time writes need defaults to be accepted. In that case the cell is set
            // through the table by object key, and the method returns without the validity check.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isConversationsSyncedColKey, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isConversationsSyncedColKey, value);
    }

    @Override
    public boolean realmGet$isChatroomsSynced() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isChatroomsSyncedColKey);
    }

    @Override
    public void realmSet$isChatroomsSynced(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isChatroomsSyncedColKey, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isChatroomsSyncedColKey, value);
    }

    @Override
    public boolean realmGet$isCommunitiesSynced() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isCommunitiesSyncedColKey);
    }

    @Override
    public void realmSet$isCommunitiesSynced(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCommunitiesSyncedColKey, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCommunitiesSyncedColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // false marks a top-level table, 5 matches the properties added below, and 0 means there
        // are no computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AppConfigRO", false, 5, 0);
        // id carries true in both flag positions, and the rest of this class finds rows by it as
        // the primary key.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true);
        // communities is stored as a list of integers rather than as a single cell.
        builder.addPersistedValueListProperty("communities", RealmFieldType.INTEGER_LIST, false);
        builder.addPersistedProperty("isConversationsSynced", RealmFieldType.BOOLEAN, false, true);
        builder.addPersistedProperty("isChatroomsSynced", RealmFieldType.BOOLEAN, false, true);
        builder.addPersistedProperty("isCommunitiesSynced", RealmFieldType.BOOLEAN, false, true);
        return builder.build();
    }

    static AppConfigRORealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Proxies made here refuse default values (the false argument) and exclude no field.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AppConfigRO.class), false, Collections.<String>emptyList());
        AppConfigRORealmProxy proxy = new AppConfigRORealmProxy();
        // Clearing right after construction stops a later construction on this thread from picking
        // up this realm and row.
        objectContext.clear();
        return proxy;
    }

    // A stored object of this Realm comes back as it is; with update, an object whose primary key
    // is stored overwrites that row; otherwise a new row is made.
    public static AppConfigRO copyOrUpdate(Realm realm, AppConfigROColumnInfo columnInfo, AppConfigRO object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a proxy that is already bound to a realm can come back unchanged. Unmanaged objects
        // and unbound proxies go on to be copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same path means the same file, so the object is returned with no copy and no
            // cache entry.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source to the proxy already made for it during this call tree.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AppConfigRO) cachedRealmObject;
        }
        if (update) {
            Table table = realm.getTable(AppConfigRO.class);
            // For example, with update set and a source whose id is 7, an existing row with id 7
            // is overwritten. If no such row exists, copy creates a new one.
            long objectKey = table.findFirstLong(columnInfo.idColKey, object.realmGet$id());
            if (objectKey != Table.NO_MATCH) {
                AppConfigRORealmProxy realmObject = newProxyInstance(realm, table.getUncheckedRow(objectKey));
                // The proxy is cached before update runs, so a repeated lookup of the same source
                // during this call returns it.
                cache.put(object, realmObject);
                return update(realm, columnInfo, realmObject, object, cache, flags);
            }
        }
        // Reached when update is false or when no row holds this id.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static AppConfigRO copy(Realm realm, AppConfigROColumnInfo columnInfo, AppConfigRO newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(AppConfigRO.class);
        // Values are collected in the builder and then written to one new row by createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
        builder.addBoolean(columnInfo.isConversationsSyncedColKey, newObject.realmGet$isConversationsSynced());
        builder.addBoolean(columnInfo.isChatroomsSyncedColKey, newObject.realmGet$isChatroomsSynced());
        builder.addBoolean(columnInfo.isCommunitiesSyncedColKey, newObject.realmGet$isCommunitiesSynced());
        builder.addIntegerList(columnInfo.communitiesColKey, newObject.realmGet$communities());
        UncheckedRow row = builder.createNewObject();
        AppConfigRORealmProxy realmObject = newProxyInstance(realm, row);
        // Caching after creation lets a later copyOrUpdate of the same source return this proxy
        // instead of making another row.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    static AppConfigRO update(Realm realm, AppConfigROColumnInfo columnInfo, AppConfigRO realmObject, AppConfigRO newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(AppConfigRO.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
        builder.addBoolean(columnInfo.isConversationsSyncedColKey, newObject.realmGet$isConversationsSynced());
        builder.addBoolean(columnInfo.isChatroomsSyncedColKey, newObject.realmGet$isChatroomsSynced());
        builder.addBoolean(columnInfo.isCommunitiesSyncedColKey, newObject.realmGet$isCommunitiesSynced());
        builder.addIntegerList(columnInfo.communitiesColKey, newObject.realmGet$communities());
        // Unlike copy, this writes all five columns into the existing row matched by id instead of
        // creating a row, and the stored list is replaced with the source's list.
        builder.updateExistingTopLevelObject();
        boolean update = true;
        return realmObject;
    }

    public static long insert(Realm realm, AppConfigRO object, Map<RealmModel, Long> cache) {
        // An object already stored in this file is not inserted again, and its object key is
        // returned instead.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        AppConfigROColumnInfo columnInfo = (AppConfigROColumnInfo) realm.getSchema().getColumnInfo(AppConfigRO.class);
        // A fresh proxy cache, empty flags and update set to false are used, so this path always
        // makes a new row.
        AppConfigRO managed = copy(realm, columnInfo, object, false, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        long objectKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        // This cache maps each source to its object key, which is a different map type from the
        // proxy cache used above.
        cache.put(object, objectKey);
        return objectKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            AppConfigRO object = (AppConfigRO) objects.next();
            // Sources already in the cache are skipped, so a source that appears twice in objects
            // is inserted once. Every element must be an AppConfigRO, or the cast fails.
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    // An unmanaged copy; the cache keeps one copy per stored object within one call.
    public static AppConfigRO createDetachedCopy(AppConfigRO realmObject, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AppConfigRO unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AppConfigRO();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at this depth or a shallower one is reused. A copy made deeper
            // is refilled below, and its recorded depth is lowered.
            if (currentDepth >= cachedObject.minDepth) {
                return (AppConfigRO) cachedObject.object;
            }
            unmanagedObject = (AppConfigRO) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        io.realm.internal.RealmProxyMediator mediator = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm().getConfiguration().getSchemaMediator();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        // communities is copied into a new unmanaged list, so the detached object does not share
        // the stored list.
        RealmList<Integer> communitiesCopy = new RealmList<Integer>();
        communitiesCopy.addAll(realmObject.realmGet$communities());
        unmanagedObject.realmSet$communities(communitiesCopy);
        unmanagedObject.realmSet$isConversationsSynced(realmObject.realmGet$isConversationsSynced());
        unmanagedObject.realmSet$isChatroomsSynced(realmObject.realmGet$isChatroomsSynced());
        unmanagedObject.realmSet$isCommunitiesSynced(realmObject.realmGet$isCommunitiesSynced());
        return unmanagedObject;
    }

    @Override
    public int hashCode() {
        // Hashes the realm path, the table name and the object key, which are the same three
        // values that equals compares.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key -1 gives 0xFFFFFFFFFFFFFFFF ^ 0x00000000FFFFFFFF
        // = 0xFFFFFFFF00000000, which casts to 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another AppConfigRORealmProxy can be equal, so an unmanaged AppConfigRO never is.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AppConfigRORealmProxy other = (AppConfigRORealmProxy) o;
        // Unlike AttachmentRORealmProxy, this does not compare frozen state or read version. Path,
        // table name and object key alone decide equality.
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
