/*
 * Binds the InstructorRO model to a Realm table: the static block builds its object schema, and
 * the proxy subclass overrides every accessor so reads and writes go to a native row through the
 * keys in a. A proxy takes its Realm, row, column keys and flags from the thread-local object
 * context in realm$injectObjectContext, which c fills just before it builds a proxy and clears
 * right after. c copies an object into a Realm through an object builder, e inserts a row with
 * direct native writes and returns its key, and d copies a managed object back into a plain
 * InstructorRO. equals and hashCode identify a proxy by Realm path, table name and object key.
 */
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import com.elledor.sdk.lanvofen.model.LanvofenHelpers;
import com.elledor.sdk.db.model.InstructorRO;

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
public final class InstructorRORealmProxy extends InstructorRO implements RealmObjectProxy {

    /**
     * Schema built once by the static block; its property names must be the same strings
     * InstructorROColumnInfo looks up.
     */
    public static final OsObjectSchemaInfo c;
    /**
     * Column keys taken from the object context on injection; every getter and setter addresses
     * the row with them.
     */
    public InstructorROColumnInfo a;
    /**
     * Holds the Realm, row and construction flags; it stays null until realm$injectObjectContext
     * runs, and that method returns early once b is set, so injection happens at most once per
     * proxy.
     */
    public ProxyState b;

    /**
     * The proxy state in b is assigned by a(), so b must be set before this constructor body runs
     * or the call here fails on null.
     */
    public InstructorRORealmProxy() {
        // Throws NullPointerException if b has not been injected yet; it ends the construction
        // phase that every setter tests through underConstruction.
        this.b.setConstructionFinished();
    }

    /**
     * Copies an unmanaged or foreign object into realm; map records source-to-proxy pairs so an
     * object already copied is returned instead of inserted twice.
     */
    public static InstructorRO c(Realm realm, InstructorROColumnInfo columnInfo, InstructorRO object, Map map, Set set) {
        // Only proxies carry a Realm to compare against; a plain unmanaged InstructorRO goes
        // straight to the copy below.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // A live proxy from another thread is rejected, and one already in a Realm with the
            // same path is returned as is; frozen objects always fall through to a fresh copy.
            if (!RealmObject.isFrozen(object) && realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().realm;
                // Thread identity is checked before the path, so an object with the same path that
                // belongs to another thread still throws instead of being returned.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The same lookup is made twice, so the second check below can only succeed if the map
        // changes between the two reads.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) map.get(object);
        if (cachedProxy != null) {
            return (InstructorRO) cachedProxy;
        }
        RealmObjectProxy existingProxy = (RealmObjectProxy) map.get(object);
        if (existingProxy != null) {
            return (InstructorRO) existingProxy;
        }

        Table table = realm.getTable(InstructorRO.class);
        // Only plain fields are set here; the schema below declares no link fields, so nothing
        // else needs copying.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);

        // Add all non-"object reference" fields
        osObjectBuilder.addInteger(columnInfo.e, object.realmGet$id());
        // Each getter on the source runs once here, so for a proxy source every read goes through
        // its own validity check before the builder sees the value.
        osObjectBuilder.addString(columnInfo.f, object.realmGet$name());
        osObjectBuilder.addString(columnInfo.g, object.realmGet$about());
        osObjectBuilder.addString(columnInfo.h, object.realmGet$url());
        osObjectBuilder.addInteger(columnInfo.i, object.realmGet$createdAt());
        osObjectBuilder.addInteger(columnInfo.j, object.realmGet$updatedAt());
        osObjectBuilder.addInteger(columnInfo.k, object.realmGet$card());
        osObjectBuilder.addInteger(columnInfo.l, object.realmGet$chatroomId());

        // Insert the collected properties into Realm
        UncheckedRow row = osObjectBuilder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The thread-local context must be filled before the proxy is built, because a() reads it,
        // and cleared afterwards so later proxies do not pick up this row.
        objectContext.set(realm, row, realm.schema.getColumnInfo(InstructorRO.class), false, Collections.emptyList());
        // The new proxy's state must come from the context set just above; because
        // acceptDefaultValue is false there, setter calls made while it is under construction are
        // dropped instead of overwriting the values the builder wrote.
        InstructorRO proxy = new InstructorRORealmProxy();
        objectContext.clear();
        // Recording source to proxy lets a source repeated in the same copy pass be returned from
        // the map lookups above instead of inserted again.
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
            // Here the map values are CacheData records, while c stores proxies and e stores row
            // keys, so one map cannot be shared between these methods without a
            // ClassCastException.
            RealmObjectProxy.CacheData objectCacheEntry = (RealmObjectProxy.CacheData) map.get(instructorRO);
            if (objectCacheEntry == null) {
                // On the first visit a fresh unmanaged object is cached with the current depth
                // before its fields are filled.
                detachedCopy = new InstructorRO();
                map.put(instructorRO, new RealmObjectProxy.CacheData(currentDepth, detachedCopy));
            } else {
                // Cached at depth 2 and reached again at depth 3: the cached copy is returned
                // unchanged; reached at depth 1: its depth is lowered to 1 and its fields are
                // copied again.
                if (currentDepth >= objectCacheEntry.minDepth) {
                    return (InstructorRO) objectCacheEntry.object;
                }
                InstructorRO cachedCopy = (InstructorRO) objectCacheEntry.object;
                objectCacheEntry.minDepth = currentDepth;
                detachedCopy = cachedCopy;
            }
            // Casting to the proxy type means the source must be managed; an unmanaged
            // InstructorRO throws ClassCastException here.
            Realm objectRealm = (Realm) ((RealmObjectProxy) instructorRO).realmGet$proxyState().realm;
            // All eight values are copied through the source's getters, so each read runs that
            // proxy's Realm validity check and an invalid Realm makes the copy fail partway.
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
        // A null source returns null and leaves map unchanged.
        return null;
    }

    /**
     * Inserts the object as a new row and returns its object key; an object already managed by
     * this same Realm path returns its existing key without inserting.
     */
    public static long e(Realm realm, InstructorRO instructorRO, Map map) {
        // Frozen proxies are never treated as already stored, so a frozen object is always
        // inserted as a new row even when its path matches.
        if ((instructorRO instanceof RealmObjectProxy) && !RealmObject.isFrozen(instructorRO)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) instructorRO;
            // Unlike c, this check ignores the thread, and a managed object from a Realm at
            // another path falls through to a fresh insert.
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(InstructorRO.class);
        // The raw native pointer lets the static Table setters below write to the row without
        // building a Row object.
        long tableNativePtr = table.nativeTableRefPtr;
        // Unlike c, the column keys come from this Realm's schema cache instead of from a caller.
        InstructorROColumnInfo instructorROColumnInfo = (InstructorROColumnInfo) realm.schema.getColumnInfo(InstructorRO.class);
        // An empty row is created first and filled one column at a time below; its key is also the
        // return value.
        long createRow = OsObject.createRow(table);
        // The row key is recorded before the fields are written so the map already holds this
        // object during insertion.
        map.put(instructorRO, Long.valueOf(createRow));
        Number realmGet$id = instructorRO.realmGet$id();
        // Every column is nullable, so a null getter value writes an explicit null instead of
        // leaving the column's default.
        if (realmGet$id != null) {
            // The Integer id is widened through Number.longValue, so id 7 is stored as the long 7.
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
            // createdAt is a Long and is stored at full width; card and chatroomId below are
            // Integers widened the same way as id.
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
        // The key returned is the same value placed in map above.
        return createRow;
    }

    @Override
    public final void realm$injectObjectContext() {
        // A proxy keeps the first context it was given, even if the thread-local context changes
        // later.
        if (this.b != null) {
            return;
        }
        // Reads the context this thread's caller set before creating the proxy, as c does just
        // before its new InstructorRORealmProxy call.
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.a = (InstructorROColumnInfo) realmObjectContext.columnInfo;
        ProxyState proxyState = new ProxyState(this);
        this.b = proxyState;
        proxyState.realm = realmObjectContext.realm;
        proxyState.row = realmObjectContext.row;
        proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class comparison, so a plain InstructorRO with the same field values is never
        // equal to a proxy.
        if (obj == null || InstructorRORealmProxy.class != obj.getClass()) {
            return false;
        }
        InstructorRORealmProxy other = (InstructorRORealmProxy) obj;
        // Both proxies must already be injected, because b is dereferenced with no null check.
        BaseRealm realm = this.b.realm;
        BaseRealm otherRealm = other.b.realm;
        String str = realm.configuration.canonicalPath;
        String otherStr = otherRealm.configuration.canonicalPath;
        // Two proxies are equal only when path, frozen flag, Realm version, table name and object
        // key all match.
        if (str == null ? otherStr != null : !str.equals(otherStr)) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Comparing versions means the same row seen from two frozen snapshots at different
        // versions is not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String name = this.b.row.getTable().getName();
        String otherName = other.b.row.getTable().getName();
        if (name == null ? otherName != null : !name.equals(otherName)) {
            return false;
        }
        // Object keys are compared as primitive longs, so the two rows match only when they have
        // the same key in the same table.
        return this.b.row.getObjectKey() == other.b.row.getObjectKey();
    }

    @Override
    public final int hashCode() {
        // The frozen flag and version are left out, so proxies that differ only in those share a
        // hash and equals still tells them apart; equal proxies always hash alike.
        ProxyState proxyState = this.b;
        String str = proxyState.realm.configuration.canonicalPath;
        String name = proxyState.row.getTable().getName();
        // For key 4294967298 (1 shifted left 32 bits, plus 2), objectKey >>> 32 is 1, the XOR
        // gives 4294967299, and the int cast keeps 3.
        long objectKey = this.b.row.getObjectKey();
        // Combines path, table name and object key the same way equals compares them, folding the
        // 64-bit key into an int by XOR of its halves.
        return ((((527 + (str != null ? str.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override
    public final String realmGet$about() {
        // Each getter first runs the Realm check in e.b() before reading the row.
        this.b.realm.checkIfValid();
        // Unlike the numeric getters, the string getters make no null test and return the row's
        // value as read.
        return this.b.row.getString(this.a.g);
    }

    @Override
    public final Integer realmGet$card() {
        this.b.realm.checkIfValid();
        // getLong returns a primitive, so a null column has to be detected here before reading in
        // order to return a null Integer.
        if (this.b.row.isNull(this.a.k)) {
            return null;
        }
        // Stored as a 64-bit integer but narrowed to int; values outside the int range wrap.
        return Integer.valueOf((int) this.b.row.getLong(this.a.k));
    }

    @Override
    public final Integer realmGet$chatroomId() {
        this.b.realm.checkIfValid();
        if (this.b.row.isNull(this.a.l)) {
            return null;
        }
        // Same narrowing as card: a stored 4294967297 reads back as 1.
        return Integer.valueOf((int) this.b.row.getLong(this.a.l));
    }

    @Override
    public final Long realmGet$createdAt() {
        this.b.realm.checkIfValid();
        if (this.b.row.isNull(this.a.i)) {
            return null;
        }
        // Long columns are returned at full width with no narrowing.
        return Long.valueOf(this.b.row.getLong(this.a.i));
    }

    @Override
    public final Integer realmGet$id() {
        this.b.realm.checkIfValid();
        if (this.b.row.isNull(this.a.e)) {
            return null;
        }
        // id narrows like card and chatroomId; the setters and e only ever write int values, so
        // anything written through this class fits and reads back unchanged.
        return Integer.valueOf((int) this.b.row.getLong(this.a.e));
    }

    @Override
    public final String realmGet$name() {
        this.b.realm.checkIfValid();
        return this.b.row.getString(this.a.f);
    }

    @Override
    public final Long realmGet$updatedAt() {
        this.b.realm.checkIfValid();
        if (this.b.row.isNull(this.a.j)) {
            return null;
        }
        return Long.valueOf(this.b.row.getLong(this.a.j));
    }

    @Override
    public final String realmGet$url() {
        this.b.realm.checkIfValid();
        return this.b.row.getString(this.a.h);
    }

    @Override
    public final void realmSet$about(String str) {
        ProxyState proxyState = this.b;
        // Outside the proxy creation phase the row is written directly after the Realm check;
        // during creation only a default-value write (flag f) goes to the table, and any other
        // write is dropped.
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (str == null) {
                // A null argument clears the column through setNull instead of writing a string
                // value.
                this.b.row.setNull(this.a.g);
                return;
            } else {
                this.b.row.setString(this.a.g, str);
                return;
            }
        } else if (proxyState.acceptDefaultValue) {
            // During construction the Row object is not used for the write; the table is addressed
            // by column key and the row's object key instead.
            Row row = proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.a.g, row.getObjectKey());
            } else {
                row.getTable().setString(this.a.g, row.getObjectKey(), str);
            }
        }
    }

    @Override
    public final void realmSet$card(Integer num) {
        ProxyState proxyState = this.b;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (num == null) {
                this.b.row.setNull(this.a.k);
                return;
            } else {
                // The Integer is unboxed to int and widened to long, so -5 is stored as -5; a null
                // argument takes the branch above and never reaches this unboxing.
                this.b.row.setLong(this.a.k, (long) num.intValue());
                return;
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (num == null) {
                row.getTable().setNull(this.a.k, row.getObjectKey());
            } else {
                // Widened the same way as in the direct branch, so both paths store identical
                // values.
                row.getTable().setLong(this.a.k, row.getObjectKey(), (long) num.intValue());
            }
        }
    }

    @Override
    public final void realmSet$chatroomId(Integer num) {
        ProxyState proxyState = this.b;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (num == null) {
                this.b.row.setNull(this.a.l);
                return;
            } else {
                this.b.row.setLong(this.a.l, (long) num.intValue());
                return;
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (num == null) {
                row.getTable().setNull(this.a.l, row.getObjectKey());
            } else {
                // chatroomId follows the card setter step for step and differs only in using
                // column key l.
                row.getTable().setLong(this.a.l, row.getObjectKey(), (long) num.intValue());
            }
        }
    }

    @Override
    public final void realmSet$createdAt(Long l) {
        ProxyState proxyState = this.b;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (l == null) {
                this.b.row.setNull(this.a.i);
                return;
            } else {
                this.b.row.setLong(this.a.i, l.longValue());
                return;
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (l == null) {
                row.getTable().setNull(this.a.i, row.getObjectKey());
            } else {
                // The Long is auto-unboxed here; null is handled just above, so this unboxing
                // cannot throw.
                row.getTable().setLong(this.a.i, row.getObjectKey(), l);
            }
        }
    }

    @Override
    public final void realmSet$id(Integer num) {
        ProxyState proxyState = this.b;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (num == null) {
                this.b.row.setNull(this.a.e);
                return;
            } else {
                // id has no special handling and is written exactly like card, with a null
                // argument clearing the column.
                this.b.row.setLong(this.a.e, (long) num.intValue());
                return;
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (num == null) {
                row.getTable().setNull(this.a.e, row.getObjectKey());
            } else {
                row.getTable().setLong(this.a.e, row.getObjectKey(), (long) num.intValue());
            }
        }
    }

    @Override
    public final void realmSet$name(String str) {
        ProxyState proxyState = this.b;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (str == null) {
                this.b.row.setNull(this.a.f);
                return;
            } else {
                this.b.row.setString(this.a.f, str);
                return;
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.a.f, row.getObjectKey());
            } else {
                row.getTable().setString(this.a.f, row.getObjectKey(), str);
            }
        }
    }

    @Override
    public final void realmSet$updatedAt(Long l) {
        ProxyState proxyState = this.b;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (l == null) {
                this.b.row.setNull(this.a.j);
                return;
            } else {
                // Setting updatedAt touches only its own column; nothing in this class updates
                // createdAt or updatedAt automatically.
                this.b.row.setLong(this.a.j, l.longValue());
                return;
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (l == null) {
                row.getTable().setNull(this.a.j, row.getObjectKey());
            } else {
                row.getTable().setLong(this.a.j, row.getObjectKey(), l);
            }
        }
    }

    @Override
    public final void realmSet$url(String str) {
        ProxyState proxyState = this.b;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (str == null) {
                this.b.row.setNull(this.a.h);
                return;
            } else {
                this.b.row.setString(this.a.h, str);
                return;
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.a.h, row.getObjectKey());
            } else {
                row.getTable().setString(this.a.h, row.getObjectKey(), str);
            }
        }
    }

    @Override
    public final String toString() {
        // A deleted or closed object prints as "Invalid object" instead of reading its fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output has the form InstructorRO = proxy[{id:5},{name:null},...,{chatroomId:3}],
        // with null columns printed as the text null.
        StringBuilder sb = new StringBuilder("InstructorRO = proxy[").append("{id:");
        // Each getter runs twice per field, once for the null test and once for the value, and
        // each call repeats the Realm validity check.
        sb.append(realmGet$id() != null ? realmGet$id() : "null").append("}").append(",").append("{name:");
        sb.append(realmGet$name() != null ? realmGet$name() : "null").append("}").append(",").append("{about:").toString();
        sb.append(realmGet$about() != null ? realmGet$about() : "null").append("}").append(",").append("{url:").toString();
        sb.append(realmGet$url() != null ? realmGet$url() : "null").append("}").append(",").append("{createdAt:").toString();
        sb.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null").append("}").append(",").append("{updatedAt:");
        sb.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null").append("}").append(",").append("{card:");
        sb.append(realmGet$card() != null ? realmGet$card() : "null").append("}").append(",").append("{chatroomId:");
        sb.append(realmGet$chatroomId() != null ? (Object) realmGet$chatroomId() : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        // Returns b as it is, so on a proxy that was never injected this is null.
        return this.b;
    }

    static {
        // Schema: eight nullable, non-indexed properties and no computed ones; their order must
        // match the column keys held by InstructorROColumnInfo.
        OsObjectSchemaInfo.Builder objectSchemaBuilder = new OsObjectSchemaInfo.Builder("InstructorRO", false, 8, 0);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        // Names and order here match the lookups in InstructorROColumnInfo; renaming a property
        // here without changing it there leaves the two out of step.
        objectSchemaBuilder.addPersistedProperty("id", integerType, false, false);
        RealmFieldType stringType = RealmFieldType.STRING;
        objectSchemaBuilder.addPersistedProperty("name", stringType, false, false);
        objectSchemaBuilder.addPersistedProperty("about", stringType, false, false);
        objectSchemaBuilder.addPersistedProperty("url", stringType, false, false);
        objectSchemaBuilder.addPersistedProperty("createdAt", integerType, false, false);
        objectSchemaBuilder.addPersistedProperty("updatedAt", integerType, false, false);
        objectSchemaBuilder.addPersistedProperty("card", integerType, false, false);
        objectSchemaBuilder.addPersistedProperty("chatroomId", integerType, false, false);
        // Built once when the class loads, so c is shared by every instance and never rebuilt.
        c = objectSchemaBuilder.build();
    }
}
