/*
 * Backs the RecordingURLRO model with one row of a Realm table. Each realmGet$/realmSet$ pair
 * reads or writes one column through proxyState.row, using the keys held in columnInfo.
 * realm$injectObjectContext fills both fields from BaseRealm.objectContext, which copyOrUpdate
 * sets just before constructing a proxy and clears right after. Setters take a construction branch
 * that writes through the table, or a normal branch that validates the realm first. copyOrUpdate
 * and insert move whole objects into the realm, and createDetachedCopy moves them out. Each shares
 * a cache map so an OgTagRO reached twice is handled once.
 */
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.OsObjectSchemaInfo;

import com.elledor.sdk.db.model.OgTagRO;
import com.elledor.sdk.db.model.RecordingURLRO;

import io.realm.internal.OsObject;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;


/**
 * RecordingURLRO의 Realm 프록시입니다.
 */
public final class RecordingURLRealmProxy extends RecordingURLRO
        implements RealmObjectProxy {

    /**
     * Column keys for this table, assigned by realm$injectObjectContext. Every accessor reads it,
     * so none of them works before injection.
     */
    public RecordingURLROColumnInfo columnInfo;
    /**
     * Holds the owning realm, the backing row, acceptDefaultValue and excludeFields. It stays null
     * until realm$injectObjectContext runs, and is set only on that first call.
     */
    public ProxyState proxyState;

    /**
     * Built once when the class is loaded and shared by all instances.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 7 matches the seven properties added below. Adding or removing a property means
        // changing this count too.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RecordingURLRO", false, 7, 0);

        // The one INTEGER type value is reused for id, createdAt, updatedAt and chatroomId.
        RealmFieldType fieldType = RealmFieldType.INTEGER;

        builder.addPersistedProperty("id", fieldType, false, false);
        // ogTagRO is stored as a link to an object in the OgTagRO table, not as a value column.
        builder.addPersistedLinkProperty("ogTagRO", RealmFieldType.OBJECT, "OgTagRO");
        builder.addPersistedProperty("isRecording", RealmFieldType.BOOLEAN, false, false);
        builder.addPersistedProperty("aboutRecording", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("createdAt", fieldType, false, false);
        builder.addPersistedProperty("updatedAt", fieldType, false, false);
        builder.addPersistedProperty("chatroomId", fieldType, false, false);

        return builder.build();
    }

    public RecordingURLRealmProxy() {
        // proxyState must already exist when this body runs, otherwise the call throws
        // NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$id() {
        proxyState.realm.checkIfValid();
        // A null column gives null rather than 0, which is why the return type is the boxed
        // Integer.
        if (proxyState.row.isNull(columnInfo.idColumn)) {
            return null;
        }
        // The stored long is narrowed to int, so a value outside int range wraps; for example,
        // 4294967297 reads back as 1.
        return (int) proxyState.row.getLong(columnInfo.idColumn);
    }

    @Override
    public void realmSet$id(Integer value) {
        // During construction the value is written through the table by object key. It is dropped
        // entirely unless the creating context set acceptDefaultValue, so values assigned while
        // the proxy is being built are kept only when defaults are allowed.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (value == null) {
                proxyState.row.getTable().setNull(columnInfo.idColumn, proxyState.row.getObjectKey());
            } else {
                proxyState.row.getTable().setLong(columnInfo.idColumn, proxyState.row.getObjectKey(), value.intValue());
            }

            return;
        }

        // Outside construction the realm is validated first, and only then is the row written
        // directly.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.idColumn);
        } else {
            proxyState.row.setLong(columnInfo.idColumn, value.intValue());
        }
    }

    @Override
    public OgTagRO realmGet$ogTagRO() {
        proxyState.realm.checkIfValid();
        // Links use isNullLink rather than isNull, and an empty link comes back as null.
        if (proxyState.row.isNullLink(columnInfo.ogTagROColumn)) {
            return null;
        }
        // The linked key is resolved through realm.get on every call, so no OgTagRO is kept in
        // this proxy.
        return (OgTagRO) proxyState.realm.get(OgTagRO.class, proxyState.row.getLink(columnInfo.ogTagROColumn), false, Collections.<String> emptyList());
    }

    @Override
    public void realmSet$ogTagRO(OgTagRO value) {
        // The cast requires the owning realm to be a Realm, since copyToRealm below is called on
        // it.
        final Realm realm = (Realm) proxyState.realm;

        if (proxyState.underConstruction) {
            // Unlike the value setters, the link is also skipped when ogTagRO is listed in
            // excludeFields.
            if(!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("ogTagRO")){
                return;
            }
            // An unmanaged OgTagRO is copied into this realm first, because a link can only target
            // a stored object key.
            if(value != null && !RealmObject.isManaged(value)){
                value = (OgTagRO) realm.copyToRealm(value);
            }
            final ProxyState proxyState = this.proxyState;
            final Row row = proxyState.row;

            if (value == null) {
                row.nullifyLink(columnInfo.ogTagROColumn);
                return;
            }
            proxyState.checkValidObject(value);
            // The value's own proxyState row key becomes the link target, so by this point the
            // value must be a RealmObjectProxy.
            row.getTable().setLink(columnInfo.ogTagROColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
            return;
        }

        proxyState.realm.checkIfValid();
        // On this path an unmanaged value is not copied in. It goes straight to checkValidObject
        // and the cast to RealmObjectProxy.
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.ogTagROColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.ogTagROColumn, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isRecording() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.isRecordingColumn)) {
            return null;
        }
        // A null column gives null, any other column gives the stored boolean boxed.
        return (boolean) proxyState.row.getBoolean(columnInfo.isRecordingColumn);
    }

    @Override
    public void realmSet$isRecording(Boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (value == null) {
                proxyState.row.getTable().setNull(columnInfo.isRecordingColumn, proxyState.row.getObjectKey());
            } else {
                proxyState.row.getTable().setBoolean(columnInfo.isRecordingColumn, proxyState.row.getObjectKey(), value);
            }

            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.isRecordingColumn);
        } else {
            proxyState.row.setBoolean(columnInfo.isRecordingColumn, value);
        }
    }

    @Override
    public String realmGet$aboutRecording() {
        proxyState.realm.checkIfValid();
        // Unlike the boxed getters, there is no isNull check here; the row's string is returned as
        // it is.
        return proxyState.row.getString(columnInfo.aboutRecordingColumn);
    }

    @Override
    public void realmSet$aboutRecording(String value) {
        if (proxyState.underConstruction) {
            // Same construction rule as the other setters: nothing is written unless
            // acceptDefaultValue is set.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (value == null) {
                proxyState.row.getTable().setNull(columnInfo.aboutRecordingColumn, proxyState.row.getObjectKey());
            } else {
                proxyState.row.getTable().setString(columnInfo.aboutRecordingColumn, proxyState.row.getObjectKey(), value);
            }

            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.aboutRecordingColumn);
        } else {
            proxyState.row.setString(columnInfo.aboutRecordingColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$createdAt() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.createdAtColumn)) {
            return null;
        }
        // Read as the full long with no narrowing, unlike id and chatroomId.
        return proxyState.row.getLong(columnInfo.createdAtColumn);
    }

    @Override
    public void realmSet$createdAt(Long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (value == null) {
                proxyState.row.getTable().setNull(columnInfo.createdAtColumn, proxyState.row.getObjectKey());
            } else {
                // longValue keeps the full 64-bit value.
                proxyState.row.getTable().setLong(columnInfo.createdAtColumn, proxyState.row.getObjectKey(), value.longValue());
            }

            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.createdAtColumn);
        } else {
            proxyState.row.setLong(columnInfo.createdAtColumn, value.longValue());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$updatedAt() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.updatedAtColumn)) {
            return null;
        }
        // Nulls are handled as in realmGet$createdAt.
        return proxyState.row.getLong(columnInfo.updatedAtColumn);
    }

    @Override
    public void realmSet$updatedAt(Long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (value == null) {
                proxyState.row.getTable().setNull(columnInfo.updatedAtColumn, proxyState.row.getObjectKey());
            } else {
                proxyState.row.getTable().setLong(columnInfo.updatedAtColumn, proxyState.row.getObjectKey(), value.longValue());
            }

            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.updatedAtColumn);
        } else {
            proxyState.row.setLong(columnInfo.updatedAtColumn, value.longValue());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$chatroomId() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.chatroomIdColumn)) {
            return null;
        }
        // Narrowed to int the same way as id.
        return (int) proxyState.row.getLong(columnInfo.chatroomIdColumn);
    }

    @Override
    public void realmSet$chatroomId(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (value == null) {
                proxyState.row.getTable().setNull(columnInfo.chatroomIdColumn, proxyState.row.getObjectKey());
            } else {
                // intValue is widened back to long for storage, and the getter narrows it again on
                // read.
                proxyState.row.getTable().setLong(columnInfo.chatroomIdColumn, proxyState.row.getObjectKey(), value.intValue());
            }

            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.chatroomIdColumn);
        } else {
            proxyState.row.setLong(columnInfo.chatroomIdColumn, value.intValue());
        }
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per proxy. Once proxyState exists, later calls return at once and keep
        // the first row binding.
        if (proxyState != null) {
            return;
        }
        // The shared context must already hold this object's realm, row and column info, as
        // copyOrUpdate arranges before constructing a proxy. The cast fails if the context carries
        // another class's column info.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (RecordingURLROColumnInfo) context.columnInfo;
        proxyState = new ProxyState(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String toString() {
        // An invalid object is reported as text instead of being read, because each getter would
        // otherwise call checkIfValid on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RecordingURLRO = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ogTagRO:");
        // Only the literal type name is printed for a present link, so formatting never walks into
        // linked objects. An example result is RecordingURLRO =
        // proxy[{id:5},{ogTagRO:OgTagRO},{isRecording:true},...].
        stringBuilder.append(realmGet$ogTagRO() != null ? "OgTagRO" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRecording:");
        stringBuilder.append(realmGet$isRecording() != null ? realmGet$isRecording() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aboutRecording:");
        stringBuilder.append(realmGet$aboutRecording() != null ? realmGet$aboutRecording() : "null");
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
        stringBuilder.append("{chatroomId:");
        stringBuilder.append(realmGet$chatroomId() != null ? realmGet$chatroomId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Uses the same parts equals compares: realm path, table name and object key. Frozen state
        // and version are not hashed, which is still consistent, because objects that are equal
        // share all three parts.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves. For example, key 1
        // gives (int)(1 ^ 0) = 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only when both point at the same object key, in the same table, of the same realm
     * file, with matching frozen state and the same shared realm version. Field values are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // An exact class match is required, so a plain RecordingURLRO holding the same values is
        // never equal to a proxy.
        if (getClass() != o.getClass()) return false;

        RecordingURLRealmProxy aRecordingURLRO = (RecordingURLRealmProxy) o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aRecordingURLRO.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (proxyState.realm.isFrozen() != aRecordingURLRO.proxyState.realm.isFrozen()) {
            return false;
        }

        // Check OsSharedRealm version
        if (!proxyState.realm.sharedRealm.getVersionID().equals(aRecordingURLRO.proxyState.realm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aRecordingURLRO.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Comparing object keys alone is enough here, because path, version and table have already
        // matched.
        if (proxyState.row.getObjectKey() != aRecordingURLRO.proxyState.row.getObjectKey()) return false;

        return true;
    }

    /**
     * Returns a managed RecordingURLRO for object. A live proxy from the same realm file comes
     * back unchanged, a live proxy from another thread is rejected, and anything else is copied
     * into a new object of this table.
     */
    public static RecordingURLRO copyOrUpdate(Realm realm, RecordingURLROColumnInfo columnInfo, RecordingURLRO object, boolean update, Map cache, Set flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Frozen objects and proxies with no realm skip both checks and are always copied.
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object already lives here, so no copy is
                // made.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // cache maps each source object to the copy made for it during this operation. An object
        // reached a second time returns that copy instead of a new object.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (RecordingURLRO) cachedRealmObject;
        }

        RecordingURLRO realmObjectCopy;
        cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            realmObjectCopy = (RecordingURLRO) cachedRealmObject;
        } else {
            Table table = realm.getTable(RecordingURLRO.class);
            // flags are handed to OsObjectBuilder unchanged, and the same flags are later passed
            // on for the linked OgTagRO.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.idColumn, object.realmGet$id());
            builder.addBoolean(columnInfo.isRecordingColumn, object.realmGet$isRecording());
            builder.addString(columnInfo.aboutRecordingColumn, object.realmGet$aboutRecording());
            builder.addInteger(columnInfo.createdAtColumn, object.realmGet$createdAt());
            builder.addInteger(columnInfo.updatedAtColumn, object.realmGet$updatedAt());
            builder.addInteger(columnInfo.chatroomIdColumn, object.realmGet$chatroomId());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            UncheckedRow row = builder.createNewObject();
            // This is the context that realm$injectObjectContext reads. Because acceptDefaultValue
            // is false, any setter call made during construction writes nothing. Clearing it right
            // after keeps the settings from reaching the next object built on this context.
            BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            rowContext.set(realm, row, realm.schema.getColumnInfo(RecordingURLRO.class), false, Collections.<String>emptyList());
            RecordingURLRealmProxy proxyCopy = new RecordingURLRealmProxy();
            realmObjectCopy = proxyCopy;
            rowContext.clear();
            cache.put(object, realmObjectCopy);

            // Finally add the field that references another Realm object
            OgTagRO ogTagROObj = object.realmGet$ogTagRO();
            // Construction has finished by now, so these realmSet$ogTagRO calls take the validated
            // path.
            if (ogTagROObj == null) {
                proxyCopy.realmSet$ogTagRO(null);
            } else {
                OgTagRO cacheogTagRO = (OgTagRO) cache.get(ogTagROObj);
                if (cacheogTagRO != null) {
                    proxyCopy.realmSet$ogTagRO(cacheogTagRO);
                } else {
                    // A cached OgTagRO is reused. Otherwise the OgTagRO is copied with update
                    // false, sharing this cache and these flags.
                    proxyCopy.realmSet$ogTagRO(OgTagRORealmProxy.copyOrUpdate(realm, (OgTagROColumnInfo) realm.schema.getColumnInfo(OgTagRO.class), ogTagROObj, false, cache, flags));
                }
            }
        }
        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged RecordingURLRO from a managed one, recursing into ogTagRO at
     * currentDepth + 1. A null object gives null.
     */
    public static RecordingURLRO createDetachedCopy(RecordingURLRO realmObject, int currentDepth, Map cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // cache must be a HashMap whose entries are CacheData keyed by the managed source object;
        // this cast and the one below depend on it.
        HashMap cacheMap = (HashMap) cache;
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cacheMap.get(realmObject);
        RecordingURLRO unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RecordingURLRO();
            // The new copy is registered before its fields are filled, so a link that leads back
            // to realmObject finds it in the cache.
            cacheMap.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // This object was already copied at this depth or a shallower one, so it is reused
                // without being refilled.
                return (RecordingURLRO) cachedObject.object;
            } else {
                // It was seen before only at a deeper level, so the same instance is refilled and
                // minDepth is lowered. For example, first reached at depth 3 and now at depth 1,
                // minDepth becomes 1, and a later visit at depth 2 returns it unchanged.
                unmanagedObject = (RecordingURLRO) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // realmObject must be a managed proxy, or this cast throws ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$ogTagRO(OgTagRORealmProxy.createDetachedCopy(realmObject.realmGet$ogTagRO(), currentDepth + 1, cache));
        unmanagedObject.realmSet$isRecording(realmObject.realmGet$isRecording());
        unmanagedObject.realmSet$aboutRecording(realmObject.realmGet$aboutRecording());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
        unmanagedObject.realmSet$chatroomId(realmObject.realmGet$chatroomId());
        return unmanagedObject;
    }


    /**
     * Writes object into a new row through direct native table calls and returns its object key. A
     * live proxy already in this realm file is not written again, and its existing key is returned
     * instead. cache maps each written source object to its key as a Long.
     */
    public static long insert(Realm realm, RecordingURLRO object, Map cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(RecordingURLRO.class);
        long tableNativePtr = table.nativeTableRefPtr;
        RecordingURLROColumnInfo columnInfo = (RecordingURLROColumnInfo) realm.schema.getColumnInfo(RecordingURLRO.class);        
        // Despite the name, this is the new object's key: the same kind of value returned for
        // already-managed objects above.
        long rowIndex = OsObject.createRow(table);
        // The key is recorded before any field is written, so a link cycle that returns to object
        // finds this row instead of inserting it again.
        cache.put(object, rowIndex);
        Number realmGetterTemp$id = object.realmGet$id();
        if (realmGetterTemp$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, realmGetterTemp$id.longValue(), false);
        } else {
             // Null is written explicitly for each column whose value is null, so every column of
             // the new row is set by this method.
             Table.nativeSetNull(tableNativePtr, columnInfo.idColumn, rowIndex, false);
        }

        OgTagRO ogTagROObj = object.realmGet$ogTagRO();
        if (ogTagROObj != null) {
            // A hit means this OgTagRO was already inserted during this pass, so its key is reused
            // for the link.
            Long cacheogTagRO = (Long) cache.get(ogTagROObj);
            if (cacheogTagRO == null) {
                // Otherwise the OgTagRO is inserted first, sharing the same cache, and the key it
                // returns becomes the link target.
                cacheogTagRO = OgTagRORealmProxy.insert(realm, ogTagROObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.ogTagROColumn, rowIndex, cacheogTagRO, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.ogTagROColumn, rowIndex);
        }

        Boolean realmGetterTemp$isRecording = object.realmGet$isRecording();
        if (realmGetterTemp$isRecording != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRecordingColumn, rowIndex, realmGetterTemp$isRecording, false);
        } else {
             Table.nativeSetNull(tableNativePtr, columnInfo.isRecordingColumn, rowIndex, false);
        }

        String realmGetterTemp$aboutRecording = object.realmGet$aboutRecording();
        if (realmGetterTemp$aboutRecording != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aboutRecordingColumn, rowIndex, realmGetterTemp$aboutRecording, false);
        } else {
             Table.nativeSetNull(tableNativePtr, columnInfo.aboutRecordingColumn, rowIndex, false);
        }

        // createdAt, updatedAt and chatroomId are all written as longs; chatroomId only narrows
        // back to int when read through the getter.
        Number realmGetterTemp$createdAt = object.realmGet$createdAt();
        if (realmGetterTemp$createdAt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColumn, rowIndex, realmGetterTemp$createdAt.longValue(), false);
        } else {
             Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColumn, rowIndex, false);
        }

        Number realmGetterTemp$updatedAt = object.realmGet$updatedAt();
        if (realmGetterTemp$updatedAt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, realmGetterTemp$updatedAt.longValue(), false);
        } else {
             Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, false);
        }

        Number realmGetterTemp$chatroomId = object.realmGet$chatroomId();
        if (realmGetterTemp$chatroomId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.chatroomIdColumn, rowIndex, realmGetterTemp$chatroomId.longValue(), false);
        } else {
             Table.nativeSetNull(tableNativePtr, columnInfo.chatroomIdColumn, rowIndex, false);
        }

        // The caller gets the new key, the same value that was stored in cache for object.
        return rowIndex;
    }
}
