/*
 * Maps FaqRO objects onto a seven-column database table and reads or writes every field through
 * the bound row. The static block declares the expected table shape. realm$injectObjectContext
 * attaches the column keys and proxy state, taken from a thread-local context, before the
 * constructor finishes, and every accessor depends on that state. copyOrUpdate turns an unmanaged
 * object into a new row plus a proxy. copy builds a detached FaqRO from a managed source. insert
 * and insertList write rows through static native setters and report object keys through a cache
 * map without creating proxies. Callers must fill the thread-local context just before
 * constructing a proxy and clear it straight afterwards.
 */
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.OsObjectSchemaInfo;
import com.elledor.sdk.db.model.FaqRO;
import com.elledor.sdk.lanvofen.model.LanvofenHelpers;
import io.realm.internal.OsObject;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Realm proxy for FaqRO: every accessor reads or writes the backing row instead of Java fields, so
 * field values live in the database and are visible to all proxies for the same row.
 */
public final class FaqRORealmProxy extends FaqRO implements RealmObjectProxy {
    /**
     * Holds the per-column keys used by every accessor; it is assigned only in
     * realm$injectObjectContext and stays null until then.
     */
    public FaqROColumnInfo columnInfo;
    /**
     * Carries the realm, the row and the construction flags. It is null until injection, and every
     * accessor dereferences it.
     */
    public ProxyState proxyState;
    /**
     * Assigned once in the static block and never changed afterwards.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Declares the FaqRO table with seven columns; the count passed here must stay equal to
        // the number of columns added below or the schema will not match.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FaqRO", false, 7, 0);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        // Every column is declared with both flags false, and the getters treat each one as
        // nullable, returning null for an unset value.
        builder.addPersistedProperty("id", integerType, false, false);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.addPersistedProperty("question", stringType, false, false);
        builder.addPersistedProperty("answer", stringType, false, false);
        // createdAt and updatedAt share the INTEGER type with the int fields, but their getters
        // return the full long with no narrowing.
        builder.addPersistedProperty("createdAt", integerType, false, false);
        builder.addPersistedProperty("updatedAt", integerType, false, false);
        builder.addPersistedProperty("card", integerType, false, false);
        builder.addPersistedProperty("chatroomId", integerType, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * this.proxyState is dereferenced here, so it must already be set when the body runs;
     * realm$injectObjectContext is the only place in this class that sets it.
     */
    public FaqRORealmProxy() {
        // Runs on construction so a proxy built by copyOrUpdate picks up the row and realm that
        // were placed in the thread-local context just before.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Compares which stored row two proxies point at, not their field values, so two proxies
     * fetched separately for the same row and realm version are equal.
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // Requires the exact proxy class, so a plain unmanaged FaqRO is never equal to a managed
        // one even with identical field values.
        if (other == null || FaqRORealmProxy.class != other.getClass()) {
            return false;
        }
        FaqRORealmProxy otherProxy = (FaqRORealmProxy) other;
        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = otherProxy.proxyState.realm;
        String realmPath = realm.configuration.canonicalPath;
        String otherRealmPath = otherRealm.configuration.canonicalPath;
        // Two proxies are equal only when they share realm path, frozen state, version, table name
        // and object key, in that order.
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) {
            return false;
        }
        // A frozen and a live realm never compare equal, even at the same path.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Version equality keeps a frozen snapshot from comparing equal to a live view of the same
        // row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        // Object keys are compared only after the table names match, since the same key can appear
        // in different tables.
        String tableName = proxyState.row.getTable().getName();
        String otherTableName = otherProxy.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return proxyState.row.getObjectKey() == otherProxy.proxyState.row.getObjectKey();
    }

    /**
     * Leaves out frozen state and version, which equals also checks. Equal proxies still share
     * path, table and key, so they always hash alike. 527 is 17 times 31, so the result is ((17·31
     * + pathHash)·31 + tableHash)·31 + foldedKey.
     */
    @Override
    public final int hashCode() {
        String realmString = proxyState.realm.configuration.canonicalPath;
        int realmStringHashCode = (realmString != null) ? realmString.hashCode() : 0;
        String tableName = proxyState.row.getTable().getName();
        int tableNameHashCode = (tableName != null) ? tableName.hashCode() : 0;
        long objectKey = proxyState.row.getObjectKey();
        // Mixes path, table and object key, matching the fields equals compares; the key is folded
        // to 32 bits by xor of its halves, e.g. 0x100000002 gives 3.
        return ((realmStringHashCode + 527) * 31 + tableNameHashCode) * 31 + (int) (objectKey ^ (objectKey >>> 32));
    }

    /**
     * Unlike the number getters, the string getters have no isNull branch; the value comes
     * straight from the row.
     */
    @Override
    public final String realmGet$answer() {
        // Checks the realm state before each read; reading through a closed or wrong-thread realm
        // fails here instead of in native code.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.answerKey);
    }

    /**
     * The boxed Integer lets an unset column come back as null instead of 0.
     */
    @Override
    public final Integer realmGet$card() {
        proxyState.realm.checkIfValid();
        if (!proxyState.row.isNull(columnInfo.cardKey)) {
            // The stored long is narrowed to int, so a value written outside this class beyond the
            // int range comes back truncated.
            return Integer.valueOf((int) proxyState.row.getLong(this.columnInfo.cardKey));
        }
        return null;
    }

    @Override
    public final Integer realmGet$chatroomId() {
        proxyState.realm.checkIfValid();
        if (!proxyState.row.isNull(columnInfo.chatroomIdKey)) {
            return Integer.valueOf((int) proxyState.row.getLong(this.columnInfo.chatroomIdKey));
        }
        return null;
    }

    /**
     * Returns the stored long unchanged, so values outside the int range survive, unlike card,
     * chatroomId and id.
     */
    @Override
    public final Long realmGet$createdAt() {
        proxyState.realm.checkIfValid();
        if (!proxyState.row.isNull(columnInfo.createdAtKey)) {
            return Long.valueOf(proxyState.row.getLong(this.columnInfo.createdAtKey));
        }
        return null;
    }

    /**
     * id is nullable and read exactly like card; nothing in this class gives it special treatment.
     */
    @Override
    public final Integer realmGet$id() {
        proxyState.realm.checkIfValid();
        if (!proxyState.row.isNull(columnInfo.idKey)) {
            return Integer.valueOf((int) proxyState.row.getLong(this.columnInfo.idKey));
        }
        return null;
    }

    @Override
    public final String realmGet$question() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.questionKey);
    }

    @Override
    public final Long realmGet$updatedAt() {
        proxyState.realm.checkIfValid();
        if (!proxyState.row.isNull(columnInfo.updatedAtKey)) {
            return Long.valueOf(proxyState.row.getLong(this.columnInfo.updatedAtKey));
        }
        return null;
    }

    /**
     * While under construction, the write goes through the table using the row's object key;
     * afterwards it goes through the row itself. Both paths handle null the same way.
     */
    @Override
    public final void realmSet$answer(String value) {
        ProxyState proxyState = this.proxyState;
        // While the object is still being created the row is written only when the flag allows it;
        // otherwise the value is dropped silently.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    // A null value clears the column rather than storing an empty string.
                    row.getTable().setNull(columnInfo.answerKey, row.getObjectKey());
                } else {
                    row.getTable().setString(columnInfo.answerKey, row.getObjectKey(), value);
                }
            }
        } else {
            // On a normal managed object the realm check must run before touching the row.
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.answerKey);
            } else {
                proxyState.row.setString(columnInfo.answerKey, value);
            }
        }
    }

    /**
     * Follows the same two-path scheme as realmSet$answer, but returns early instead of nesting.
     * For example, card 42 is stored as the long 42 and reads back as Integer 42.
     */
    @Override
    public final void realmSet$card(Integer value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.cardKey, row.getObjectKey());
                return;
            }
            // The Integer widens to long for storage; reading it back narrows to int again.
            row.getTable().setLong(this.columnInfo.cardKey, row.getObjectKey(), value.intValue());
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.cardKey);
            } else {
                this.proxyState.row.setLong(this.columnInfo.cardKey, value.intValue());
            }
        }
    }

    /**
     * Same scheme as realmSet$card. The value is stored through intValue, so it always fits in an
     * int on the way in.
     */
    @Override
    public final void realmSet$chatroomId(Integer value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.chatroomIdKey, row.getObjectKey());
                return;
            }
            row.getTable().setLong(this.columnInfo.chatroomIdKey, row.getObjectKey(), value.intValue());
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.chatroomIdKey);
            } else {
                this.proxyState.row.setLong(this.columnInfo.chatroomIdKey, value.intValue());
            }
        }
    }

    /**
     * Stores the full 64-bit value through longValue, so no narrowing occurs on either the write
     * or the read.
     */
    @Override
    public final void realmSet$createdAt(Long value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.createdAtKey, row.getObjectKey());
                return;
            }
            row.getTable().setLong(this.columnInfo.createdAtKey, row.getObjectKey(), value.longValue());
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.createdAtKey);
            } else {
                this.proxyState.row.setLong(this.columnInfo.createdAtKey, value.longValue());
            }
        }
    }

    /**
     * id is written like any other column, and no code here checks it for uniqueness before
     * setting it.
     */
    @Override
    public final void realmSet$id(Integer value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.idKey, row.getObjectKey());
                return;
            }
            row.getTable().setLong(this.columnInfo.idKey, row.getObjectKey(), value.intValue());
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.idKey);
            } else {
                this.proxyState.row.setLong(this.columnInfo.idKey, value.intValue());
            }
        }
    }

    /**
     * Same as realmSet$answer, written in the early-return style: a dropped default or a null both
     * exit before setString.
     */
    @Override
    public final void realmSet$question(String value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.questionKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(this.columnInfo.questionKey, row.getObjectKey(), value);
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.questionKey);
            } else {
                this.proxyState.row.setString(this.columnInfo.questionKey, value);
            }
        }
    }

    /**
     * Mirrors realmSet$createdAt for the updatedAt column.
     */
    @Override
    public final void realmSet$updatedAt(Long value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.updatedAtKey, row.getObjectKey());
                return;
            }
            row.getTable().setLong(this.columnInfo.updatedAtKey, row.getObjectKey(), value.longValue());
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.updatedAtKey);
            } else {
                this.proxyState.row.setLong(this.columnInfo.updatedAtKey, value.longValue());
            }
        }
    }

    /**
     * Reads every field through the getters, so each one also runs the realm validity check after
     * the isValid test passes.
     */
    @Override
    public final String toString() {
        // A deleted or closed object prints a fixed marker instead of throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FaqRO = proxy[").append("{id:");
        // Each field is wrapped as {name:value}, with the literal text null standing in for a
        // missing value.
        Object objectString = realmGet$id() != null ? realmGet$id() : "null";
        // appendFour receives the value followed by the closing brace, comma and next label, the
        // same pieces the plain append chains add for question and answer.
        LanvofenHelpers.appendFour(stringBuilder, objectString, "}", ",", "{question:");

        String fourthObject = realmGet$question() != null ? realmGet$question() : "null";
        stringBuilder.append(fourthObject).append("}").append(",").append("{answer:");

        String sixthObject = realmGet$answer() != null ? realmGet$answer() : "null";
        stringBuilder.append(sixthObject).append("}").append(",").append("{createdAt:");

        Object eighthObject = realmGet$createdAt() != null ? realmGet$createdAt() : "null";
        LanvofenHelpers.appendFour(stringBuilder, eighthObject, "}", ",", "{updatedAt:");
        Object tenthObject = realmGet$updatedAt() != null ? realmGet$updatedAt() : "null";
        LanvofenHelpers.appendFour(stringBuilder, tenthObject, "}", ",", "{card:");

        Object twelfthObject = realmGet$card() != null ? realmGet$card() : "null";
        LanvofenHelpers.appendFour(stringBuilder, twelfthObject, "}", ",", "{chatroomId:");

        Object thirteenthObject = realmGet$chatroomId() != null ? realmGet$chatroomId() : "null";
        // The last field is closed with } and then ], matching the proxy[ opened at the start.
        return stringBuilder.append(thirteenthObject).append("}").append("]").toString();
    }

    /**
     * Returns null if called before realm$injectObjectContext has run.
     */
    @Override
    public final ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Binds this proxy to the realm and row that the caller stored in the thread-local context.
     */
    @Override
    public final void realm$injectObjectContext() {
        // Only the first call sets up proxy state; later calls keep the context already attached.
        if (proxyState != null) {
            return;
        }
        // The thread-local context must have been filled by the caller before this proxy is built,
        // or the casts and fields read here are stale.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cast requires that the context was filled with FaqRO's column info; another class's
        // info fails here.
        this.columnInfo = (FaqROColumnInfo) objectContext.columnInfo;
        ProxyState proxyState = new ProxyState(this);
        this.proxyState = proxyState;
        proxyState.realm = objectContext.realm;
        this.proxyState.row = objectContext.row;
        this.proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        this.proxyState.excludeFields = objectContext.excludeFields;
    }

    /**
     * Copies an unmanaged FaqRO into the realm, or returns the object itself when it is already
     * managed by a realm at the same path.
     */
    public static FaqRO copyOrUpdate(Realm realm, FaqROColumnInfo columnInfo, FaqRO object, Map cache, Set flags) {
        // An object already managed by this Realm is returned unchanged
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            // A frozen object skips this shortcut and is always copied as a new row, even when it
            // comes from this same realm.
            RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.realmGet$proxyState().realm != null) {
                BaseRealm existingRealm = cachedProxy.realmGet$proxyState().realm;
                // Realm objects are bound to one thread, so copying across threads is rejected.
                if (existingRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A managed object on the same thread but at a different path falls through and is
                // copied into this realm.
                if (existingRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // The same instance comes back, so nothing is written and the cache is left
                    // untouched.
                    return object;
                }
            }
        }
        ThreadLocal threadLocal = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext contextCheck = (BaseRealm.RealmObjectContext) threadLocal.get();
        // A source object already copied during this call tree reuses its earlier result, so
        // shared references map to one row.
        RealmObjectProxy existingCheck = (RealmObjectProxy) cache.get(object);
        if (existingCheck != null) {
            return (FaqRO) existingCheck;
        }
        RealmObjectProxy existingCheck2 = (RealmObjectProxy) cache.get(object);
        FaqRO existing = null;
        if (existingCheck2 != null) {
            existing = (FaqRO) existingCheck2;
            return existing;
        }
        Table table = realm.getTable(FaqRO.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Each getter value, including null, goes to the builder as is; nothing here substitutes a
        // default.
        builder.addInteger(columnInfo.idKey, object.realmGet$id());

        String fourthObject = object.realmGet$question();
        builder.addString(columnInfo.questionKey, fourthObject);

        String fifthObject = object.realmGet$answer();
        builder.addString(columnInfo.answerKey, fifthObject);

        builder.addInteger(columnInfo.createdAtKey, object.realmGet$createdAt());
        builder.addInteger(columnInfo.updatedAtKey, object.realmGet$updatedAt());
        builder.addInteger(columnInfo.cardKey, object.realmGet$card());
        builder.addInteger(columnInfo.chatroomIdKey, object.realmGet$chatroomId());
        // The row is created with all seven columns written in one step from the builder.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext obj = (BaseRealm.RealmObjectContext) threadLocal.get();
        // The context is filled so the following constructor binds the new proxy to that row;
        // clearing it right afterwards stops a later proxy from picking up this row.
        obj.set(realm, row, realm.schema.getColumnInfo(FaqRO.class), false, Collections.emptyList());
        RealmObjectProxy result = new FaqRORealmProxy();
        obj.clear();
        // The source maps to the new managed proxy, which is what the cache lookups above return
        // on a repeat visit.
        cache.put(object, result);
        return (FaqRO) result;
    }

    /**
     * Builds an unmanaged detached copy; the map records each source with the depth it was copied
     * at so repeated sources return the same copy.
     */
    public static FaqRO copy(FaqRO object, int maxDepth, Map map) {
        // A null source returns null. The source must also be a RealmObjectProxy, because it is
        // cast further down.
        if (maxDepth <= Integer.MAX_VALUE && object != null) {
            // The map must be a HashMap from source object to CacheData; any other type fails on
            // this cast.
            RealmObjectProxy.CacheData objectCacheEntry = (RealmObjectProxy.CacheData) ((HashMap) map).get(object);
            FaqRO out = null;
            // On the first visit, a fresh FaqRO is created and recorded with the current depth
            // before its fields are filled.
            if (objectCacheEntry == null) {
                FaqRO cachedFaq = new FaqRO();
                HashMap hash = (HashMap) map;
                hash.put(object, new RealmObjectProxy.CacheData(maxDepth, cachedFaq));
                out = cachedFaq;
            } else if (maxDepth >= objectCacheEntry.minDepth) {
                return (FaqRO) objectCacheEntry.object;
            } else {
                FaqRO cachedInfo = (FaqRO) objectCacheEntry.object;
                objectCacheEntry.minDepth = maxDepth;
                out = cachedInfo;
            }
            // The realm is read but not used further.
            Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().realm;
            Integer id = object.realmGet$id();
            // Fields are copied one by one through the getters, so each value is read from the row
            // at the time of the call.
            out.realmSet$id(id);

            String thirdObject = object.realmGet$question();
            out.realmSet$question(thirdObject);

            String fifthObject = object.realmGet$answer();
            out.realmSet$answer(fifthObject);

            Long createdAt = object.realmGet$createdAt();
            out.realmSet$createdAt(createdAt);

            Long updatedAt = object.realmGet$updatedAt();
            out.realmSet$updatedAt(updatedAt);

            Integer card = object.realmGet$card();
            out.realmSet$card(card);

            Integer chatroomId = object.realmGet$chatroomId();
            out.realmSet$chatroomId(chatroomId);
            return out;
        }
        return null;
    }

    /**
     * Writes the object as a new row through native table calls, never builds a proxy, and returns
     * the row's object key. Unlike insertList, it does not check the cache first, so each call
     * with an unmanaged object creates a new row.
     */
    public static long insert(Realm realm, FaqRO object, Map cache) {
        // Frozen objects skip this check and are inserted as new rows.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cached = (RealmObjectProxy) object;
            if (cached.realmGet$proxyState().realm != null && cached.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                // An object already managed here returns its existing key and no new row is
                // created.
                return cached.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(FaqRO.class);
        // The static native setters below take this raw table handle together with the column key
        // and row key.
        long tableNativePtr = table.nativeTableRefPtr;
        FaqROColumnInfo columnInfo = (FaqROColumnInfo) realm.schema.getColumnInfo(FaqRO.class);
        // The returned value is both the new row's key and the key this method returns.
        long rowIndex = OsObject.createRow(table);
        // The key is cached before columns are written so any other reference to the same object
        // in the batch resolves to this row.
        cache.put(object, Long.valueOf(rowIndex));

        Integer idCheck2 = object.realmGet$id();
        if (idCheck2 != null) {
            long idColumnKey = columnInfo.idKey;
            long idValue = idCheck2.longValue();
            // The trailing false marks each write as non-default; nulls are written explicitly so
            // every column gets a value.
            Table.nativeSetLong(tableNativePtr, idColumnKey, rowIndex, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idKey, rowIndex, false);
        }

        String questionCheck6 = object.realmGet$question();
        if (questionCheck6 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionKey, rowIndex, questionCheck6, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.questionKey, rowIndex, false);
        }

        String answerCheck5 = object.realmGet$answer();
        if (answerCheck5 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerKey, rowIndex, answerCheck5, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerKey, rowIndex, false);
        }

        Long createdAtCheck4 = object.realmGet$createdAt();
        if (createdAtCheck4 != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdAtKey, rowIndex, createdAtCheck4.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtKey, rowIndex, false);
        }

        Long updatedAtCheck3 = object.realmGet$updatedAt();
        if (updatedAtCheck3 != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtKey, rowIndex, updatedAtCheck3.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtKey, rowIndex, false);
        }

        // card is widened to long through longValue before storage, and the getter narrows it back
        // to int.
        Integer cardCheck2 = object.realmGet$card();
        if (cardCheck2 != null) {
            long cardColumnKey = columnInfo.cardKey;
            long cardValue = cardCheck2.longValue();
            Table.nativeSetLong(tableNativePtr, cardColumnKey, rowIndex, cardValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardKey, rowIndex, false);
        }

        Integer chatroomIdCheck7 = object.realmGet$chatroomId();
        if (chatroomIdCheck7 != null) {
            long chatroomIdColumnKey = columnInfo.chatroomIdKey;
            long chatroomIdValue = chatroomIdCheck7.longValue();
            Table.nativeSetLong(tableNativePtr, chatroomIdColumnKey, rowIndex, chatroomIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chatroomIdKey, rowIndex, false);
        }
        // This is the same key that was placed in the cache for the object.
        return rowIndex;
    }

    /**
     * Bulk version of insert that resolves the table and column keys once for the whole iterator.
     */
    public static void insertList(Realm realm, Iterator objects, Map cache) {
        // The table handle and column keys are looked up once and reused for every object in the
        // iterator.
        Table table = realm.getTable(FaqRO.class);
        long tableNativePtr = table.nativeTableRefPtr;
        FaqROColumnInfo columnInfo = (FaqROColumnInfo) realm.schema.getColumnInfo(FaqRO.class);

        // The inner loop drains the iterator and the break follows at once, so the objects are
        // walked in a single pass.
        while (true) {
            while (objects.hasNext()) {
                // Each element is cast to FaqRO, so the iterator must yield only FaqRO objects.
                FaqRO object = (FaqRO) objects.next();
                // Objects already in the cache are skipped, so duplicates within one batch produce
                // only one row.
                if (!cache.containsKey(object)) {
                    // Objects already managed by this Realm only record their existing key
                    if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                        RealmObjectProxy readObjects = (RealmObjectProxy) object;
                        if (readObjects.realmGet$proxyState().realm != null && readObjects.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                            // Results are reported only through the cache, since this method
                            // returns nothing; managed objects record the key they already have.
                            cache.put(object, Long.valueOf(readObjects.realmGet$proxyState().row.getObjectKey()));
                            continue;
                        }
                    }
                    // From here the write sequence matches insert: the row is created, its key is
                    // cached, and all seven columns are set, with null written explicitly.
                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, Long.valueOf(rowIndex));
                    Integer idCheck9 = object.realmGet$id();
                    if (idCheck9 != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.idKey, rowIndex, idCheck9.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.idKey, rowIndex, false);
                    }

                    String questionCheck7 = object.realmGet$question();
                    if (questionCheck7 != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.questionKey, rowIndex, questionCheck7, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.questionKey, rowIndex, false);
                    }

                    String answerCheck5 = object.realmGet$answer();
                    if (answerCheck5 != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.answerKey, rowIndex, answerCheck5, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.answerKey, rowIndex, false);
                    }

                    Long createdAtCheck3 = object.realmGet$createdAt();
                    if (createdAtCheck3 != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtKey, rowIndex, createdAtCheck3.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.createdAtKey, rowIndex, false);
                    }

                    Long updatedAtCheck2 = object.realmGet$updatedAt();
                    if (updatedAtCheck2 != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtKey, rowIndex, updatedAtCheck2.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtKey, rowIndex, false);
                    }

                    Integer cardCheck2 = object.realmGet$card();
                    if (cardCheck2 != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.cardKey, rowIndex, cardCheck2.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.cardKey, rowIndex, false);
                    }

                    Integer chatroomIdCheck = object.realmGet$chatroomId();
                    if (chatroomIdCheck != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.chatroomIdKey, rowIndex, chatroomIdCheck.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.chatroomIdKey, rowIndex, false);
                    }
                }
            }
            // Reached once the iterator is exhausted; an empty iterator creates no rows and leaves
            // the cache unchanged.
            break;
        }
    }
}
