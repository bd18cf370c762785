package io.realm;

import com.elledor.sdk.lanvofen.model.LanvofenHelpers;
import com.elledor.sdk.db.model.InstructorRO;

import util.StringUtils;
import strings.StringAppender;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Proxy for an InstructorRO row: each getter and setter reads or writes the underlying row through
 * the column keys held in a, and b holds the proxy state.
 */
public final class y2_2 extends InstructorRO implements fs.f0_2 {

    public static final OsObjectSchemaInfo c;
    public x2_2 a;
    public h0_2 b;

    /**
     * The proxy state in b is assigned by a(), so b must be set before this constructor body runs
     * or the call here fails on null.
     */
    public y2_2() {
        this.b.e();
    }

    /**
     * Copies an unmanaged or foreign object into realm; map records source-to-proxy pairs so an
     * object already copied is returned instead of inserted twice.
     */
    public static InstructorRO c(j0_2 realm, x2_2 columnInfo, InstructorRO object, Map map, Set set) {
        if (object instanceof fs.f0_2) {
            fs.f0_2 realmObjectProxy = (fs.f0_2) object;
            // A live proxy from another thread is rejected, and one already in a Realm with the
            // same path is returned as is; frozen objects always fall through to a fresh copy.
            if (!f1.isFrozen(object) && realmObjectProxy.b().e != null) {
                e_2 baseRealm = realmObjectProxy.b().e;
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        d_2 realmObjectContext = (d_2) e_2.j.get();
        // The same lookup is made twice, so the second check below can only succeed if the map
        // changes between the two reads.
        fs.f0_2 cachedProxy = (fs.f0_2) map.get(object);
        if (cachedProxy != null) {
            return (InstructorRO) cachedProxy;
        }
        fs.f0_2 existingProxy = (fs.f0_2) map.get(object);
        if (existingProxy != null) {
            return (InstructorRO) existingProxy;
        }

        Table table = realm.q0(InstructorRO.class);
        // Only plain fields are set here; the schema below declares no link fields, so nothing
        // else needs copying.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);

        // Add all non-"object reference" fields
        osObjectBuilder.F(columnInfo.e, object.realmGet$id());
        osObjectBuilder.l0(columnInfo.f, object.realmGet$name());
        osObjectBuilder.l0(columnInfo.g, object.realmGet$about());
        osObjectBuilder.l0(columnInfo.h, object.realmGet$url());
        osObjectBuilder.H(columnInfo.i, object.realmGet$createdAt());
        osObjectBuilder.H(columnInfo.j, object.realmGet$updatedAt());
        osObjectBuilder.F(columnInfo.k, object.realmGet$card());
        osObjectBuilder.F(columnInfo.l, object.realmGet$chatroomId());

        // Insert the collected properties into Realm
        UncheckedRow row = osObjectBuilder.n0();
        d_2 objectContext = (d_2) e_2.j.get();
        // The thread-local context must be filled before the proxy is built, because a() reads it,
        // and cleared afterwards so later proxies do not pick up this row.
        objectContext.b(realm, row, realm.k.e(InstructorRO.class), false, Collections.emptyList());
        InstructorRO proxy = new y2_2();
        objectContext.a();
        map.put(object, proxy);
        return proxy;
    }

    /**
     * Makes a detached copy. map caches copies by source with the depth they were made at, so a
     * copy made at a shallower depth is reused and one reached at a shallower depth is refilled.
     */
    public static InstructorRO d(InstructorRO instructorRO, int currentDepth, Map map) {
        InstructorRO detachedCopy;
        // currentDepth can never exceed Integer.MAX_VALUE, so only a null source yields null.
        if (currentDepth <= Integer.MAX_VALUE && instructorRO != null) {
            fs.e0_2 objectCacheEntry = (fs.e0_2) map.get(instructorRO);
            if (objectCacheEntry == null) {
                detachedCopy = new InstructorRO();
                map.put(instructorRO, new fs.e0_2(currentDepth, detachedCopy));
            } else {
                // Cached at depth 2 and reached again at depth 3: the cached copy is returned
                // unchanged; reached at depth 1: its depth is lowered to 1 and its fields are
                // copied again.
                if (currentDepth >= objectCacheEntry.a) {
                    return (InstructorRO) objectCacheEntry.b;
                }
                InstructorRO cachedCopy = (InstructorRO) objectCacheEntry.b;
                objectCacheEntry.a = currentDepth;
                detachedCopy = cachedCopy;
            }
            // Casting to the proxy type means the source must be managed; an unmanaged
            // InstructorRO throws ClassCastException here.
            j0_2 objectRealm = (j0_2) ((fs.f0_2) instructorRO).b().e;
            detachedCopy.realmSet$id(instructorRO.realmGet$id());
            detachedCopy.realmSet$name(instructorRO.realmGet$name());
            detachedCopy.realmSet$about(instructorRO.realmGet$about());
            detachedCopy.realmSet$url(instructorRO.realmGet$url());
            detachedCopy.realmSet$createdAt(instructorRO.realmGet$createdAt());
            detachedCopy.realmSet$updatedAt(instructorRO.realmGet$updatedAt());
            detachedCopy.realmSet$card(instructorRO.realmGet$card());
            detachedCopy.realmSet$chatroomId(instructorRO.realmGet$chatroomId());
            return detachedCopy;
        }
        return null;
    }

    /**
     * Inserts the object as a new row and returns its object key; an object already managed by
     * this same Realm path returns its existing key without inserting.
     */
    public static long e(j0_2 realm, InstructorRO instructorRO, Map map) {
        if ((instructorRO instanceof fs.f0_2) && !f1.isFrozen(instructorRO)) {
            fs.f0_2 realmObjectProxy = (fs.f0_2) instructorRO;
            if (realmObjectProxy.b().e != null && realmObjectProxy.b().e.c.c.equals(realm.c.c)) {
                return realmObjectProxy.b().c.getObjectKey();
            }
        }
        Table table = realm.q0(InstructorRO.class);
        long tableNativePtr = table.a;
        x2_2 instructorROColumnInfo = (x2_2) realm.k.e(InstructorRO.class);
        long createRow = OsObject.createRow(table);
        // The row key is recorded before the fields are written so the map already holds this
        // object during insertion.
        map.put(instructorRO, Long.valueOf(createRow));
        Number realmGet$id = instructorRO.realmGet$id();
        // Every column is nullable, so a null getter value writes an explicit null instead of
        // leaving the column's default.
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, instructorROColumnInfo.e, createRow, realmGet$id.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, instructorROColumnInfo.e, createRow, false);
        }
        String realmGet$name = instructorRO.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, instructorROColumnInfo.f, createRow, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, instructorROColumnInfo.f, createRow, false);
        }
        String realmGet$about = instructorRO.realmGet$about();
        if (realmGet$about != null) {
            Table.nativeSetString(tableNativePtr, instructorROColumnInfo.g, createRow, realmGet$about, false);
        } else {
            Table.nativeSetNull(tableNativePtr, instructorROColumnInfo.g, createRow, false);
        }
        String realmGet$url = instructorRO.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, instructorROColumnInfo.h, createRow, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, instructorROColumnInfo.h, createRow, false);
        }
        Number realmGet$createdAt = instructorRO.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetLong(tableNativePtr, instructorROColumnInfo.i, createRow, realmGet$createdAt.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, instructorROColumnInfo.i, createRow, false);
        }
        Number realmGet$updatedAt = instructorRO.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetLong(tableNativePtr, instructorROColumnInfo.j, createRow, realmGet$updatedAt.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, instructorROColumnInfo.j, createRow, false);
        }
        Number realmGet$card = instructorRO.realmGet$card();
        if (realmGet$card != null) {
            Table.nativeSetLong(tableNativePtr, instructorROColumnInfo.k, createRow, realmGet$card.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, instructorROColumnInfo.k, createRow, false);
        }
        Number realmGet$chatroomId = instructorRO.realmGet$chatroomId();
        if (realmGet$chatroomId != null) {
            Table.nativeSetLong(tableNativePtr, instructorROColumnInfo.l, createRow, realmGet$chatroomId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, instructorROColumnInfo.l, createRow, false);
        }
        return createRow;
    }

    @Override
    public final void a() {
        if (this.b != null) {
            return;
        }
        d_2 realmObjectContext = (d_2) e_2.j.get();
        this.a = (x2_2) realmObjectContext.c;
        h0_2 proxyState = new h0_2(this);
        this.b = proxyState;
        proxyState.e = realmObjectContext.a;
        proxyState.c = realmObjectContext.b;
        proxyState.f = realmObjectContext.d;
        proxyState.g = realmObjectContext.e;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || y2_2.class != obj.getClass()) {
            return false;
        }
        y2_2 other = (y2_2) obj;
        e_2 realm = this.b.e;
        e_2 otherRealm = other.b.e;
        String str = realm.c.c;
        String otherStr = otherRealm.c.c;
        // Two proxies are equal only when path, frozen flag, Realm version, table name and object
        // key all match.
        if (str == null ? otherStr != null : !str.equals(otherStr)) {
            return false;
        }
        if (realm.F() != otherRealm.F()) {
            return false;
        }
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }
        String name = this.b.c.getTable().t();
        String otherName = other.b.c.getTable().t();
        if (name == null ? otherName != null : !name.equals(otherName)) {
            return false;
        }
        return this.b.c.getObjectKey() == other.b.c.getObjectKey();
    }

    @Override
    public final int hashCode() {
        h0_2 proxyState = this.b;
        String str = proxyState.e.c.c;
        String name = proxyState.c.getTable().t();
        long objectKey = this.b.c.getObjectKey();
        // Combines path, table name and object key the same way equals compares them, folding the
        // 64-bit key into an int by XOR of its halves.
        return ((((527 + (str != null ? str.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override
    public final String realmGet$about() {
        // Each getter first runs the Realm check in e.b() before reading the row.
        this.b.e.b();
        return this.b.c.getString(this.a.g);
    }

    @Override
    public final Integer realmGet$card() {
        this.b.e.b();
        if (this.b.c.isNull(this.a.k)) {
            return null;
        }
        // Stored as a 64-bit integer but narrowed to int; values outside the int range wrap.
        return Integer.valueOf((int) this.b.c.getLong(this.a.k));
    }

    @Override
    public final Integer realmGet$chatroomId() {
        this.b.e.b();
        if (this.b.c.isNull(this.a.l)) {
            return null;
        }
        return Integer.valueOf((int) this.b.c.getLong(this.a.l));
    }

    @Override
    public final Long realmGet$createdAt() {
        this.b.e.b();
        if (this.b.c.isNull(this.a.i)) {
            return null;
        }
        return Long.valueOf(this.b.c.getLong(this.a.i));
    }

    @Override
    public final Integer realmGet$id() {
        this.b.e.b();
        if (this.b.c.isNull(this.a.e)) {
            return null;
        }
        return Integer.valueOf((int) this.b.c.getLong(this.a.e));
    }

    @Override
    public final String realmGet$name() {
        this.b.e.b();
        return this.b.c.getString(this.a.f);
    }

    @Override
    public final Long realmGet$updatedAt() {
        this.b.e.b();
        if (this.b.c.isNull(this.a.j)) {
            return null;
        }
        return Long.valueOf(this.b.c.getLong(this.a.j));
    }

    @Override
    public final String realmGet$url() {
        this.b.e.b();
        return this.b.c.getString(this.a.h);
    }

    @Override
    public final void realmSet$about(String str) {
        h0_2 proxyState = this.b;
        // Outside the proxy creation phase the row is written directly after the Realm check;
        // during creation only a default-value write (flag f) goes to the table, and any other
        // write is dropped.
        if (!proxyState.b) {
            proxyState.e.b();
            if (str == null) {
                this.b.c.setNull(this.a.g);
                return;
            } else {
                this.b.c.setString(this.a.g, str);
                return;
            }
        } else if (proxyState.f) {
            fs.h0_2 row = proxyState.c;
            if (str == null) {
                row.getTable().L(this.a.g, row.getObjectKey());
            } else {
                row.getTable().M(this.a.g, row.getObjectKey(), str);
            }
        }
    }

    @Override
    public final void realmSet$card(Integer num) {
        h0_2 proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.b();
            if (num == null) {
                this.b.c.setNull(this.a.k);
                return;
            } else {
                this.b.c.setLong(this.a.k, (long) num.intValue());
                return;
            }
        } else if (proxyState.f) {
            fs.h0_2 row = proxyState.c;
            if (num == null) {
                row.getTable().L(this.a.k, row.getObjectKey());
            } else {
                row.getTable().K(this.a.k, row.getObjectKey(), (long) num.intValue());
            }
        }
    }

    @Override
    public final void realmSet$chatroomId(Integer num) {
        h0_2 proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.b();
            if (num == null) {
                this.b.c.setNull(this.a.l);
                return;
            } else {
                this.b.c.setLong(this.a.l, (long) num.intValue());
                return;
            }
        } else if (proxyState.f) {
            fs.h0_2 row = proxyState.c;
            if (num == null) {
                row.getTable().L(this.a.l, row.getObjectKey());
            } else {
                row.getTable().K(this.a.l, row.getObjectKey(), (long) num.intValue());
            }
        }
    }

    @Override
    public final void realmSet$createdAt(Long l) {
        h0_2 proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.b();
            if (l == null) {
                this.b.c.setNull(this.a.i);
                return;
            } else {
                this.b.c.setLong(this.a.i, l.longValue());
                return;
            }
        } else if (proxyState.f) {
            fs.h0_2 row = proxyState.c;
            if (l == null) {
                row.getTable().L(this.a.i, row.getObjectKey());
            } else {
                row.getTable().K(this.a.i, row.getObjectKey(), l);
            }
        }
    }

    @Override
    public final void realmSet$id(Integer num) {
        h0_2 proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.b();
            if (num == null) {
                this.b.c.setNull(this.a.e);
                return;
            } else {
                this.b.c.setLong(this.a.e, (long) num.intValue());
                return;
            }
        } else if (proxyState.f) {
            fs.h0_2 row = proxyState.c;
            if (num == null) {
                row.getTable().L(this.a.e, row.getObjectKey());
            } else {
                row.getTable().K(this.a.e, row.getObjectKey(), (long) num.intValue());
            }
        }
    }

    @Override
    public final void realmSet$name(String str) {
        h0_2 proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.b();
            if (str == null) {
                this.b.c.setNull(this.a.f);
                return;
            } else {
                this.b.c.setString(this.a.f, str);
                return;
            }
        } else if (proxyState.f) {
            fs.h0_2 row = proxyState.c;
            if (str == null) {
                row.getTable().L(this.a.f, row.getObjectKey());
            } else {
                row.getTable().M(this.a.f, row.getObjectKey(), str);
            }
        }
    }

    @Override
    public final void realmSet$updatedAt(Long l) {
        h0_2 proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.b();
            if (l == null) {
                this.b.c.setNull(this.a.j);
                return;
            } else {
                this.b.c.setLong(this.a.j, l.longValue());
                return;
            }
        } else if (proxyState.f) {
            fs.h0_2 row = proxyState.c;
            if (l == null) {
                row.getTable().L(this.a.j, row.getObjectKey());
            } else {
                row.getTable().K(this.a.j, row.getObjectKey(), l);
            }
        }
    }

    @Override
    public final void realmSet$url(String str) {
        h0_2 proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.b();
            if (str == null) {
                this.b.c.setNull(this.a.h);
                return;
            } else {
                this.b.c.setString(this.a.h, str);
                return;
            }
        } else if (proxyState.f) {
            fs.h0_2 row = proxyState.c;
            if (str == null) {
                row.getTable().L(this.a.h, row.getObjectKey());
            } else {
                row.getTable().M(this.a.h, row.getObjectKey(), str);
            }
        }
    }

    @Override
    public final String toString() {
        // A deleted or closed object prints as "Invalid object" instead of reading its fields.
        if (!f1.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = StringUtils.createBuilder("InstructorRO = proxy[", "{id:");
        LanvofenHelpers.appendValue(sb, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{name:");
        StringAppender.appendText(sb, realmGet$name() != null ? realmGet$name() : "null", "}", ",", "{about:");
        StringAppender.appendText(sb, realmGet$about() != null ? realmGet$about() : "null", "}", ",", "{url:");
        StringAppender.appendText(sb, realmGet$url() != null ? realmGet$url() : "null", "}", ",", "{createdAt:");
        LanvofenHelpers.appendValue(sb, realmGet$createdAt() != null ? realmGet$createdAt() : "null", "}", ",", "{updatedAt:");
        LanvofenHelpers.appendValue(sb, realmGet$updatedAt() != null ? realmGet$updatedAt() : "null", "}", ",", "{card:");
        LanvofenHelpers.appendValue(sb, realmGet$card() != null ? realmGet$card() : "null", "}", ",", "{chatroomId:");
        sb.append(realmGet$chatroomId() != null ? (Object) realmGet$chatroomId() : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    @Override
    public final h0_2 b() {
        return this.b;
    }

    static {
        // Schema: eight nullable, non-indexed properties and no computed ones; their order must
        // match the column keys held by x2_2.
        androidx.recyclerview.widget.u_2 objectSchemaBuilder = new androidx.recyclerview.widget.u_2("InstructorRO", false, 8, 0);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        objectSchemaBuilder.c("id", integerType, false, false);
        RealmFieldType stringType = RealmFieldType.STRING;
        objectSchemaBuilder.c("name", stringType, false, false);
        objectSchemaBuilder.c("about", stringType, false, false);
        objectSchemaBuilder.c("url", stringType, false, false);
        objectSchemaBuilder.c("createdAt", integerType, false, false);
        objectSchemaBuilder.c("updatedAt", integerType, false, false);
        objectSchemaBuilder.c("card", integerType, false, false);
        objectSchemaBuilder.c("chatroomId", integerType, false, false);
        c = objectSchemaBuilder.e();
    }
}
