/*
 * Backs a stored MemberRO with one row of the MemberRO table. Each realmGet$ checks that the Realm
 * is still valid and then reads a column of the proxy's row; each realmSet$ writes that column, by
 * one path while the proxy is being built and by another afterwards. A proxy gets its Realm, row
 * and column keys from the thread's object context, which newProxyInstance fills just before
 * construction and clears right after. copyOrUpdate, copy, update and insert move unmanaged
 * objects into the table, using uid to find an existing row, and createDetachedCopy reads a stored
 * object back into a plain MemberRO. equals and hashCode identify a proxy by Realm path, table
 * name and object key, not by its field values.
 */
package io.realm;

import com.elledor.sdk.db.model.MemberRO;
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
 * Proxy of a stored MemberRO: its accessors read and write the object's row, and its static
 * methods copy MemberRO objects into, out of and within a Realm for DefaultRealmModuleMediator.
 */
public final class MemberRORealmProxy extends MemberRO implements RealmObjectProxy {

    /**
     * Expected layout of the MemberRO table, built once when the class is loaded; it is never
     * rebuilt per Realm.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this proxy's table, taken from the object context. Every accessor passes one
     * of them to the row, so all reads and writes depend on it being set first.
     */
    private MemberROColumnInfo columnInfo;
    /**
     * Realm, row and construction flags of this proxy. It is null until realm$injectObjectContext
     * runs, and every accessor dereferences it without a null check.
     */
    private ProxyState<MemberRO> proxyState;

    /**
     * Ends construction, after which setters leave their isUnderConstruction branch and take the
     * checked write path. proxyState must already be set when this body runs or this line throws
     * NullPointerException; newProxyInstance fills the object context before calling it.
     */
    MemberRORealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column keys, default-value flag and excluded fields from the thread's
     * object context into a new ProxyState. It returns at once if a state already exists, so a
     * second call never rebinds the proxy to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is held per thread, so this reads what newProxyInstance set on the same
        // thread between its set and clear calls.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MemberROColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MemberRO>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * checkIfValid throws if the Realm can no longer be used; only then is the primary key read
     * from the row.
     */
    @Override
    public String realmGet$uid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.e);
    }

    /**
     * During construction the call is ignored, since copy sets uid through OsObjectBuilder
     * instead. On a finished proxy it always throws after the validity check, even when the value
     * equals the one already stored.
     */
    @Override
    public void realmSet$uid(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'uid' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.f);
    }

    /**
     * While under construction the value goes straight into the table by object key, and only when
     * default values are accepted; afterwards the Realm is checked first and then the row is
     * written. Null throws IllegalArgumentException on both paths.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // Writes made while construction is running are dropped unless the context allowed
            // default values.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row.getTable().setString(columnInfo.f, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.f, value);
    }

    /**
     * The column holds a long. A null cell gives null; otherwise the value is narrowed to int, so
     * a stored 4294967297 would read back as 1.
     */
    @Override
    public Integer realmGet$communityId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.g)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.g);
    }

    /**
     * Unlike id, null does not throw here: it clears the cell with setNull. A non-null Integer is
     * unboxed and widened to long for storage.
     */
    @Override
    public void realmSet$communityId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.g, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.g, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.g);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.g, value);
    }

    /**
     * Same null handling and int narrowing as realmGet$communityId.
     */
    @Override
    public Integer realmGet$chatroomId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.h)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.h);
    }

    /**
     * Null stores an empty cell on both paths, so chatroomId can be cleared after creation.
     */
    @Override
    public void realmSet$chatroomId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.h, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.h, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.h);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.h, value);
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.i);
    }

    /**
     * Like id, name refuses null on both paths, so a failed call leaves the row unchanged.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(columnInfo.i, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.i, value);
    }

    @Override
    public String realmGet$imageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.j);
    }

    /**
     * Null is refused before anything is written, during construction as well as afterwards.
     */
    @Override
    public void realmSet$imageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'imageUrl' to null.");
            }
            row.getTable().setString(columnInfo.j, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'imageUrl' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.j, value);
    }

    /**
     * Returns a primitive, so there is no null check; the stored long is cast to int.
     */
    @Override
    public int realmGet$state() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.k);
    }

    /**
     * Every int fits in the long column, so the value is stored without any range check.
     */
    @Override
    public void realmSet$state(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.k, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.k, value);
    }

    /**
     * A null cell reads as null; any other value is narrowed from long to int, as in
     * realmGet$communityId.
     */
    @Override
    public Integer realmGet$removeState() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.l)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.l);
    }

    /**
     * Null clears the cell instead of throwing, on both write paths.
     */
    @Override
    public void realmSet$removeState(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.l, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.l, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.l);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.l, value);
    }

    @Override
    public String realmGet$customIntroText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.m);
    }

    /**
     * Null is stored as an empty cell, so the three custom text fields, unlike name, can be
     * cleared.
     */
    @Override
    public void realmSet$customIntroText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.m, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.m, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.m);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.m, value);
    }

    @Override
    public String realmGet$customClickText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.n);
    }

    /**
     * Follows the same two paths as realmSet$customIntroText.
     */
    @Override
    public void realmSet$customClickText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.n, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.n, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.n);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.n, value);
    }

    @Override
    public String realmGet$customTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.o);
    }

    /**
     * Follows the same two paths as realmSet$customIntroText.
     */
    @Override
    public void realmSet$customTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.o, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.o, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.o);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.o, value);
    }

    /**
     * Three possible results: null for an empty cell, otherwise true or false.
     */
    @Override
    public Boolean realmGet$isOwner() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.p)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.p);
    }

    /**
     * Null empties the cell; a Boolean is unboxed before it is written.
     */
    @Override
    public void realmSet$isOwner(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.p, row.getObjectKey());
                return;
            }
            row.getTable().setBoolean(columnInfo.p, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.p);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.p, value);
    }

    @Override
    public Boolean realmGet$isGuest() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.q)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.q);
    }

    @Override
    public void realmSet$isGuest(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.q, row.getObjectKey());
                return;
            }
            row.getTable().setBoolean(columnInfo.q, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.q);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.q, value);
    }

    /**
     * Describes MemberRO with the 13 passed to the Builder, matching the thirteen
     * addPersistedProperty calls below. The third argument is true for uid alone, the field
     * copyOrUpdate searches by. The last is true for uid, id, name, imageUrl and state, which are
     * the fields whose setters refuse null or take a primitive.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MemberRO", false, 13, 0);
        builder.addPersistedProperty("uid", RealmFieldType.STRING, true, true);
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, true);
        builder.addPersistedProperty("communityId", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("chatroomId", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, true);
        builder.addPersistedProperty("imageUrl", RealmFieldType.STRING, false, true);
        builder.addPersistedProperty("state", RealmFieldType.INTEGER, false, true);
        builder.addPersistedProperty("removeState", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("customIntroText", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("customClickText", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("customTitle", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("isOwner", RealmFieldType.BOOLEAN, false, false);
        builder.addPersistedProperty("isGuest", RealmFieldType.BOOLEAN, false, false);
        return builder.build();
    }

    /**
     * Fills the thread's object context with this Realm, the row and the MemberRO column keys,
     * with default values refused and no excluded fields. It then constructs the proxy so it binds
     * to them, and clears the context so a later construction cannot pick up this row.
     */
    static MemberRORealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MemberRO.class), false, Collections.<String>emptyList());
        MemberRORealmProxy proxy = new MemberRORealmProxy();
        objectContext.clear();
        return proxy;
    }

    // A stored object of this Realm comes back as it is; with update, an object whose primary key
    // is stored overwrites that row; otherwise a new row is made.
    public static MemberRO copyOrUpdate(Realm realm, MemberROColumnInfo columnInfo, MemberRO object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // An object from another thread is refused before any of its fields are read.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same path means the same Realm file, so the stored object is returned without
            // making a copy.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps objects already handled in this call to their proxies, so an object met
        // twice in one call is stored only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MemberRO) cachedRealmObject;
        }
        if (update) {
            Table table = realm.getTable(MemberRO.class);
            // Looks for the row whose uid equals object's; when findFirstString returns
            // Table.NO_MATCH, control falls through to copy.
            long objectKey = table.findFirstString(columnInfo.e, object.realmGet$uid());
            if (objectKey != Table.NO_MATCH) {
                MemberRORealmProxy realmObject = newProxyInstance(realm, table.getUncheckedRow(objectKey));
                // Registered before update runs, so later lookups of object in the same call get
                // this proxy.
                cache.put(object, realmObject);
                return update(realm, columnInfo, realmObject, object, cache, flags);
            }
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects every field of newObject into an OsObjectBuilder, column by column, and creates the
     * row with one createNewObject call; the new proxy is then cached against newObject.
     */
    public static MemberRO copy(Realm realm, MemberROColumnInfo columnInfo, MemberRO newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(MemberRO.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.e, newObject.realmGet$uid());
        builder.addString(columnInfo.f, newObject.realmGet$id());
        builder.addInteger(columnInfo.g, newObject.realmGet$communityId());
        builder.addInteger(columnInfo.h, newObject.realmGet$chatroomId());
        builder.addString(columnInfo.i, newObject.realmGet$name());
        builder.addString(columnInfo.j, newObject.realmGet$imageUrl());
        builder.addInteger(columnInfo.k, newObject.realmGet$state());
        builder.addInteger(columnInfo.l, newObject.realmGet$removeState());
        builder.addString(columnInfo.m, newObject.realmGet$customIntroText());
        builder.addString(columnInfo.n, newObject.realmGet$customClickText());
        builder.addString(columnInfo.o, newObject.realmGet$customTitle());
        builder.addBoolean(columnInfo.p, newObject.realmGet$isOwner());
        builder.addBoolean(columnInfo.q, newObject.realmGet$isGuest());
        // All values go in at creation, so the primary key is set here, which realmSet$uid refuses
        // once construction is over.
        UncheckedRow row = builder.createNewObject();
        MemberRORealmProxy realmObject = newProxyInstance(realm, row);
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes all thirteen fields of newObject through updateExistingTopLevelObject. realmObject is
     * only returned: the new values reach storage through the builder, not through realmObject's
     * setters.
     */
    static MemberRO update(Realm realm, MemberROColumnInfo columnInfo, MemberRO realmObject, MemberRO newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(MemberRO.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.e, newObject.realmGet$uid());
        builder.addString(columnInfo.f, newObject.realmGet$id());
        builder.addInteger(columnInfo.g, newObject.realmGet$communityId());
        builder.addInteger(columnInfo.h, newObject.realmGet$chatroomId());
        builder.addString(columnInfo.i, newObject.realmGet$name());
        builder.addString(columnInfo.j, newObject.realmGet$imageUrl());
        builder.addInteger(columnInfo.k, newObject.realmGet$state());
        builder.addInteger(columnInfo.l, newObject.realmGet$removeState());
        builder.addString(columnInfo.m, newObject.realmGet$customIntroText());
        builder.addString(columnInfo.n, newObject.realmGet$customClickText());
        builder.addString(columnInfo.o, newObject.realmGet$customTitle());
        builder.addBoolean(columnInfo.p, newObject.realmGet$isOwner());
        builder.addBoolean(columnInfo.q, newObject.realmGet$isGuest());
        builder.updateExistingTopLevelObject();
        boolean update = true;
        return realmObject;
    }

    /**
     * Returns the object key of object's row. A proxy whose Realm has the same path already has a
     * row; anything else goes through copy with a fresh cache and no import flags, with no
     * primary-key lookup, and the new key is recorded in cache.
     */
    public static long insert(Realm realm, MemberRO object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        MemberROColumnInfo columnInfo = (MemberROColumnInfo) realm.getSchema().getColumnInfo(MemberRO.class);
        MemberRO managed = copy(realm, columnInfo, object, false, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        long objectKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, objectKey);
        return objectKey;
    }

    /**
     * Objects already in cache are skipped, so one passed twice is inserted once. The cast throws
     * ClassCastException for any model that is not a MemberRO.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            MemberRO object = (MemberRO) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    // An unmanaged copy; the cache keeps one copy per stored object within one call.
    public static MemberRO createDetachedCopy(MemberRO realmObject, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MemberRO unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MemberRO();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at this depth or a shallower one is reused as it is; for example, a
            // cached minDepth of 1 is reused for a request at depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (MemberRO) cachedObject.object;
            }
            unmanagedObject = (MemberRO) cachedObject.object;
            // A shallower request refills the same instance and lowers minDepth, so later requests
            // compare against the new depth.
            cachedObject.minDepth = currentDepth;
        }
        io.realm.internal.RealmProxyMediator mediator = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm().getConfiguration().getSchemaMediator();
        // Each value is read through the managed object's getters, so every read first checks that
        // its Realm is still valid.
        unmanagedObject.realmSet$uid(realmObject.realmGet$uid());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$communityId(realmObject.realmGet$communityId());
        unmanagedObject.realmSet$chatroomId(realmObject.realmGet$chatroomId());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$imageUrl(realmObject.realmGet$imageUrl());
        unmanagedObject.realmSet$state(realmObject.realmGet$state());
        unmanagedObject.realmSet$removeState(realmObject.realmGet$removeState());
        unmanagedObject.realmSet$customIntroText(realmObject.realmGet$customIntroText());
        unmanagedObject.realmSet$customClickText(realmObject.realmGet$customClickText());
        unmanagedObject.realmSet$customTitle(realmObject.realmGet$customTitle());
        unmanagedObject.realmSet$isOwner(realmObject.realmGet$isOwner());
        unmanagedObject.realmSet$isGuest(realmObject.realmGet$isGuest());
        return unmanagedObject;
    }

    /**
     * Uses the Realm path, table name and object key, the same values equals compares, so proxies
     * that are equal get the same hash. For key 5 the last step adds (int)(5 ^ 0), which is 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Compares row identity, not field values: two proxies of the same row in the same Realm file
     * are equal even when obtained separately, and a plain MemberRO never equals a proxy because
     * the classes must match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MemberRORealmProxy other = (MemberRORealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
