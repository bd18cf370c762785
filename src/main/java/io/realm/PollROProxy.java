/*
 * Makes a PollRO act as a live view of one row in the "PollRO" table: every getter and setter
 * reads or writes that row through the column keys in columnInfo, checking the realm first outside
 * construction. A proxy receives its realm, row and flags from a thread-local object context,
 * which createFromRow fills just before construction and clears just after, and which
 * realm$injectObjectContext copies into proxyState. Static helpers move data between plain and
 * managed objects: insertEmbedded and update write a plain object's values into an embedded row,
 * and copy builds an unmanaged PollRO from a managed one. All three consult or pass on a cache map
 * for the linked MemberRO.
 */
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.OsObjectSchemaInfo;
import com.elledor.sdk.db.model.MemberRO;
import com.elledor.sdk.db.model.PollRO;

import io.realm.internal.OsObject;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class PollROProxy extends PollRO implements RealmObjectProxy {


    public PollROProxy() {
        // Needs proxyState to be non-null already, since within this class the field is assigned
        // only in realm$injectObjectContext.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A proxy whose state is already set keeps it; only the first call copies the context in.
        if (proxyState != null) {
            return;
        }
        // The context is per thread, so the values read here are the ones set by context.row on this
        // same thread just before construction.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (PollROColumnInfo) context.columnInfo;
        proxyState = new ProxyState(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue and excludeFields decide what the setters do while proxyState is
        // under construction; createFromRow sets them to false and an empty list.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }
    /**
     * Schema of the PollRO class, built once when the class loads: seven persisted properties, the
     * last a link to the MemberRO table.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // 7 matches the seven properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PollRO", true, 7, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, true);
        builder.addPersistedProperty("text", RealmFieldType.STRING, false, true);
        // The fourth argument is true only for id and text; text is also the one String that the
        // setters refuse to set to null.
        builder.addPersistedProperty("subText", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("isSelected", RealmFieldType.BOOLEAN, false, false);
        builder.addPersistedProperty("percentage", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("noVotes", RealmFieldType.INTEGER, false, false);
        builder.addPersistedLinkProperty("member", RealmFieldType.OBJECT, "MemberRO");
        schemaInfo = builder.build();
    }

    /**
     * Column keys for the PollRO table, used by every getter and setter; set by
     * realm$injectObjectContext.
     */
    public PollROColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags of this proxy; getters and setters dereference
     * it without a null check, so it must be set before any property access.
     */
    public ProxyState proxyState;



    /**
     * Writes a plain PollRO as a new embedded object in column columnNameKey of row objKey of the
     * parent table and returns the new object's key. An object that is already a live, unfrozen
     * proxy of a Realm at the same canonical path is not copied; its existing key is returned
     * instead. Every property is written, boxed nulls are stored as nulls, and the member link is
     * taken from the cache or inserted through MemberRORealmProxy.
     */
    public static long insertEmbedded(Realm realm, Table table, long objKey, long columnNameKey, PollRO object, Map cache) {
        // Same canonical path means the same Realm file; a frozen proxy, an unmanaged object or
        // one from another file falls through and is written as a new embedded object.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        } else {
            // table is the parent's table and is used only to create the embedded object; the
            // values go into pollROTable through its native pointer.
            final Table pollROTable = realm.getTable(PollRO.class);
            final long pollROTableNativePtr = pollROTable.nativeTableRefPtr;
            final PollROColumnInfo columnInfo = (PollROColumnInfo) realm.schema.getColumnInfo(PollRO.class);
            long objKey2 = OsObject.createEmbeddedObject(table, columnNameKey, objKey);
            // The new key is cached under the source object before any field is written.
            cache.put(object, objKey2);

            // id is a primitive int, so it needs no null branch.
            Table.nativeSetLong(pollROTableNativePtr, columnInfo.idKey, objKey2, object.realmGet$id(),false);
            String realmGet$text = object.realmGet$text();
            if (realmGet$text != null) {
                Table.nativeSetString(pollROTableNativePtr, columnInfo.textKey, objKey2, realmGet$text,false);
            } else {
                Table.nativeSetNull(pollROTableNativePtr, columnInfo.textKey, objKey2, false);
            }
            String realmGet$subText = object.realmGet$subText();
            if (realmGet$subText != null) {
                Table.nativeSetString(pollROTableNativePtr, columnInfo.subTextKey, objKey2, realmGet$subText,false);
            } else {
                Table.nativeSetNull(pollROTableNativePtr, columnInfo.subTextKey, objKey2, false);
            }
            Boolean realmGet$isSelected = object.realmGet$isSelected();
            if (realmGet$isSelected != null) {
                Table.nativeSetBoolean(pollROTableNativePtr, columnInfo.isSelectedKey, objKey2, realmGet$isSelected,false);
            } else {
                Table.nativeSetNull(pollROTableNativePtr, columnInfo.isSelectedKey, objKey2, false);
            }
            Integer realmGet$percentage = object.realmGet$percentage();
            if (realmGet$percentage != null) {
                // Integers are stored as longs; the getters narrow them back with an int cast,
                // e.g. 42 is stored as 42L and read as 42.
                Table.nativeSetLong(pollROTableNativePtr, columnInfo.percentageKey, objKey2, realmGet$percentage.longValue(),false);
            } else {
                Table.nativeSetNull(pollROTableNativePtr, columnInfo.percentageKey, objKey2, false);
            }
            Integer realmGet$noVotes = object.realmGet$noVotes();
            if (realmGet$noVotes != null) {
                Table.nativeSetLong(pollROTableNativePtr, columnInfo.noVotesKey, objKey2, realmGet$noVotes.longValue(),false);
            } else {
                Table.nativeSetNull(pollROTableNativePtr, columnInfo.noVotesKey, objKey2, false);
            }

            MemberRO realmGet$member = object.realmGet$member();
            if (realmGet$member != null) {
                // In this method the cache maps source objects to Long object keys; a miss means
                // the member has not been inserted yet, so it is inserted and its new key linked.
                Long l = (Long) cache.get(realmGet$member);
                if (l == null) {
                    l = MemberRORealmProxy.insert(realm, realmGet$member, cache);
                }
                Table.nativeSetLink(pollROTableNativePtr, columnInfo.memberKey, objKey2, l,false);
            } else {
                // A null member clears the link instead of leaving it as it was.
                Table.nativeNullifyLink(pollROTableNativePtr, columnInfo.memberKey, objKey2);
            }
            return objKey2;
        }
    }

    /**
     * Overwrites every property of the existing embedded object realmObject with the values of
     * newObject. Values are gathered in an OsObjectBuilder, with no fields excluded, and written
     * together at the end; the member link becomes null, the cached managed MemberRO, or the
     * result of MemberRORealmProxy.copyOrUpdate.
     */
    public static void update(Realm realm, PollRO newObject, PollRO realmObject, Map cache) {
        final Set excludeFields = Collections.<String> emptySet();
        final PollROColumnInfo columnInfo = (PollROColumnInfo) realm.schema.getColumnInfo(PollRO.class);
        final Table table = realm.getTable(PollRO.class);
        // Nothing reaches the table until updateExistingEmbeddedObject is called at the end.
        final OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);


        // id - INTEGER
        builder.addInteger(columnInfo.idKey, newObject.realmGet$id());

        // text - STRING
        builder.addString(columnInfo.textKey, newObject.realmGet$text());

        // subText - STRING
        builder.addString(columnInfo.subTextKey, newObject.realmGet$subText());

        // isSelected - BOOL
        builder.addBoolean(columnInfo.isSelectedKey, newObject.realmGet$isSelected());

        // percentage - INTEGER
        builder.addInteger(columnInfo.percentageKey, newObject.realmGet$percentage());

        // noVotes - INTEGER
        builder.addInteger(columnInfo.noVotesKey, newObject.realmGet$noVotes());

        // member - OBJECT
        MemberRO memberObj = newObject.realmGet$member();
        if (memberObj == null) {
            builder.addNull(columnInfo.memberKey);
        } else {
            // Here the cache maps source members to managed MemberRO objects, unlike
            // insertEmbedded, where it holds Long keys.
            MemberRO memberCache = (MemberRO) cache.get(memberObj);
            if (memberCache != null) {
                builder.addObject(columnInfo.memberKey, memberCache);
            } else {
                // On a cache miss the member is copied or updated with update set to true, the
                // same cache and the empty exclusion set, and the returned object is linked.
                builder.addObject(columnInfo.memberKey, MemberRORealmProxy.copyOrUpdate(realm, (MemberROColumnInfo) realm.schema.getColumnInfo(MemberRO.class), memberObj, true, cache, excludeFields));
            }
        }

        // realmObject must be a proxy; the cast throws ClassCastException for a plain PollRO.
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
    }

    

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Every getter checks the realm before touching the row.
        proxyState.realm.checkIfValid();
        // Stored as a long and narrowed to int, so a stored value outside int range would be
        // truncated.
        return (int) proxyState.row.getLong(columnInfo.idKey);
    }

    @Override
    public void realmSet$id(int value) {
        // While under construction a value is written only if acceptDefaultValue is true;
        // otherwise the call is ignored. This branch writes through the table by object key and
        // makes no realm validity check.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.idKey, row.getObjectKey(), value);
            return;
        }
        // After construction every write is preceded by a validity check.
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.idKey, value);
    }

    @Override
    
    @SuppressWarnings("cast")
    public String realmGet$text() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.textKey);
    }

    @Override
    public void realmSet$text(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // text rejects null in both branches with IllegalArgumentException, unlike subText,
            // which stores a null.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'text' to null.");
            }
            row.getTable().setString(columnInfo.textKey, row.getObjectKey(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'text' to null.");
        }
        proxyState.row.setString(columnInfo.textKey, value);
    }

    @Override
    
    @SuppressWarnings("cast")
    public String realmGet$subText() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.subTextKey);
    }

    @Override
    public void realmSet$subText(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // A null subText is stored as a database null.
            if (value == null) {
                row.getTable().setNull(columnInfo.subTextKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.subTextKey, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.subTextKey);
        } else {
            proxyState.row.setString(columnInfo.subTextKey, value);
        }
    }

    @Override
    
    @SuppressWarnings("cast")
    public Boolean realmGet$isSelected() {
        proxyState.realm.checkIfValid();
        // A null column gives null; only a non-null column is read as a boolean.
        return (!proxyState.row.isNull(columnInfo.isSelectedKey)) ? proxyState.row.getBoolean(columnInfo.isSelectedKey) : null;
    }

    @Override
    public void realmSet$isSelected(Boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.isSelectedKey, row.getObjectKey());
            } else {
                row.getTable().setBoolean(columnInfo.isSelectedKey, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.isSelectedKey);
        } else {
            proxyState.row.setBoolean(columnInfo.isSelectedKey, value);
        }
    }

    @Override
    
    @SuppressWarnings("cast")
    public Integer realmGet$percentage() {
        proxyState.realm.checkIfValid();
        // A null column gives null; otherwise the long is narrowed to int, e.g. 75L becomes 75.
        return (!proxyState.row.isNull(columnInfo.percentageKey)) ? (int) proxyState.row.getLong(columnInfo.percentageKey) : null;
    }

    @Override
    public void realmSet$percentage(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.percentageKey, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.percentageKey, row.getObjectKey(), value.intValue());
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.percentageKey);
        } else {
            proxyState.row.setLong(columnInfo.percentageKey, value.intValue());
        }
    }

    @Override
    
    @SuppressWarnings("cast")
    public Integer realmGet$noVotes() {
        proxyState.realm.checkIfValid();
        return (!proxyState.row.isNull(columnInfo.noVotesKey)) ? (int) proxyState.row.getLong(columnInfo.noVotesKey) : null;
    }

    @Override
    public void realmSet$noVotes(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.noVotesKey, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.noVotesKey, row.getObjectKey(), value.intValue());
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.noVotesKey);
        } else {
            proxyState.row.setLong(columnInfo.noVotesKey, value.intValue());
        }
    }

    @Override
    
    public MemberRO realmGet$member() {
        proxyState.realm.checkIfValid();
        // An empty link gives null rather than a MemberRO.
        if (proxyState.row.isNullLink(columnInfo.memberKey)) {
            return null;
        }
        // The linked object key is looked up in the MemberRO class through the realm, with no
        // excluded fields.
        return (MemberRO) proxyState.realm.get(MemberRO.class, proxyState.row.getLink(columnInfo.memberKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$member(MemberRO value) {
        BaseRealm realm = proxyState.realm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // During construction a member listed in excludeFields is left untouched.
            if (proxyState.excludeFields.contains("member")) {
                return;
            }
            // An unmanaged member is first copied into the realm with copyToRealmOrUpdate so that
            // a managed object is linked; the cast requires the realm to be a Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = (MemberRO) ((Realm) realm).copyToRealmOrUpdate((value));
            }

            Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.memberKey);
            } else {
                // checkValidObject runs on the value before its object key is taken for the link.
                proxyState.checkValidObject(value);
                row.setLink(columnInfo.memberKey, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
            }
            return;
        }
        proxyState.realm.checkIfValid();
        // Outside construction the value is linked as given, without the copy made in the
        // under-construction branch.
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.memberKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.row.setLink(columnInfo.memberKey, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
        }
    }

    /**
     * Builds a proxy for an existing row of realm, reading column keys from the realm's schema,
     * with acceptDefaultValue false and no excluded fields.
     */
    public static PollROProxy createFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Fills the thread-local context the constructor reads; context.clear() below clears it, so
        // the proxy must be built between the two calls.
        context.set(realm, row, realm.getSchema().getColumnInfo(PollRO.class), false, Collections.<String>emptyList());
        PollROProxy obj = new PollROProxy();
        context.clear();
        return obj;
    }

    /**
     * Makes an unmanaged PollRO holding newObject's current values, recursing into member at
     * currentDepth + 1. The cache maps each source object to CacheData holding the copy and the
     * smallest depth it was filled at, so an object reached twice yields one copy.
     */
    public static PollRO copy(PollRO newObject, int currentDepth, Map cache) {
        PollRO realmObject;
        if (currentDepth > Integer.MAX_VALUE || newObject == null) {
            return null;
        } else {
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(newObject);
            if (cachedObject == null) {
                realmObject = new PollRO();
                cache.put(newObject, new RealmObjectProxy.CacheData(currentDepth, realmObject));
            } else {
                // A cached copy made at the same or a smaller depth is returned as is. If it was
                // made deeper, the same object is filled again from here and its minDepth lowered;
                // e.g. copied first at depth 3 and reached again at depth 1, it is refilled and
                // minDepth becomes 1.
                if (currentDepth >= cachedObject.minDepth) {
                    return (PollRO) cachedObject.object;
                } else {
                    realmObject = (PollRO) cachedObject.object;
                    cachedObject.minDepth = currentDepth;
                }
            }
            // The cast requires newObject to be a proxy; a plain PollRO throws ClassCastException
            // here.
            final Realm realm = (Realm) ((RealmObjectProxy) newObject).realmGet$proxyState().realm;
            realmObject.realmSet$id(newObject.realmGet$id());
            realmObject.realmSet$text(newObject.realmGet$text());
            realmObject.realmSet$subText(newObject.realmGet$subText());
            realmObject.realmSet$isSelected(newObject.realmGet$isSelected());
            realmObject.realmSet$percentage(newObject.realmGet$percentage());
            realmObject.realmSet$noVotes(newObject.realmGet$noVotes());
            // The member is copied one level deeper with the same cache.
            realmObject.realmSet$member(MemberRORealmProxy.createDetachedCopy(newObject.realmGet$member(), currentDepth + 1, cache));

            return realmObject;
        }
    }

    

    

    /**
     * Combines the Realm file path, the table name and the object key with the 17/31 scheme;
     * equals compares these same values, plus frozen state and version.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long objKey = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its halves; e.g. key 5 gives 5 ^ 0 = 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Only another PollROProxy can be equal; a plain PollRO never is.
        if (getClass() != o.getClass()) return false;

        PollROProxy aPollRO = (PollROProxy) o;

        BaseRealm otherRealm = aPollRO.proxyState.realm;
        // Proxies are equal only with the same file path, the same frozen state, the same version,
        // and the same table and object key; the same row read at two versions is not equal.
        if (proxyState.realm.configuration.canonicalPath != null ? !proxyState.realm.configuration.canonicalPath.equals(otherRealm.configuration.canonicalPath) : otherRealm.configuration.canonicalPath != null) return false;
        if (proxyState.realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!proxyState.realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aPollRO.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getObjectKey() != aPollRO.proxyState.row.getObjectKey()) return false;

        return true;
    }

    @Override
    public String toString() {
        // An object that fails RealmObject.isValid prints as "Invalid object" without reading any
        // column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilderObj = new StringBuilder();
        // Output looks like PollRO =
        // proxy[{id:3},{text:Yes},{subText:null},...,{member:MemberRO}].
        stringBuilderObj.append("PollRO = proxy[");

        {
            stringBuilderObj.append("{id:");
            stringBuilderObj.append(realmGet$id());
            stringBuilderObj.append("}");
        }
        
        stringBuilderObj.append(",");
        {
            stringBuilderObj.append("{text:");
            stringBuilderObj.append(realmGet$text());
            stringBuilderObj.append("}");
        }
        
        stringBuilderObj.append(",");
        {
            stringBuilderObj.append("{subText:");
            // Nullable values print as the word null.
            stringBuilderObj.append(realmGet$subText() != null ? realmGet$subText() : "null");
            stringBuilderObj.append("}");
        }
        
        stringBuilderObj.append(",");
        {
            stringBuilderObj.append("{isSelected:");
            stringBuilderObj.append(realmGet$isSelected() != null ? realmGet$isSelected() : "null");
            stringBuilderObj.append("}");
        }
        
        stringBuilderObj.append(",");
        {
            stringBuilderObj.append("{percentage:");
            stringBuilderObj.append(realmGet$percentage() != null ? realmGet$percentage() : "null");
            stringBuilderObj.append("}");
        }
        
        stringBuilderObj.append(",");
        {
            stringBuilderObj.append("{noVotes:");
            stringBuilderObj.append(realmGet$noVotes() != null ? realmGet$noVotes() : "null");
            stringBuilderObj.append("}");
        }
        
        stringBuilderObj.append(",");
        {
            stringBuilderObj.append("{member:");
            // The member prints only as its type name, so toString never reads MemberRO's fields.
            stringBuilderObj.append(realmGet$member() != null ? "MemberRO" : "null");
            stringBuilderObj.append("}");
        }
        stringBuilderObj.append("]");
        return stringBuilderObj.toString();
    }

    


}
