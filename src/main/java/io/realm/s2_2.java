package io.realm;

import androidx.recyclerview.widget.u_2;
import com.elledor.sdk.db.model.FaqRO;
import com.elledor.sdk.lanvofen.model.LanvofenHelpers;
import text.StringUtils;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import realmproxy.ObjectCacheEntry;
import realmproxy.ObjectRow;
import realmproxy.ProxyObject;
import format.StringAppender;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Realm proxy for FaqRO: every accessor reads or writes the backing row instead of Java fields, so
 * field values live in the database and are visible to all proxies for the same row.
 */
public final class s2_2 extends FaqRO implements ProxyObject {
    public r2_2 columnInfo;
    public ProxyState proxyState;
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Declares the FaqRO table with seven columns; the count passed here must stay equal to
        // the number of columns added below or the schema will not match.
        u_2 builder = new u_2("FaqRO", false, 7, 0);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        // Every column is declared with both flags false, and the getters treat each one as
        // nullable, returning null for an unset value.
        builder.c("id", integerType, false, false);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.c("question", stringType, false, false);
        builder.c("answer", stringType, false, false);
        builder.c("createdAt", integerType, false, false);
        builder.c("updatedAt", integerType, false, false);
        builder.c("card", integerType, false, false);
        builder.c("chatroomId", integerType, false, false);
        expectedObjectSchemaInfo = builder.e();
    }

    public s2_2() {
        // Runs on construction so a proxy built by copyOrUpdate picks up the row and realm that
        // were placed in the thread-local context just before.
        this.proxyState.e();
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // Requires the exact proxy class, so a plain unmanaged FaqRO is never equal to a managed
        // one even with identical field values.
        if (other == null || s2_2.class != other.getClass()) {
            return false;
        }
        s2_2 otherProxy = (s2_2) other;
        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = otherProxy.proxyState.e;
        String realmPath = realm.c.c;
        String otherRealmPath = otherRealm.c.c;
        // Two proxies are equal only when they share realm path, frozen state, version, table name
        // and object key, in that order.
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) {
            return false;
        }
        if (realm.F() != otherRealm.F()) {
            return false;
        }
        // Version equality keeps a frozen snapshot from comparing equal to a live view of the same
        // row.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }
        String tableName = proxyState.c.getTable().t();
        String otherTableName = otherProxy.proxyState.c.getTable().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return proxyState.c.getObjectKey() == otherProxy.proxyState.c.getObjectKey();
    }

    @Override
    public final int hashCode() {
        String realmString = proxyState.e.c.c;
        int realmStringHashCode = (realmString != null) ? realmString.hashCode() : 0;
        String tableName = proxyState.c.getTable().t();
        int tableNameHashCode = (tableName != null) ? tableName.hashCode() : 0;
        long objectKey = proxyState.c.getObjectKey();
        // Mixes path, table and object key, matching the fields equals compares; the key is folded
        // to 32 bits by xor of its halves, e.g. 0x100000002 gives 3.
        return ((realmStringHashCode + 527) * 31 + tableNameHashCode) * 31 + (int) (objectKey ^ (objectKey >>> 32));
    }

    @Override
    public final String realmGet$answer() {
        // Checks the realm state before each read; reading through a closed or wrong-thread realm
        // fails here instead of in native code.
        proxyState.e.b();
        return proxyState.c.getString(columnInfo.answerKey);
    }

    @Override
    public final Integer realmGet$card() {
        proxyState.e.b();
        if (!proxyState.c.isNull(columnInfo.cardKey)) {
            // The stored long is narrowed to int, so a value written outside this class beyond the
            // int range comes back truncated.
            return Integer.valueOf((int) proxyState.c.getLong(this.columnInfo.cardKey));
        }
        return null;
    }

    @Override
    public final Integer realmGet$chatroomId() {
        proxyState.e.b();
        if (!proxyState.c.isNull(columnInfo.chatroomIdKey)) {
            return Integer.valueOf((int) proxyState.c.getLong(this.columnInfo.chatroomIdKey));
        }
        return null;
    }

    @Override
    public final Long realmGet$createdAt() {
        proxyState.e.b();
        if (!proxyState.c.isNull(columnInfo.createdAtKey)) {
            return Long.valueOf(proxyState.c.getLong(this.columnInfo.createdAtKey));
        }
        return null;
    }

    @Override
    public final Integer realmGet$id() {
        proxyState.e.b();
        if (!proxyState.c.isNull(columnInfo.idKey)) {
            return Integer.valueOf((int) proxyState.c.getLong(this.columnInfo.idKey));
        }
        return null;
    }

    @Override
    public final String realmGet$question() {
        proxyState.e.b();
        return proxyState.c.getString(columnInfo.questionKey);
    }

    @Override
    public final Long realmGet$updatedAt() {
        proxyState.e.b();
        if (!proxyState.c.isNull(columnInfo.updatedAtKey)) {
            return Long.valueOf(proxyState.c.getLong(this.columnInfo.updatedAtKey));
        }
        return null;
    }

    @Override
    public final void realmSet$answer(String value) {
        ProxyState proxyState = this.proxyState;
        // While the object is still being created the row is written only when the flag allows it;
        // otherwise the value is dropped silently.
        if (proxyState.b) {
            if (proxyState.f) {
                ObjectRow row = proxyState.c;
                if (value == null) {
                    // A null value clears the column rather than storing an empty string.
                    row.getTable().L(columnInfo.answerKey, row.getObjectKey());
                } else {
                    row.getTable().M(columnInfo.answerKey, row.getObjectKey(), value);
                }
            }
        } else {
            // On a normal managed object the realm check must run before touching the row.
            proxyState.e.b();
            if (value == null) {
                proxyState.c.setNull(columnInfo.answerKey);
            } else {
                proxyState.c.setString(columnInfo.answerKey, value);
            }
        }
    }

    @Override
    public final void realmSet$card(Integer value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            ObjectRow row = proxyState.c;
            if (value == null) {
                row.getTable().L(this.columnInfo.cardKey, row.getObjectKey());
                return;
            }
            // The Integer widens to long for storage; reading it back narrows to int again.
            row.getTable().K(this.columnInfo.cardKey, row.getObjectKey(), value.intValue());
        } else {
            this.proxyState.e.b();
            if (value == null) {
                this.proxyState.c.setNull(this.columnInfo.cardKey);
            } else {
                this.proxyState.c.setLong(this.columnInfo.cardKey, value.intValue());
            }
        }
    }

    @Override
    public final void realmSet$chatroomId(Integer value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            ObjectRow row = proxyState.c;
            if (value == null) {
                row.getTable().L(this.columnInfo.chatroomIdKey, row.getObjectKey());
                return;
            }
            row.getTable().K(this.columnInfo.chatroomIdKey, row.getObjectKey(), value.intValue());
        } else {
            this.proxyState.e.b();
            if (value == null) {
                this.proxyState.c.setNull(this.columnInfo.chatroomIdKey);
            } else {
                this.proxyState.c.setLong(this.columnInfo.chatroomIdKey, value.intValue());
            }
        }
    }

    @Override
    public final void realmSet$createdAt(Long value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            ObjectRow row = proxyState.c;
            if (value == null) {
                row.getTable().L(this.columnInfo.createdAtKey, row.getObjectKey());
                return;
            }
            row.getTable().K(this.columnInfo.createdAtKey, row.getObjectKey(), value.longValue());
        } else {
            this.proxyState.e.b();
            if (value == null) {
                this.proxyState.c.setNull(this.columnInfo.createdAtKey);
            } else {
                this.proxyState.c.setLong(this.columnInfo.createdAtKey, value.longValue());
            }
        }
    }

    @Override
    public final void realmSet$id(Integer value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            ObjectRow row = proxyState.c;
            if (value == null) {
                row.getTable().L(this.columnInfo.idKey, row.getObjectKey());
                return;
            }
            row.getTable().K(this.columnInfo.idKey, row.getObjectKey(), value.intValue());
        } else {
            this.proxyState.e.b();
            if (value == null) {
                this.proxyState.c.setNull(this.columnInfo.idKey);
            } else {
                this.proxyState.c.setLong(this.columnInfo.idKey, value.intValue());
            }
        }
    }

    @Override
    public final void realmSet$question(String value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            ObjectRow row = proxyState.c;
            if (value == null) {
                row.getTable().L(this.columnInfo.questionKey, row.getObjectKey());
                return;
            }
            row.getTable().M(this.columnInfo.questionKey, row.getObjectKey(), value);
        } else {
            this.proxyState.e.b();
            if (value == null) {
                this.proxyState.c.setNull(this.columnInfo.questionKey);
            } else {
                this.proxyState.c.setString(this.columnInfo.questionKey, value);
            }
        }
    }

    @Override
    public final void realmSet$updatedAt(Long value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            ObjectRow row = proxyState.c;
            if (value == null) {
                row.getTable().L(this.columnInfo.updatedAtKey, row.getObjectKey());
                return;
            }
            row.getTable().K(this.columnInfo.updatedAtKey, row.getObjectKey(), value.longValue());
        } else {
            this.proxyState.e.b();
            if (value == null) {
                this.proxyState.c.setNull(this.columnInfo.updatedAtKey);
            } else {
                this.proxyState.c.setLong(this.columnInfo.updatedAtKey, value.longValue());
            }
        }
    }

    @Override
    public final String toString() {
        // A deleted or closed object prints a fixed marker instead of throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = StringUtils.newBuilder("FaqRO = proxy[", "{id:");
        // Each field is wrapped as {name:value}, with the literal text null standing in for a
        // missing value.
        Object objectString = realmGet$id() != null ? realmGet$id() : "null";
        LanvofenHelpers.appendFour(stringBuilder, objectString, "}", ",", "{question:");

        String fourthObject = realmGet$question() != null ? realmGet$question() : "null";
        StringAppender.appendParts(stringBuilder, fourthObject, "}", ",", "{answer:");

        String sixthObject = realmGet$answer() != null ? realmGet$answer() : "null";
        StringAppender.appendParts(stringBuilder, sixthObject, "}", ",", "{createdAt:");

        Object eighthObject = realmGet$createdAt() != null ? realmGet$createdAt() : "null";
        LanvofenHelpers.appendFour(stringBuilder, eighthObject, "}", ",", "{updatedAt:");
        Object tenthObject = realmGet$updatedAt() != null ? realmGet$updatedAt() : "null";
        LanvofenHelpers.appendFour(stringBuilder, tenthObject, "}", ",", "{card:");

        Object twelfthObject = realmGet$card() != null ? realmGet$card() : "null";
        LanvofenHelpers.appendFour(stringBuilder, twelfthObject, "}", ",", "{chatroomId:");

        Object thirteenthObject = realmGet$chatroomId() != null ? realmGet$chatroomId() : "null";
        return stringBuilder.append(thirteenthObject).append("}").append("]").toString();
    }

    @Override
    public final ProxyState getProxyState() {
        return this.proxyState;
    }

    @Override
    public final void injectObjectContext() {
        // Only the first call sets up proxy state; later calls keep the context already attached.
        if (proxyState != null) {
            return;
        }
        // The thread-local context must have been filled by the caller before this proxy is built,
        // or the casts and fields read here are stale.
        d_2 objectContext = (d_2) BaseRealm.j.get();
        this.columnInfo = (r2_2) objectContext.c;
        ProxyState proxyState = new ProxyState(this);
        this.proxyState = proxyState;
        proxyState.e = objectContext.a;
        this.proxyState.c = objectContext.b;
        this.proxyState.f = objectContext.d;
        this.proxyState.g = objectContext.e;
    }

    /**
     * Copies an unmanaged FaqRO into the realm, or returns the object itself when it is already
     * managed by a realm at the same path.
     */
    public static FaqRO copyOrUpdate(Realm realm, r2_2 columnInfo, FaqRO object, Map cache, Set flags) {
        // An object already managed by this Realm is returned unchanged
        if ((object instanceof ProxyObject) && !RealmObject.isFrozen(object)) {
            ProxyObject cachedProxy = (ProxyObject) object;
            if (cachedProxy.getProxyState().e != null) {
                BaseRealm existingRealm = cachedProxy.getProxyState().e;
                // Realm objects are bound to one thread, so copying across threads is rejected.
                if (existingRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (existingRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal threadLocal = BaseRealm.j;
        d_2 contextCheck = (d_2) threadLocal.get();
        // A source object already copied during this call tree reuses its earlier result, so
        // shared references map to one row.
        ProxyObject existingCheck = (ProxyObject) cache.get(object);
        if (existingCheck != null) {
            return (FaqRO) existingCheck;
        }
        ProxyObject existingCheck2 = (ProxyObject) cache.get(object);
        FaqRO existing = null;
        if (existingCheck2 != null) {
            existing = (FaqRO) existingCheck2;
            return existing;
        }
        Table table = realm.q0(FaqRO.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.F(columnInfo.idKey, object.realmGet$id());

        String fourthObject = object.realmGet$question();
        builder.l0(columnInfo.questionKey, fourthObject);

        String fifthObject = object.realmGet$answer();
        builder.l0(columnInfo.answerKey, fifthObject);

        builder.H(columnInfo.createdAtKey, object.realmGet$createdAt());
        builder.H(columnInfo.updatedAtKey, object.realmGet$updatedAt());
        builder.F(columnInfo.cardKey, object.realmGet$card());
        builder.F(columnInfo.chatroomIdKey, object.realmGet$chatroomId());
        // The row is created with all seven columns written in one step from the builder.
        UncheckedRow row = builder.n0();
        d_2 obj = (d_2) threadLocal.get();
        // The context is filled so the following constructor binds the new proxy to that row;
        // clearing it right afterwards stops a later proxy from picking up this row.
        obj.b(realm, row, realm.k.e(FaqRO.class), false, Collections.emptyList());
        ProxyObject result = new s2_2();
        obj.a();
        cache.put(object, result);
        return (FaqRO) result;
    }

    /**
     * Builds an unmanaged detached copy; the map records each source with the depth it was copied
     * at so repeated sources return the same copy.
     */
    public static FaqRO copy(FaqRO object, int maxDepth, Map map) {
        if (maxDepth <= Integer.MAX_VALUE && object != null) {
            ObjectCacheEntry objectCacheEntry = (ObjectCacheEntry) ((HashMap) map).get(object);
            FaqRO out = null;
            if (objectCacheEntry == null) {
                FaqRO cachedFaq = new FaqRO();
                HashMap hash = (HashMap) map;
                hash.put(object, new ObjectCacheEntry(maxDepth, cachedFaq));
                out = cachedFaq;
            } else if (maxDepth >= objectCacheEntry.minDepth) {
                return (FaqRO) objectCacheEntry.cachedObject;
            } else {
                FaqRO cachedInfo = (FaqRO) objectCacheEntry.cachedObject;
                objectCacheEntry.minDepth = maxDepth;
                out = cachedInfo;
            }
            // The realm is read but not used further.
            Realm realm = (Realm) ((ProxyObject) object).getProxyState().e;
            Integer id = object.realmGet$id();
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

    public static long insert(Realm realm, FaqRO object, Map cache) {
        if ((object instanceof ProxyObject) && !RealmObject.isFrozen(object)) {
            ProxyObject cached = (ProxyObject) object;
            if (cached.getProxyState().e != null && cached.getProxyState().e.c.c.equals(realm.c.c)) {
                // An object already managed here returns its existing key and no new row is
                // created.
                return cached.getProxyState().c.getObjectKey();
            }
        }
        Table table = realm.q0(FaqRO.class);
        long tableNativePtr = table.a;
        r2_2 columnInfo = (r2_2) realm.k.e(FaqRO.class);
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
        return rowIndex;
    }

    /**
     * Bulk version of insert that resolves the table and column keys once for the whole iterator.
     */
    public static void insertList(Realm realm, Iterator objects, Map cache) {
        Table table = realm.q0(FaqRO.class);
        long tableNativePtr = table.a;
        r2_2 columnInfo = (r2_2) realm.k.e(FaqRO.class);

        while (true) {
            while (objects.hasNext()) {
                FaqRO object = (FaqRO) objects.next();
                // Objects already in the cache are skipped, so duplicates within one batch produce
                // only one row.
                if (!cache.containsKey(object)) {
                    // Objects already managed by this Realm only record their existing key
                    if ((object instanceof ProxyObject) && !RealmObject.isFrozen(object)) {
                        ProxyObject readObjects = (ProxyObject) object;
                        if (readObjects.getProxyState().e != null && readObjects.getProxyState().e.c.c.equals(realm.c.c)) {
                            cache.put(object, Long.valueOf(readObjects.getProxyState().c.getObjectKey()));
                            continue;
                        }
                    }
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
            break;
        }
    }
}
