/*
 * Binds the HighlightRO model to a seven-column realm table, where each getter and setter reads or
 * writes one column of the row held in the proxy state after checking that the realm is valid. The
 * proxy gets its column info and row from the thread-local object context in
 * realm$injectObjectContext, and c() fills that context, constructs the proxy, then clears it. d()
 * goes the other way, copying a managed object's fields into a plain HighlightRO through a
 * depth-aware cache. e() writes a plain object into a new row with native table calls and returns
 * the row key, and equals, hashCode and toString all read the bound row.
 */
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import com.elledor.sdk.db.model.HighlightRO;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

// Managed proxy of HighlightRO that reads and writes its fields through the realm row.
public final class HighlightRORealmProxy extends HighlightRO implements RealmObjectProxy {

    /**
     * Column keys for the seven fields, taken from the object context in realm$injectObjectContext
     * and used by every accessor to address the row.
     */
    public HighlightColumnInfo a;
    /**
     * Holds the owning realm, the bound row and the construction flags; it stays null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    public ProxyState b;
    /**
     * Schema description built once in the static block below and shared by all proxies of this
     * class.
     */
    public static final OsObjectSchemaInfo c;

    static {
        // The 7 given here matches the seven columns declared below. Keep them in step when adding
        // or removing a field.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("HighlightRO", false, 7, 0);
        // Integer and Long fields both map to the INTEGER column type, so id, card and chatroomId
        // share storage with createdAt and updatedAt and differ only in how the getters narrow the
        // value.
        RealmFieldType integerType = RealmFieldType.INTEGER;
        builder.addPersistedProperty("id", integerType, false, false);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.addPersistedProperty("highlight", stringType, false, false);
        builder.addPersistedProperty("url", stringType, false, false);
        builder.addPersistedProperty("createdAt", integerType, false, false);
        builder.addPersistedProperty("updatedAt", integerType, false, false);
        builder.addPersistedProperty("card", integerType, false, false);
        builder.addPersistedProperty("chatroomId", integerType, false, false);
        // The built schema is final, so the property list cannot change after class loading.
        c = builder.build();
    }

    /**
     * Uses b directly, so b must already be set by realm$injectObjectContext when this body runs;
     * afterwards setters leave the construction path and write through the row with validity
     * checks.
     */
    public HighlightRORealmProxy() {
        b.setConstructionFinished();
    }

    /**
     * Reads the snapshot that c() places in the thread-local context just before constructing a
     * proxy, so column info, realm, row, default-value flag and excluded fields all describe that
     * one new row.
     */
    @Override
    public void realm$injectObjectContext() {
        // Only the first call binds the proxy; later calls return here, so the row binding cannot
        // be swapped out.
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        a = (HighlightColumnInfo) context.columnInfo;
        b = new ProxyState(this);
        b.realm = context.realm;
        b.row = context.row;
        b.acceptDefaultValue = context.acceptDefaultValue;
        b.excludeFields = context.excludeFields;
    }

    @Override
    public Integer realmGet$id() {
        // Every getter calls b.realm.checkIfValid() on the owning realm before reading the row.
        b.realm.checkIfValid();
        // The null check must come first so that a null column reads back as null instead of being
        // turned into a number.
        if (b.row.isNull(a.idColumn)) {
            return null;
        }
        // The column holds a long. Narrowing to int drops the high bits of values outside the int
        // range.
        return (int) b.row.getLong(a.idColumn);
    }

    @Override
    public void realmSet$id(Integer value) {
        ProxyState state = b;
        // During construction the realm validity check is skipped and writes go by object key
        // through the table.
        if (state.underConstruction) {
            // While under construction only accepted default values are written.
            if (!state.acceptDefaultValue) {
                return;
            }
            // Under construction, the value is written through the table by object key, not
            // through the row setters.
            Row row = state.row;
            if (value == null) {
                row.getTable().setNull(a.idColumn, row.getObjectKey());
            } else {
                // Example: value 42 is widened and stored as the long 42 in the row named by the
                // object key.
                row.getTable().setLong(a.idColumn, row.getObjectKey(), value.intValue());
            }
            return;
        }

        // A null value clears the column. Integer values are widened to long before storing.
        state.realm.checkIfValid();
        if (value == null) {
            state.row.setNull(a.idColumn);
            return;
        }
        state.row.setLong(a.idColumn, value.intValue());
    }

    @Override
    public String realmGet$highlight() {
        // No null check is needed because a String column maps straight to a nullable reference.
        b.realm.checkIfValid();
        // The stored string is returned as is, including null.
        return b.row.getString(a.highlightColumn);
    }

    @Override
    public void realmSet$highlight(String value) {
        ProxyState state = b;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            if (value == null) {
                row.getTable().setNull(a.highlightColumn, row.getObjectKey());
            } else {
                row.getTable().setString(a.highlightColumn, row.getObjectKey(), value);
            }
            return;
        }

        state.realm.checkIfValid();
        if (value == null) {
            state.row.setNull(a.highlightColumn);
            return;
        }
        state.row.setString(a.highlightColumn, value);
    }

    @Override
    public String realmGet$url() {
        b.realm.checkIfValid();
        return b.row.getString(a.urlColumn);
    }

    @Override
    public void realmSet$url(String value) {
        ProxyState state = b;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            if (value == null) {
                row.getTable().setNull(a.urlColumn, row.getObjectKey());
            } else {
                row.getTable().setString(a.urlColumn, row.getObjectKey(), value);
            }
            return;
        }

        state.realm.checkIfValid();
        if (value == null) {
            state.row.setNull(a.urlColumn);
            return;
        }
        state.row.setString(a.urlColumn, value);
    }

    @Override
    public Long realmGet$createdAt() {
        b.realm.checkIfValid();
        if (b.row.isNull(a.createdAtColumn)) {
            return null;
        }
        // Long fields are returned at full width, so unlike id, card and chatroomId no bits are
        // dropped.
        return b.row.getLong(a.createdAtColumn);
    }

    @Override
    public void realmSet$createdAt(Long value) {
        ProxyState state = b;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            if (value == null) {
                row.getTable().setNull(a.createdAtColumn, row.getObjectKey());
            } else {
                // The boxed Long is unboxed here; the null case was handled just above.
                row.getTable().setLong(a.createdAtColumn, row.getObjectKey(), value);
            }
            return;
        }

        state.realm.checkIfValid();
        if (value == null) {
            state.row.setNull(a.createdAtColumn);
            return;
        }
        state.row.setLong(a.createdAtColumn, value);
    }

    @Override
    public Long realmGet$updatedAt() {
        b.realm.checkIfValid();
        if (b.row.isNull(a.updatedAtColumn)) {
            return null;
        }
        return b.row.getLong(a.updatedAtColumn);
    }

    @Override
    public void realmSet$updatedAt(Long value) {
        ProxyState state = b;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            if (value == null) {
                row.getTable().setNull(a.updatedAtColumn, row.getObjectKey());
            } else {
                row.getTable().setLong(a.updatedAtColumn, row.getObjectKey(), value);
            }
            return;
        }

        state.realm.checkIfValid();
        if (value == null) {
            state.row.setNull(a.updatedAtColumn);
            return;
        }
        state.row.setLong(a.updatedAtColumn, value);
    }

    @Override
    public Integer realmGet$card() {
        b.realm.checkIfValid();
        if (b.row.isNull(a.cardColumn)) {
            return null;
        }
        // Same narrowing as id: a stored value of 2^32 + 7 would read back as 7.
        return (int) b.row.getLong(a.cardColumn);
    }

    @Override
    public void realmSet$card(Integer value) {
        ProxyState state = b;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            if (value == null) {
                row.getTable().setNull(a.cardColumn, row.getObjectKey());
            } else {
                row.getTable().setLong(a.cardColumn, row.getObjectKey(), value.intValue());
            }
            return;
        }

        state.realm.checkIfValid();
        if (value == null) {
            state.row.setNull(a.cardColumn);
            return;
        }
        // Integer input always fits the long column, so writes never lose bits; only the read side
        // narrows.
        state.row.setLong(a.cardColumn, value.intValue());
    }

    @Override
    public Integer realmGet$chatroomId() {
        b.realm.checkIfValid();
        if (b.row.isNull(a.chatroomIdColumn)) {
            return null;
        }
        return (int) b.row.getLong(a.chatroomIdColumn);
    }

    @Override
    public void realmSet$chatroomId(Integer value) {
        ProxyState state = b;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            if (value == null) {
                row.getTable().setNull(a.chatroomIdColumn, row.getObjectKey());
            } else {
                row.getTable().setLong(a.chatroomIdColumn, row.getObjectKey(), value.intValue());
            }
            return;
        }

        state.realm.checkIfValid();
        if (value == null) {
            state.row.setNull(a.chatroomIdColumn);
            return;
        }
        // After construction, writes go through the row, which is the same object the getters
        // read.
        state.row.setLong(a.chatroomIdColumn, value.intValue());
    }

    // Returns an unmanaged copy of the object, reusing copies already in the cache.
    public static HighlightRO d(HighlightRO realmObject, int currentDepth, Map cache) {
        // A null source yields null.
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            // The cache must be a HashMap from source object to CacheData, since the cast fails on
            // any other Map type.
            HashMap cacheMap = (HashMap) cache;
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cacheMap.get(realmObject);

            HighlightRO unmanagedObject;
            // A first visit records the depth it was reached at, so a later request from a
            // shallower depth can be recognised and refreshed.
            if (cachedObject == null) {
                unmanagedObject = new HighlightRO();
                cacheMap.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
            } else {
                // A copy cached at the same or a shallower depth is reused as is. A request from
                // shallower up refreshes it. For example, cached at depth 3 and requested at depth
                // 1: the depth becomes 1 and the fields are copied again into the same instance.
                if (currentDepth >= cachedObject.minDepth) {
                    return (HighlightRO) cachedObject.object;
                }

                // The same instance is reused so that earlier references to this copy see the
                // refreshed fields.
                unmanagedObject = (HighlightRO) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }

            Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
            HighlightRO source = realmObject;

            // Every field is copied by value, so the copy no longer reads from the realm.
            unmanagedObject.realmSet$id(source.realmGet$id());
            // Each getter on the managed source checks realm validity, so the copy fails if the
            // source realm is no longer valid.
            unmanagedObject.realmSet$highlight(source.realmGet$highlight());
            unmanagedObject.realmSet$url(source.realmGet$url());
            unmanagedObject.realmSet$createdAt(source.realmGet$createdAt());
            unmanagedObject.realmSet$updatedAt(source.realmGet$updatedAt());
            unmanagedObject.realmSet$card(source.realmGet$card());
            unmanagedObject.realmSet$chatroomId(source.realmGet$chatroomId());

            return unmanagedObject;
        }
        return null;
    }

    // Copies the object into the given realm unless it already belongs to it.
    public static HighlightRO c(Realm realm, HighlightColumnInfo columnInfo, HighlightRO object, Map cache, Set flags) {
        // A non-frozen proxy already managed by a realm with the same path is returned unchanged.
        // One from a realm whose b differs throws. Frozen objects always take the copy path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().realm;
                // The thread check comes before the path check, so a proxy from another thread
                // throws even if its realm has the same path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Only a same-path realm counts as the same realm; a proxy from a different file
                // on the same thread falls through and is copied.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }

        ThreadLocal localContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext currentContext = (BaseRealm.RealmObjectContext) localContext.get();
        // The cache maps each source to its managed proxy, so a source met twice in one pass
        // yields one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (HighlightRO) cachedRealmObject;
        }

        HighlightRO realmObject;
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
        if (cachedProxy != null) {
            realmObject = (HighlightRO) cachedProxy;
        } else {
            // The table comes from the target realm, and the column keys come from the columnInfo
            // argument, so both must describe that realm's schema.
            Table table = realm.getTable(HighlightRO.class);
            // flags are passed to the builder unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Boxed values go to the builder unchanged, so a null field is passed through as null
            // rather than as zero.
            builder.addInteger(columnInfo.idColumn, object.realmGet$id());
            builder.addString(columnInfo.highlightColumn, object.realmGet$highlight());
            builder.addString(columnInfo.urlColumn, object.realmGet$url());
            builder.addInteger(columnInfo.createdAtColumn, object.realmGet$createdAt());
            builder.addInteger(columnInfo.updatedAtColumn, object.realmGet$updatedAt());
            builder.addInteger(columnInfo.cardColumn, object.realmGet$card());
            builder.addInteger(columnInfo.chatroomIdColumn, object.realmGet$chatroomId());

            // All seven values are written in this one call, so the row never exists with only
            // some of its fields set.
            UncheckedRow row = builder.createNewObject();
            // objectContext.row runs before the proxy is constructed and objectContext.realm right
            // after. The proxy's a() reads this thread-local context to find its row, so this
            // order must hold.
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) localContext.get();
            // Sets the thread-local context before the proxy is constructed so
            // realm$injectObjectContext binds the new row; acceptDefaultValue is false, so any
            // setter called during construction returns without writing over the values just
            // stored.
            objectContext.set(realm, row, realm.schema.getColumnInfo(HighlightRO.class), false, Collections.emptyList());
            realmObject = new HighlightRORealmProxy();
            // Clearing right after construction keeps a later proxy built on this thread from
            // binding to this row by mistake.
            objectContext.clear();

            // The source is cached only after its row exists and the proxy is bound.
            cache.put(object, realmObject);
        }

        // Either branch yields a managed proxy bound to a row in the target realm.
        return realmObject;
    }

    // Inserts the object into the realm and returns the key of its row.
    public static long e(Realm realm, HighlightRO object, Map cache) {
        // A non-frozen proxy of a realm with the same path already has a row. Its key is returned
        // and no row is created.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // Unlike c(), there is no thread check here; a same-path proxy just yields its
            // existing key.
            if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return objectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(HighlightRO.class);
        // The native pointer is read once and used by every static setter below, which skips proxy
        // and row objects entirely.
        long tableNativePtr = table.nativeTableRefPtr;
        HighlightColumnInfo columnInfo = (HighlightColumnInfo) realm.schema.getColumnInfo(HighlightRO.class);
        // The row is created empty and filled field by field, so a failure partway leaves a partly
        // written row.
        long objKey = OsObject.createRow(table);
        // Here the cache maps the source to the new row key, not to a proxy.
        cache.put(object, objKey);
        // Each field is read once into a local so the getter is not called twice per field.
        Integer realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            // Nullable Integer and Long fields are stored as long, and null is written as an
            // explicit null.
            Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, objKey, realmGet$id.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColumn, objKey, false);
        }
        String realmGet$highlight = object.realmGet$highlight();
        if (realmGet$highlight != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.highlightColumn, objKey, realmGet$highlight, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.highlightColumn, objKey, false);
        }
        String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColumn, objKey, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColumn, objKey, false);
        }
        Long realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColumn, objKey, realmGet$createdAt.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColumn, objKey, false);
        }
        Long realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColumn, objKey, realmGet$updatedAt.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColumn, objKey, false);
        }
        Integer realmGet$card = object.realmGet$card();
        if (realmGet$card != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.cardColumn, objKey, realmGet$card.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardColumn, objKey, false);
        }
        Integer realmGet$chatroomId = object.realmGet$chatroomId();
        if (realmGet$chatroomId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.chatroomIdColumn, objKey, realmGet$chatroomId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chatroomIdColumn, objKey, false);
        }
        // The returned key identifies the new row, and the same key is also stored in the cache
        // for this source.
        return objKey;
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // Returns the state created in realm$injectObjectContext, or null if that has not run yet.
        return b;
    }

    /**
     * Two proxies are equal only when realm path, realm.isFrozen(), version ID, table name and object key
     * all match. Same-path realms at different versions compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HighlightRORealmProxy aHighlightRO = (HighlightRORealmProxy) o;

        final BaseRealm realm = b.realm;
        final BaseRealm otherRealm = aHighlightRO.b.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Paths are compared null-safely, so two null paths count as equal and a null against a
        // non-null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // A frozen snapshot and a live realm at the same version are already told apart by the
        // isFrozen check above.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = b.row.getTable().getName();
        String otherTableName = aHighlightRO.b.row.getTable().getName();
        // Table names are compared the same null-safe way as paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last; they identify a row only within one table, which is why
        // path and table are checked first.
        if (b.row.getObjectKey() != aHighlightRO.b.row.getObjectKey()) return false;

        return true;
    }

    /**
     * Hashes path, table name and key but not the version. This agrees with equals, which has
     * stricter checks.
     */
    @Override
    public int hashCode() {
        final BaseRealm realm = b.realm;
        String realmName = realm.configuration.canonicalPath;
        String tableName = b.row.getTable().getName();
        long objKey = b.row.getObjectKey();

        // Worked example: with null path and table name and key 5, the result is 31 × (31 × 17) =
        // 16337, then 31 × 16337 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For example, key 5 gives 5, and key 2^32 gives 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));

        return result;
    }

    @Override
    public String toString() {
        // Invalid objects print a fixed text without touching the row, because the getters would
        // read it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as HighlightRO = proxy[{id:1},{highlight:null},...] with the seven
        // fields in schema order.
        StringBuilder stringBuilder = new StringBuilder("HighlightRO = proxy[");
        stringBuilder.append("{id:");
        // Each field's getter is called twice, once for the null test and once for the value, and
        // each call checks realm validity.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{highlight:");
        stringBuilder.append(realmGet$highlight() != null ? realmGet$highlight() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{card:");
        stringBuilder.append(realmGet$card() != null ? realmGet$card() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chatroomId:");
        stringBuilder.append(realmGet$chatroomId() != null ? realmGet$chatroomId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        // A null field is printed as the text null, so a null and a missing value look the same in
        // the output.
        return stringBuilder.toString();
    }
}
