package io.realm;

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
public final class v2_2 extends HighlightRO implements fs.f0_2 {

    public u2_2 a;
    public ProxyState b;
    public static final OsObjectSchemaInfo c;

    static {
        // The 7 given here matches the seven columns declared below. Keep them in step when adding
        // or removing a field.
        androidx.recyclerview.widget.u_2 builder = new androidx.recyclerview.widget.u_2("HighlightRO", false, 7, 0);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        builder.c("id", integerType, false, false);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.c("highlight", stringType, false, false);
        builder.c("url", stringType, false, false);
        builder.c("createdAt", integerType, false, false);
        builder.c("updatedAt", integerType, false, false);
        builder.c("card", integerType, false, false);
        builder.c("chatroomId", integerType, false, false);
        c = builder.e();
    }

    public v2_2() {
        b.e();
    }

    @Override
    public void a() {
        if (b != null) {
            return;
        }
        final d_2 context = (d_2) BaseRealm.j.get();
        a = (u2_2) context.c;
        b = new ProxyState(this);
        b.e = context.a;
        b.c = context.b;
        b.f = context.d;
        b.g = context.e;
    }

    @Override
    public Integer realmGet$id() {
        // Every getter calls b.e.b() on the owning realm before reading the row.
        b.e.b();
        if (b.c.isNull(a.e)) {
            return null;
        }
        // The column holds a long. Narrowing to int drops the high bits of values outside the int
        // range.
        return (int) b.c.getLong(a.e);
    }

    @Override
    public void realmSet$id(Integer value) {
        ProxyState state = b;
        if (state.b) {
            // While under construction only accepted default values are written.
            if (!state.f) {
                return;
            }
            // Under construction, the value is written through the table by object key, not
            // through the row setters.
            fs.h0_2 row = state.c;
            if (value == null) {
                row.getTable().L(a.e, row.getObjectKey());
            } else {
                row.getTable().K(a.e, row.getObjectKey(), value.intValue());
            }
            return;
        }

        // A null value clears the column. Integer values are widened to long before storing.
        state.e.b();
        if (value == null) {
            state.c.setNull(a.e);
            return;
        }
        state.c.setLong(a.e, value.intValue());
    }

    @Override
    public String realmGet$highlight() {
        b.e.b();
        // The stored string is returned as is, including null.
        return b.c.getString(a.f);
    }

    @Override
    public void realmSet$highlight(String value) {
        ProxyState state = b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            fs.h0_2 row = state.c;
            if (value == null) {
                row.getTable().L(a.f, row.getObjectKey());
            } else {
                row.getTable().M(a.f, row.getObjectKey(), value);
            }
            return;
        }

        state.e.b();
        if (value == null) {
            state.c.setNull(a.f);
            return;
        }
        state.c.setString(a.f, value);
    }

    @Override
    public String realmGet$url() {
        b.e.b();
        return b.c.getString(a.g);
    }

    @Override
    public void realmSet$url(String value) {
        ProxyState state = b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            fs.h0_2 row = state.c;
            if (value == null) {
                row.getTable().L(a.g, row.getObjectKey());
            } else {
                row.getTable().M(a.g, row.getObjectKey(), value);
            }
            return;
        }

        state.e.b();
        if (value == null) {
            state.c.setNull(a.g);
            return;
        }
        state.c.setString(a.g, value);
    }

    @Override
    public Long realmGet$createdAt() {
        b.e.b();
        if (b.c.isNull(a.h)) {
            return null;
        }
        return b.c.getLong(a.h);
    }

    @Override
    public void realmSet$createdAt(Long value) {
        ProxyState state = b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            fs.h0_2 row = state.c;
            if (value == null) {
                row.getTable().L(a.h, row.getObjectKey());
            } else {
                row.getTable().K(a.h, row.getObjectKey(), value);
            }
            return;
        }

        state.e.b();
        if (value == null) {
            state.c.setNull(a.h);
            return;
        }
        state.c.setLong(a.h, value);
    }

    @Override
    public Long realmGet$updatedAt() {
        b.e.b();
        if (b.c.isNull(a.i)) {
            return null;
        }
        return b.c.getLong(a.i);
    }

    @Override
    public void realmSet$updatedAt(Long value) {
        ProxyState state = b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            fs.h0_2 row = state.c;
            if (value == null) {
                row.getTable().L(a.i, row.getObjectKey());
            } else {
                row.getTable().K(a.i, row.getObjectKey(), value);
            }
            return;
        }

        state.e.b();
        if (value == null) {
            state.c.setNull(a.i);
            return;
        }
        state.c.setLong(a.i, value);
    }

    @Override
    public Integer realmGet$card() {
        b.e.b();
        if (b.c.isNull(a.j)) {
            return null;
        }
        return (int) b.c.getLong(a.j);
    }

    @Override
    public void realmSet$card(Integer value) {
        ProxyState state = b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            fs.h0_2 row = state.c;
            if (value == null) {
                row.getTable().L(a.j, row.getObjectKey());
            } else {
                row.getTable().K(a.j, row.getObjectKey(), value.intValue());
            }
            return;
        }

        state.e.b();
        if (value == null) {
            state.c.setNull(a.j);
            return;
        }
        state.c.setLong(a.j, value.intValue());
    }

    @Override
    public Integer realmGet$chatroomId() {
        b.e.b();
        if (b.c.isNull(a.k)) {
            return null;
        }
        return (int) b.c.getLong(a.k);
    }

    @Override
    public void realmSet$chatroomId(Integer value) {
        ProxyState state = b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            fs.h0_2 row = state.c;
            if (value == null) {
                row.getTable().L(a.k, row.getObjectKey());
            } else {
                row.getTable().K(a.k, row.getObjectKey(), value.intValue());
            }
            return;
        }

        state.e.b();
        if (value == null) {
            state.c.setNull(a.k);
            return;
        }
        state.c.setLong(a.k, value.intValue());
    }

    // Returns an unmanaged copy of the object, reusing copies already in the cache.
    public static HighlightRO d(HighlightRO realmObject, int currentDepth, Map cache) {
        // A null source yields null.
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            HashMap cacheMap = (HashMap) cache;
            fs.e0_2 cachedObject = (fs.e0_2) cacheMap.get(realmObject);

            HighlightRO unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new HighlightRO();
                cacheMap.put(realmObject, new fs.e0_2(currentDepth, unmanagedObject));
            } else {
                // A copy cached at the same or a shallower depth is reused as is. A request from
                // shallower up refreshes it. For example, cached at depth 3 and requested at depth
                // 1: the depth becomes 1 and the fields are copied again into the same instance.
                if (currentDepth >= cachedObject.a) {
                    return (HighlightRO) cachedObject.b;
                }

                unmanagedObject = (HighlightRO) cachedObject.b;
                cachedObject.a = currentDepth;
            }

            Realm realm = (Realm) ((fs.f0_2) realmObject).b().e;
            HighlightRO source = realmObject;

            // Every field is copied by value, so the copy no longer reads from the realm.
            unmanagedObject.realmSet$id(source.realmGet$id());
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
    public static HighlightRO c(Realm realm, u2_2 columnInfo, HighlightRO object, Map cache, Set flags) {
        // A non-frozen proxy already managed by a realm with the same path is returned unchanged.
        // One from a realm whose b differs throws. Frozen objects always take the copy path.
        if (object instanceof fs.f0_2 && !RealmObject.isFrozen(object)) {
            fs.f0_2 objectProxy = (fs.f0_2) object;
            if (objectProxy.b().e != null) {
                final BaseRealm otherRealm = objectProxy.b().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }

        ThreadLocal localContext = BaseRealm.j;
        d_2 currentContext = (d_2) localContext.get();
        // The cache maps each source to its managed proxy, so a source met twice in one pass
        // yields one row.
        fs.f0_2 cachedRealmObject = (fs.f0_2) cache.get(object);
        if (cachedRealmObject != null) {
            return (HighlightRO) cachedRealmObject;
        }

        HighlightRO realmObject;
        fs.f0_2 cachedProxy = (fs.f0_2) cache.get(object);
        if (cachedProxy != null) {
            realmObject = (HighlightRO) cachedProxy;
        } else {
            Table table = realm.q0(HighlightRO.class);
            // flags are passed to the builder unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.F(columnInfo.e, object.realmGet$id());
            builder.l0(columnInfo.f, object.realmGet$highlight());
            builder.l0(columnInfo.g, object.realmGet$url());
            builder.H(columnInfo.h, object.realmGet$createdAt());
            builder.H(columnInfo.i, object.realmGet$updatedAt());
            builder.F(columnInfo.j, object.realmGet$card());
            builder.F(columnInfo.k, object.realmGet$chatroomId());

            UncheckedRow row = builder.n0();
            // objectContext.b runs before the proxy is constructed and objectContext.a right
            // after. The proxy's a() reads this thread-local context to find its row, so this
            // order must hold.
            d_2 objectContext = (d_2) localContext.get();
            objectContext.b(realm, row, realm.k.e(HighlightRO.class), false, Collections.emptyList());
            realmObject = new v2_2();
            objectContext.a();

            // The source is cached only after its row exists and the proxy is bound.
            cache.put(object, realmObject);
        }

        return realmObject;
    }

    // Inserts the object into the realm and returns the key of its row.
    public static long e(Realm realm, HighlightRO object, Map cache) {
        // A non-frozen proxy of a realm with the same path already has a row. Its key is returned
        // and no row is created.
        if (object instanceof fs.f0_2 && !RealmObject.isFrozen(object)) {
            fs.f0_2 objectProxy = (fs.f0_2) object;
            if (objectProxy.b().e != null && objectProxy.b().e.c.c.equals(realm.c.c)) {
                return objectProxy.b().c.getObjectKey();
            }
        }
        Table table = realm.q0(HighlightRO.class);
        long tableNativePtr = table.a;
        u2_2 columnInfo = (u2_2) realm.k.e(HighlightRO.class);
        long objKey = OsObject.createRow(table);
        // Here the cache maps the source to the new row key, not to a proxy.
        cache.put(object, objKey);
        Integer realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            // Nullable Integer and Long fields are stored as long, and null is written as an
            // explicit null.
            Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, realmGet$id.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        String realmGet$highlight = object.realmGet$highlight();
        if (realmGet$highlight != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$highlight, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        Long realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, realmGet$createdAt.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        Long realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.i, objKey, realmGet$updatedAt.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        Integer realmGet$card = object.realmGet$card();
        if (realmGet$card != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.j, objKey, realmGet$card.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
        }
        Integer realmGet$chatroomId = object.realmGet$chatroomId();
        if (realmGet$chatroomId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.k, objKey, realmGet$chatroomId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
        }
        return objKey;
    }

    @Override
    public ProxyState b() {
        return b;
    }

    /**
     * Two proxies are equal only when realm path, realm.F(), version ID, table name and object key
     * all match. Same-path realms at different versions compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        v2_2 aHighlightRO = (v2_2) o;

        final BaseRealm realm = b.e;
        final BaseRealm otherRealm = aHighlightRO.b.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.F() != otherRealm.F()) {
            return false;
        }
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = b.c.getTable().t();
        String otherTableName = aHighlightRO.b.c.getTable().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.c.getObjectKey() != aHighlightRO.b.c.getObjectKey()) return false;

        return true;
    }

    /**
     * Hashes path, table name and key but not the version. This agrees with equals, which has
     * stricter checks.
     */
    @Override
    public int hashCode() {
        final BaseRealm realm = b.e;
        String realmName = realm.c.c;
        String tableName = b.c.getTable().t();
        long objKey = b.c.getObjectKey();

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
        StringBuilder stringBuilder = new StringBuilder("HighlightRO = proxy[");
        stringBuilder.append("{id:");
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
        return stringBuilder.toString();
    }
}
