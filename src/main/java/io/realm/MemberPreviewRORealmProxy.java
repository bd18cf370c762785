/*
 * Binds a MemberPreviewRO object to its row in a Realm: each realmGet$/realmSet$ pair reads or
 * writes one column through the row, using keys from MemberPreviewROColumnInfo. A proxy takes its
 * Realm, row and column keys from BaseRealm.objectContext, which newProxyInstance fills before
 * construction and clears after. The static helpers describe the table's expected schema, write an
 * unmanaged object's values into a stored embedded object (insert creates that object first), and
 * make unmanaged copies of stored ones. Identity for equals and hashCode is the Realm path plus
 * the table name plus the object key.
 */
package io.realm;

import com.elledor.sdk.db.model.preview.MemberPreviewRO;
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
 * Proxy of a stored embedded MemberPreviewRO: its accessors read and write the object's row, and its static
 * methods copy MemberPreviewRO objects into, out of and within a Realm for DefaultRealmModuleMediator.
 */
public final class MemberPreviewRORealmProxy extends MemberPreviewRO implements RealmObjectProxy {

    /**
     * Built once when the class loads; it lists the eleven properties that the MemberPreviewRO
     * table is expected to have.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set only by realm$injectObjectContext; every accessor reads its column key from here.
     */
    private MemberPreviewROColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; the accessors and equals/hashCode all
     * dereference it, so they need an injected proxy.
     */
    private ProxyState<MemberPreviewRO> proxyState;

    MemberPreviewRORealmProxy() {
        // proxyState must already have been set by realm$injectObjectContext at this point, or
        // this line throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call, so an injected proxy keeps its original Realm and row.
        if (this.proxyState != null) {
            return;
        }
        // The context must have been filled beforehand, as newProxyInstance does; its column info
        // must be a MemberPreviewROColumnInfo or the cast fails.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MemberPreviewROColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MemberPreviewRO>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and excluded fields are copied as given; the setters consult the
        // flag while the proxy is under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$id() {
        // Each getter first calls checkIfValid on the Realm, then reads the cell through the row
        // by the key held in columnInfo.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.e);
    }

    @Override
    public void realmSet$id(String value) {
        // During construction the value goes through the table with the row's object key and skips
        // checkIfValid; if defaults are not accepted, the value is silently dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // id, name and imageUrl reject null on both paths, matching their last flag being true
            // in createExpectedObjectSchemaInfo.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row.getTable().setString(columnInfo.e, row.getObjectKey(), value);
            return;
        }
        // After construction the Realm is checked first, so a failing checkIfValid throws before
        // the null check is reached.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.e, value);
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.f);
    }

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
            row.getTable().setString(columnInfo.f, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.f, value);
    }

    @Override
    public String realmGet$imageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.g);
    }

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
            row.getTable().setString(columnInfo.g, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'imageUrl' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.g, value);
    }

    @Override
    public int realmGet$state() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long that is narrowed to int; a stored value outside int range keeps
        // only its low 32 bits, e.g. 4294967301 becomes 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.h);
    }

    @Override
    public void realmSet$state(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // state is a primitive int, so there is no null branch here, unlike the Integer
            // columns below.
            row.getTable().setLong(columnInfo.h, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.h, value);
    }

    @Override
    public Integer realmGet$removeState() {
        proxyState.getRealm$realm().checkIfValid();
        // A null cell is returned as a null Integer before any getLong call; otherwise the long is
        // narrowed as in realmGet$state.
        if (proxyState.getRow$realm().isNull(columnInfo.i)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.i);
    }

    @Override
    public void realmSet$removeState(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // For nullable columns a null value clears the cell with setNull instead of throwing.
            if (value == null) {
                row.getTable().setNull(columnInfo.i, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.i, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.i);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.i, value);
    }

    @Override
    public String realmGet$customIntroText() {
        proxyState.getRealm$realm().checkIfValid();
        // Unlike the Integer getters, the result of getString is returned as is, without an isNull
        // check.
        return proxyState.getRow$realm().getString(columnInfo.j);
    }

    @Override
    public void realmSet$customIntroText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Same construction and null handling as removeState, with setString for non-null
            // values; customClickText and customTitle below follow it exactly.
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

    @Override
    public String realmGet$customClickText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.k);
    }

    @Override
    public void realmSet$customClickText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.k, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.k, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.k);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.k, value);
    }

    @Override
    public String realmGet$customTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.l);
    }

    @Override
    public void realmSet$customTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.l, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.l, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.l);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.l, value);
    }

    @Override
    public Integer realmGet$chatroomId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.m)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.m);
    }

    @Override
    public void realmSet$chatroomId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.m, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.m, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.m);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.m, value);
    }

    @Override
    public Integer realmGet$communityId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.n)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.n);
    }

    @Override
    public void realmSet$communityId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.n, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.n, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.n);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.n, value);
    }

    @Override
    public Boolean realmGet$isOwner() {
        proxyState.getRealm$realm().checkIfValid();
        // isOwner is a nullable Boolean, so a null cell is returned as null rather than false.
        if (proxyState.getRow$realm().isNull(columnInfo.o)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.o);
    }

    @Override
    public void realmSet$isOwner(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.o, row.getObjectKey());
                return;
            }
            row.getTable().setBoolean(columnInfo.o, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.o);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.o, value);
    }

    /**
     * Property names and types here must match the columns MemberPreviewROColumnInfo looks up; the
     * last flag is true exactly for id, name, imageUrl and state, the properties whose setters
     * reject null or take a primitive.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 11 equals the number of addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MemberPreviewRO", true, 11, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, true);
        builder.addPersistedProperty("imageUrl", RealmFieldType.STRING, false, true);
        builder.addPersistedProperty("state", RealmFieldType.INTEGER, false, true);
        builder.addPersistedProperty("removeState", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("customIntroText", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("customClickText", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("customTitle", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("chatroomId", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("communityId", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("isOwner", RealmFieldType.BOOLEAN, false, false);
        return builder.build();
    }

    /**
     * Fills the shared object context with the Realm, the row and this class's column info, with
     * default values refused and no excluded fields, so the constructor's injection reads them.
     */
    static MemberPreviewRORealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MemberPreviewRO.class), false, Collections.<String>emptyList());
        MemberPreviewRORealmProxy proxy = new MemberPreviewRORealmProxy();
        // Clearing right after construction means a later proxy cannot pick up this Realm and row
        // from a stale context.
        objectContext.clear();
        return proxy;
    }

    // Writes the values of an unmanaged object into an embedded object that is already stored.
    public static void updateEmbeddedObject(Realm realm, MemberPreviewRO unmanagedObject, MemberPreviewRO managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Column keys and table come from the Realm's current schema, so the builder writes to the
        // columns of the opened file.
        MemberPreviewROColumnInfo columnInfo = (MemberPreviewROColumnInfo) realm.getSchema().getColumnInfo(MemberPreviewRO.class);
        Table table = realm.getTable(MemberPreviewRO.class);
        // All eleven values are staged in the builder with the caller's import flags and then
        // applied in one updateExistingEmbeddedObject call.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.e, unmanagedObject.realmGet$id());
        builder.addString(columnInfo.f, unmanagedObject.realmGet$name());
        builder.addString(columnInfo.g, unmanagedObject.realmGet$imageUrl());
        builder.addInteger(columnInfo.h, unmanagedObject.realmGet$state());
        builder.addInteger(columnInfo.i, unmanagedObject.realmGet$removeState());
        builder.addString(columnInfo.j, unmanagedObject.realmGet$customIntroText());
        builder.addString(columnInfo.k, unmanagedObject.realmGet$customClickText());
        builder.addString(columnInfo.l, unmanagedObject.realmGet$customTitle());
        builder.addInteger(columnInfo.m, unmanagedObject.realmGet$chatroomId());
        builder.addInteger(columnInfo.n, unmanagedObject.realmGet$communityId());
        builder.addBoolean(columnInfo.o, unmanagedObject.realmGet$isOwner());
        // managedObject must be a stored proxy; the cast throws ClassCastException for a plain
        // unmanaged MemberPreviewRO.
        builder.updateExistingEmbeddedObject((RealmObjectProxy) managedObject);
        boolean update = true;
    }

    // Stores the object as a new embedded object in the given column of the parent row.
    public static long insert(Realm realm, Table parentTable, long parentColumnKey, long parentObjectKey, MemberPreviewRO object, Map<RealmModel, Long> cache) {
        // Creates an empty embedded object in the parent's column and row; its key is also this
        // method's result.
        long objectKey = io.realm.internal.OsObject.createEmbeddedObject(parentTable, parentObjectKey, parentColumnKey);
        // The input is recorded against the new key before its values are written, so a caller
        // holding this cache can map it to its stored key.
        cache.put(object, objectKey);
        // A managed view of the new row is fetched without default values or excluded fields, then
        // filled from the input with a fresh proxy cache and no import flags.
        MemberPreviewRO managed = realm.get(MemberPreviewRO.class, objectKey, false, Collections.<String>emptyList());
        updateEmbeddedObject(realm, object, managed, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        return objectKey;
    }

    // An unmanaged copy; the cache keeps one copy per stored object within one call.
    public static MemberPreviewRO createDetachedCopy(MemberPreviewRO realmObject, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null input gives a null copy, so callers can pass optional links straight through.
        if (realmObject == null) {
            return null;
        }
        // The cache maps a stored object to its copy and the shallowest depth at which it was
        // copied.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MemberPreviewRO unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MemberPreviewRO();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at this depth or shallower is reused unchanged; e.g. cached at
            // depth 1, a call at depth 2 returns it at once.
            if (currentDepth >= cachedObject.minDepth) {
                return (MemberPreviewRO) cachedObject.object;
            }
            // Reached at a shallower depth than before, the existing copy is refilled and its
            // minDepth lowered; e.g. cached at 2 and called at 1, minDepth becomes 1.
            unmanagedObject = (MemberPreviewRO) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        io.realm.internal.RealmProxyMediator mediator = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm().getConfiguration().getSchemaMediator();
        // Each value is read through the stored object's getters, each of which calls
        // checkIfValid, and written with the unmanaged object's setters.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$imageUrl(realmObject.realmGet$imageUrl());
        unmanagedObject.realmSet$state(realmObject.realmGet$state());
        unmanagedObject.realmSet$removeState(realmObject.realmGet$removeState());
        unmanagedObject.realmSet$customIntroText(realmObject.realmGet$customIntroText());
        unmanagedObject.realmSet$customClickText(realmObject.realmGet$customClickText());
        unmanagedObject.realmSet$customTitle(realmObject.realmGet$customTitle());
        unmanagedObject.realmSet$chatroomId(realmObject.realmGet$chatroomId());
        unmanagedObject.realmSet$communityId(realmObject.realmGet$communityId());
        unmanagedObject.realmSet$isOwner(realmObject.realmGet$isOwner());
        return unmanagedObject;
    }

    @Override
    public int hashCode() {
        // Combines the Realm path, table name and object key with the usual 31-multiplier scheme,
        // matching the three values equals compares.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded to 32 bits by XORing its halves, e.g. key 0x100000002 gives 2 ^
        // 1 = 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another MemberPreviewRORealmProxy can be equal; a plain MemberPreviewRO with the
        // same values never is.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MemberPreviewRORealmProxy other = (MemberPreviewRORealmProxy) o;
        // Two proxies are equal when they point at the same object key in the same table of the
        // Realm at the same path, even if they are separate Java objects.
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
