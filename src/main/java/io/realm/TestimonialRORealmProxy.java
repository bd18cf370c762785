/*
 * Maps one TestimonialRO object onto a row of the TestimonialRO table, whose eight nullable
 * columns are read and written through the realmGet$ and realmSet$ accessors. Each instance holds
 * two pieces of state: a, the column keys, and b, the ProxyState with its Realm and row.
 * realm$injectObjectContext sets both once from the thread-local object context. The static method
 * c fills that context, builds the row, creates the proxy and clears the context again. d copies a
 * managed object out to a plain TestimonialRO, and e writes one straight into the table and
 * returns its object key.
 */
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import com.elledor.sdk.db.model.TestimonialRO;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;


@SuppressWarnings("all")
public  final class TestimonialRORealmProxy extends TestimonialRO
    implements RealmObjectProxy {

    /**
     * Returns b as it stands, which stays null until realm$injectObjectContext has run. c reads a
     * source object's Realm through this call.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return b;
    }

    /**
     * Lazily binds this proxy to the row and Realm staged in the thread-local context. This runs
     * at most once, because later calls return while b is already set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (b != null) {
            return;
        }
        // The context must have been filled by BaseRealm.RealmObjectContext.row just before the constructor runs, as c()
        // does. Otherwise it holds no row for this proxy.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // a and b are filled from the same context, so the column keys the accessors use belong to
        // the Realm that owns the row. In c these keys come from
        // realm.schema.getColumnInfo(TestimonialRO.class).
        a = (TestimonialROColumnInfo) context.columnInfo;
        final ProxyState state = new ProxyState(this);
        b = state;
        state.realm = context.realm;
        state.row = context.row;
        state.acceptDefaultValue = context.acceptDefaultValue;
        state.excludeFields = context.excludeFields;
    }

    /**
     * Built once in the static block below and shared by every instance. It lists the eight
     * persisted properties by name and field type.
     */
    public static final OsObjectSchemaInfo c;

    /**
     * The column keys every accessor indexes the row with. For example, realmGet$url reads a.h and
     * realmSet$card writes a.k.
     */
    public TestimonialROColumnInfo a;

    /**
     * Holds the Realm, the row and the construction flags. Every accessor goes through b.realm and
     * b.row, so b must be set before any accessor is called.
     */
    public ProxyState b;

    static {
        // Schema for the "TestimonialRO" table with eight columns, none of them a primary key. The
        // column order here must stay in line with the column indexes held in the TestimonialROColumnInfo column
        // info.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TestimonialRO", false, 8, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("memberName", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("testimonial", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("url", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("createdAt", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("updatedAt", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("card", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("chatroomId", RealmFieldType.INTEGER, false, false);
        c = builder.build();
    }

    public TestimonialRORealmProxy() {
        // Calls into the state from the constructor, so a() must already have set b by this point.
        // In c() the thread-local context is staged before `new TestimonialRORealmProxy()` for this reason.
        b.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    public Integer realmGet$id() {
        // Checks the Realm's thread and open state before the row is read. A null cell comes back
        // as null and is never converted to 0.
        b.realm.checkIfValid();
        if (b.row.isNull(a.e)) {
            return null;
        }
        // The column is stored as a long, so the cast to int keeps only the low 32 bits of a wider
        // stored value.
        return (int) b.row.getLong(a.e);
    }

    public void realmSet$id(Integer value) {
        // Branch for a proxy still under construction. When b.acceptDefaultValue is false the write is dropped
        // without any error. Otherwise the value goes straight to the table by object key, and the
        // usual checks on b.row are skipped.
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = b.row;
            if (value == null) {
                row.getTable().setNull(a.e, row.getObjectKey());
            } else {
                // The Integer is unboxed and widened to long, so 7 is stored as 7L and reads back
                // as 7 through realmGet$id.
                row.getTable().setLong(a.e, row.getObjectKey(), value);
            }
            return;
        }
        // Ordinary managed write. A null argument clears the cell and never stores 0 or an empty
        // string.
        b.realm.checkIfValid();
        if (value == null) {
            b.row.setNull(a.e);
        } else {
            b.row.setLong(a.e, value);
        }
    }

    /**
     * Unlike the Integer and Long getters, there is no isNull check here. Whatever getString
     * returns is passed through, and the cast to String changes nothing.
     */
    public String realmGet$memberName() {
        b.realm.checkIfValid();
        return (java.lang.String) b.row.getString(a.f);
    }

    /**
     * Uses the same two branches as realmSet$id, with setString for a non-null value. An empty
     * string is stored as it is; only null clears the cell.
     */
    public void realmSet$memberName(String value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = b.row;
            if (value == null) {
                row.getTable().setNull(a.f, row.getObjectKey());
            } else {
                row.getTable().setString(a.f, row.getObjectKey(), value);
            }
            return;
        }
        b.realm.checkIfValid();
        if (value == null) {
            b.row.setNull(a.f);
        } else {
            b.row.setString(a.f, value);
        }
    }

    /**
     * Reads column g. Like memberName, the String comes back from getString without a null test.
     */
    public String realmGet$testimonial() {
        b.realm.checkIfValid();
        return (java.lang.String) b.row.getString(a.g);
    }

    /**
     * Writes column g through the same construction and managed branches as the other setters.
     */
    public void realmSet$testimonial(String value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = b.row;
            if (value == null) {
                row.getTable().setNull(a.g, row.getObjectKey());
            } else {
                row.getTable().setString(a.g, row.getObjectKey(), value);
            }
            return;
        }
        b.realm.checkIfValid();
        if (value == null) {
            b.row.setNull(a.g);
        } else {
            b.row.setString(a.g, value);
        }
    }

    /**
     * Reads column h, which is registered as url in TestimonialROColumnInfo.
     */
    public String realmGet$url() {
        b.realm.checkIfValid();
        return (java.lang.String) b.row.getString(a.h);
    }

    public void realmSet$url(String value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = b.row;
            if (value == null) {
                row.getTable().setNull(a.h, row.getObjectKey());
            } else {
                row.getTable().setString(a.h, row.getObjectKey(), value);
            }
            return;
        }
        b.realm.checkIfValid();
        if (value == null) {
            b.row.setNull(a.h);
        } else {
            b.row.setString(a.h, value);
        }
    }

    /**
     * Unlike id, card and chatroomId, nothing is narrowed here and the full 64-bit value is
     * returned. A stored 1L<<40 comes back unchanged, where card would read it as 0.
     */
    public Long realmGet$createdAt() {
        b.realm.checkIfValid();
        if (b.row.isNull(a.i)) {
            return null;
        }
        return (long) b.row.getLong(a.i);
    }

    /**
     * The Long is unboxed as it is passed to setLong, so every long value round-trips through
     * column i.
     */
    public void realmSet$createdAt(Long value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = b.row;
            if (value == null) {
                row.getTable().setNull(a.i, row.getObjectKey());
            } else {
                row.getTable().setLong(a.i, row.getObjectKey(), value);
            }
            return;
        }
        b.realm.checkIfValid();
        if (value == null) {
            b.row.setNull(a.i);
        } else {
            b.row.setLong(a.i, value);
        }
    }

    /**
     * Reads column j with the same null check as realmGet$createdAt and no narrowing.
     */
    public Long realmGet$updatedAt() {
        b.realm.checkIfValid();
        if (b.row.isNull(a.j)) {
            return null;
        }
        return (long) b.row.getLong(a.j);
    }

    public void realmSet$updatedAt(Long value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = b.row;
            if (value == null) {
                row.getTable().setNull(a.j, row.getObjectKey());
            } else {
                row.getTable().setLong(a.j, row.getObjectKey(), value);
            }
            return;
        }
        b.realm.checkIfValid();
        if (value == null) {
            b.row.setNull(a.j);
        } else {
            b.row.setLong(a.j, value);
        }
    }

    /**
     * Narrowed to int like id: a stored 4294967297, which is 2^32 + 1, reads back as 1.
     */
    public Integer realmGet$card() {
        b.realm.checkIfValid();
        if (b.row.isNull(a.k)) {
            return null;
        }
        return (int) b.row.getLong(a.k);
    }

    /**
     * An Integer is widened to long on write, so any int written here reads back unchanged through
     * realmGet$card.
     */
    public void realmSet$card(Integer value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = b.row;
            if (value == null) {
                row.getTable().setNull(a.k, row.getObjectKey());
            } else {
                row.getTable().setLong(a.k, row.getObjectKey(), value);
            }
            return;
        }
        b.realm.checkIfValid();
        if (value == null) {
            b.row.setNull(a.k);
        } else {
            b.row.setLong(a.k, value);
        }
    }

    /**
     * Reads column l. A null cell gives null, and other values are narrowed to int as in
     * realmGet$card.
     */
    public Integer realmGet$chatroomId() {
        b.realm.checkIfValid();
        if (b.row.isNull(a.l)) {
            return null;
        }
        return (int) b.row.getLong(a.l);
    }

    public void realmSet$chatroomId(Integer value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = b.row;
            if (value == null) {
                row.getTable().setNull(a.l, row.getObjectKey());
            } else {
                row.getTable().setLong(a.l, row.getObjectKey(), value);
            }
            return;
        }
        b.realm.checkIfValid();
        if (value == null) {
            b.row.setNull(a.l);
        } else {
            b.row.setLong(a.l, value);
        }
    }

    /**
     * Copies an unmanaged or foreign object into this Realm as a new row. An object that is
     * already managed by the same Realm path comes back unchanged. An object from a Realm on
     * another thread is rejected.
     */
    @SuppressWarnings("all")
    public static TestimonialRO c(Realm realm, TestimonialROColumnInfo columnInfo, TestimonialRO object, Map cache, Set flags) {
        // Frozen objects skip the same-Realm shortcut and are always copied into a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().realm;
                // The thread check runs before the path check. So an object from the same file but
                // on another thread throws, instead of being returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same canonical path mean the object already lives in this Realm.
                // A different path falls through and gets copied.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy. A repeated object therefore gets
        // one row only, and cycles end here.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (TestimonialRO) cachedRealmObject;
        }
        // columnInfo supplies every column key below, so it must describe this realm's
        // TestimonialRO table. flags are handed to the builder unchanged.
        Table table = realm.getTable(TestimonialRO.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Values are read through the source's own getters. An unmanaged source gives its field
        // values, and a proxy from another path reads its own row.
        builder.addInteger(columnInfo.e, object.realmGet$id());
        builder.addString(columnInfo.f, object.realmGet$memberName());
        builder.addString(columnInfo.g, object.realmGet$testimonial());
        builder.addString(columnInfo.h, object.realmGet$url());
        builder.addInteger(columnInfo.i, object.realmGet$createdAt());
        builder.addInteger(columnInfo.j, object.realmGet$updatedAt());
        builder.addInteger(columnInfo.k, object.realmGet$card());
        builder.addInteger(columnInfo.l, object.realmGet$chatroomId());

        // Builds the row. The proxy must then be created while the context is staged, and the
        // context is cleared afterwards so the next proxy on this thread does not reuse it.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // acceptDefaultValue is false. So while b.underConstruction is set, every setter returns
        // at its first check and cannot overwrite the values the builder has just stored.
        context.set(realm, row, realm.schema.getColumnInfo(TestimonialRO.class), false, Collections.<String> emptyList());
        TestimonialRO realmObject = new TestimonialRORealmProxy();
        context.clear();
        // Recording the pair lets a later call with the same object stop at the cache lookup and
        // return this proxy.
        cache.put(object, realmObject);
        return realmObject;
    }

    /**
     * Makes a detached copy of a managed object. The cache keeps the depth at which each object
     * was first copied.
     */
    public static TestimonialRO d(TestimonialRO realmObject, int currentDepth, Map cache) {
        // Copies are not limited in depth.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // Keys are managed objects. Values are CacheData holding the copy and the smallest depth
        // at which it was reached.
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        TestimonialRO unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TestimonialRO();
            // On a first visit, the new copy is cached with the current depth before any field is
            // filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (TestimonialRO)cachedObject.object;
            }
            unmanagedObject = (TestimonialRO)cachedObject.object;
            // Example: an object is first copied at depth 3, then reached at depth 1. Since 1 < 3,
            // minDepth becomes 1 and the same instance is filled again, while a later visit at
            // depth 2 returns it as it is.
            cachedObject.minDepth = currentDepth;
        }
        // Fails for objects that are not managed by a Realm.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // Each managed getter runs b.realm.checkIfValid() first, so the source's Realm must stay
        // open on this thread for the whole copy.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$memberName(realmObject.realmGet$memberName());
        unmanagedObject.realmSet$testimonial(realmObject.realmGet$testimonial());
        unmanagedObject.realmSet$url(realmObject.realmGet$url());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
        unmanagedObject.realmSet$card(realmObject.realmGet$card());
        unmanagedObject.realmSet$chatroomId(realmObject.realmGet$chatroomId());
        return unmanagedObject;
    }

    /**
     * Inserts the object as a new row through native setters without building any proxy, and
     * returns its object key. An object already managed by the same Realm path returns its
     * existing key and is not inserted again.
     */
    public static long e(Realm realm, TestimonialRO object, Map cache) {
        // Unlike c, there is no thread check here. A proxy from the same canonical path just hands
        // back the key of its own row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return objectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(TestimonialRO.class);
        // The raw table pointer is what the static Table.native setters below take, one call per
        // column.
        long tableNativePtr = table.nativeTableRefPtr;
        TestimonialROColumnInfo columnInfo = (TestimonialROColumnInfo) realm.schema.getColumnInfo(TestimonialRO.class);
        // The row is created empty and then filled column by column below.
        long objectKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so later references to the same object
        // resolve to this row.
        cache.put(object, objectKey);
        // Every column follows this pattern: a null value calls nativeSetNull, and anything else
        // calls its typed setter. Integer values widen to long, so an id of 7 is stored as 7L.
        Integer realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.e, objectKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objectKey, false);
        }
        String realmGet$memberName = object.realmGet$memberName();
        if (realmGet$memberName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objectKey, realmGet$memberName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objectKey, false);
        }
        String realmGet$testimonial = object.realmGet$testimonial();
        if (realmGet$testimonial != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objectKey, realmGet$testimonial, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objectKey, false);
        }
        String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objectKey, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objectKey, false);
        }
        Long realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.i, objectKey, realmGet$createdAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objectKey, false);
        }
        Long realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.j, objectKey, realmGet$updatedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, objectKey, false);
        }
        Integer realmGet$card = object.realmGet$card();
        if (realmGet$card != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.k, objectKey, realmGet$card, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, objectKey, false);
        }
        Integer realmGet$chatroomId = object.realmGet$chatroomId();
        if (realmGet$chatroomId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.l, objectKey, realmGet$chatroomId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, objectKey, false);
        }
        // The key of the new row, the same value that was just put in the cache.
        return objectKey;
    }

    @Override
    public String toString() {
        // A deleted or closed object prints as "Invalid object" rather than throwing from its
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For an object with id 7 and every other field null, the result is TestimonialRO =
        // proxy[{id:7},{memberName:null},{testimonial:null},{url:null},{createdAt:null},{updatedAt:null},{card:null},{chatroomId:null}].
        StringBuilder stringBuilder = new StringBuilder("TestimonialRO = proxy[");
        stringBuilder.append("{id:");
        // Each getter runs twice, once for the null test and once for the value. So each field
        // costs two validity checks and two row reads.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memberName:");
        stringBuilder.append(realmGet$memberName() != null ? realmGet$memberName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{testimonial:");
        stringBuilder.append(realmGet$testimonial() != null ? realmGet$testimonial() : "null");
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

    /**
     * Combines the Realm path, the table name and the object key in the same way as equals(). Two
     * proxies for the same row and Realm path therefore hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = b.realm.configuration.canonicalPath;
        String tableName = b.row.getTable().getName();
        long rowIndex = b.row.getObjectKey();

        // Unlike equals, frozen state and version are left out. Equal proxies still hash alike,
        // and proxies that differ only in version simply share a hash.
        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The key is folded into an int by XOR of its upper and lower halves. For a key of 1L<<32
        // this gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share the Realm path, the frozen state (F()), the
     * snapshot version, the table and the object key. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means a proxy never equals a plain TestimonialRO, even one
        // holding the same values.
        if (o == null || getClass() != o.getClass()) return false;

        TestimonialRORealmProxy aTestimonialRO = (TestimonialRORealmProxy)o;

        final BaseRealm realm = b.realm;
        final BaseRealm otherRealm = aTestimonialRO.b.realm;
        // Two null paths count as equal, while a null path and a non-null path do not.
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live object of the same row stay unequal. Two objects taken at different
        // versions also stay unequal, as the next check shows.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID()) == false) return false;

        String tableName = b.row.getTable().getName();
        String otherTableName = aTestimonialRO.b.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The key is compared only after path, state, version and table match. Two rows with
        // identical fields but keys 3 and 4 are unequal.
        if (b.row.getObjectKey() != aTestimonialRO.b.row.getObjectKey()) return false;

        return true;
    }
}
