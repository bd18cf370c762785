/*
 * Binds a UserRO model to one row of the UserRO table. Its string id is the primary key, and it
 * holds one embedded SDKClientInfoRO through a link column. realm$injectObjectContext fills
 * columnInfo and proxyState from the thread's object context, and the accessors read or write the
 * row through them, with a separate path while the proxy is under construction. Setters enforce
 * the schema: id cannot change after creation, and imageUrl, name and userUniqueId reject null.
 * The static insert writes a user by primary key, reusing an existing row with the same id, and
 * hands the embedded client info to SDKClientInfoRORealmProxy.
 */
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import com.elledor.sdk.db.model.SDKClientInfoRO;
import com.elledor.sdk.db.model.UserRO;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.Table;

import com.elledor.sdk.lanvofen.model.LanvofenHelpers;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class UserRealmProxy extends UserRO
        implements RealmObjectProxy {

    /**
     * Fields flagged true in the last position are imageUrl, name and userUniqueId, whose setters
     * refuse null, and the primitives isGuest and updatedAt. organizationName is flagged false and
     * accepts null.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys, set by realm$injectObjectContext and used by every accessor and by insert's
     * lookups.
     */
    public UserROColumnInfo columnInfo;
    /**
     * Realm, row and construction settings for this proxy. It stays null until
     * realm$injectObjectContext runs.
     */
    public ProxyState proxyState;

    static {
        // The 8 matches the eight properties added below, including the one link property.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserRO", false, 8, 0);
        // id is flagged as the primary key, which realmSet$id and insert rely on.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true);
        builder.addPersistedProperty("imageUrl", RealmFieldType.STRING, false, true);
        builder.addPersistedProperty("isGuest", RealmFieldType.BOOLEAN, false, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, true);
        builder.addPersistedProperty("organizationName", RealmFieldType.STRING, false, false);
        builder.addPersistedLinkProperty("sdkClientInfoRO", RealmFieldType.OBJECT, "SDKClientInfoRO");
        builder.addPersistedProperty("updatedAt", RealmFieldType.INTEGER, false, true);
        builder.addPersistedProperty("userUniqueId", RealmFieldType.STRING, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    public UserRealmProxy() {
        // Ends construction, so later setter calls take the checked path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so a bound proxy keeps its row.
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (UserROColumnInfo) context.columnInfo;
        proxyState = new ProxyState(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String realmGet$id() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.id);
    }

    @Override
    public void realmSet$id(String value) {
        // During construction any id write is ignored, whatever acceptDefaultValue says.
        if (proxyState.underConstruction) {
            // Primary Key
            return;
        }

        proxyState.realm.checkIfValid();

        // After construction any id write, even of the same value, throws once the validity check
        // passes.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$imageUrl() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.imageUrl);
    }

    @Override
    public void realmSet$imageUrl(String value) {
        // Under construction the write, null or not, is ignored when acceptDefaultValue is unset.
        // Only when it is set does a null imageUrl throw.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'imageUrl' to null.");
            } else {
                row.getTable().setString(columnInfo.imageUrl, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.checkIfValid();

        // Outside construction a null always throws, because this column does not take null.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'imageUrl' to null.");
        } else {
            proxyState.row.setString(columnInfo.imageUrl, value);
        }
    }

    @Override
    public boolean realmGet$isGuest() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.isGuest);
    }

    @Override
    public void realmSet$isGuest(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.isGuest, row.getObjectKey(), value);
            return;
        }

        proxyState.realm.checkIfValid();

        proxyState.row.setBoolean(columnInfo.isGuest, value);
    }

    @Override
    public String realmGet$name() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.name);
    }

    @Override
    public void realmSet$name(String value) {
        // Same construction and null rules as realmSet$imageUrl.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            } else {
                row.getTable().setString(columnInfo.name, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.checkIfValid();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        } else {
            proxyState.row.setString(columnInfo.name, value);
        }
    }

    @Override
    public String realmGet$organizationName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.organizationName);
    }

    @Override
    public void realmSet$organizationName(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.organizationName, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.organizationName, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.checkIfValid();

        if (value == null) {
            proxyState.row.setNull(columnInfo.organizationName);
        } else {
            proxyState.row.setString(columnInfo.organizationName, value);
        }
    }

    @Override
    public SDKClientInfoRO realmGet$sdkClientInfoRO() {
        proxyState.realm.checkIfValid();
        // A missing link reads as null. Otherwise the linked SDKClientInfoRO is fetched as a
        // managed object by the key stored in the link column.
        if (proxyState.row.isNullLink(columnInfo.sdkClientInfoRO)) {
            return null;
        }
        return (SDKClientInfoRO) proxyState.realm.get(SDKClientInfoRO.class, proxyState.row.getLink(columnInfo.sdkClientInfoRO), false, Collections.emptyList());
    }

    @Override
    public void realmSet$sdkClientInfoRO(SDKClientInfoRO value) {
        // Precondition: the owning Realm is a Realm, or this cast throws ClassCastException.
        Realm realm = (Realm) proxyState.realm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // A field listed in excludeFields is left untouched during construction.
            if (proxyState.excludeFields.contains("sdkClientInfoRO")) {
                return;
            }
            // An unmanaged value is copied into a new embedded object owned by this one.
            if (value != null && !RealmObject.isManaged(value)) {
                SDKClientInfoRO copy = (SDKClientInfoRO) realm.createEmbeddedObject(SDKClientInfoRO.class, this, "sdkClientInfoRO");
                new HashMap<>();
                // Passes value and the new copy to SDKClientInfoRORealmProxy.f, then points value
                // at the copy so the link below targets the new embedded object.
                SDKClientInfoRORealmProxy.f(realm, value, copy, Collections.EMPTY_SET);
                value = copy;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.sdkClientInfoRO);
                return;
            }
            // Under construction a managed value is checked and then linked directly, not copied.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.sdkClientInfoRO, row.getObjectKey(),
                    ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
            return;
        }

        proxyState.realm.checkIfValid();

        // Null removes the link.
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.sdkClientInfoRO);
            return;
        }
        // Only managed values are checked; unmanaged ones go straight to copying.
        if (RealmObject.isManaged(value)) {
            proxyState.checkValidObject(value);
        }
        // Outside construction each non-null value, managed or not, gets a fresh embedded object
        // created with this user as parent and is passed with it to SDKClientInfoRORealmProxy.f.
        // The value itself is never linked.
        SDKClientInfoRO copy = (SDKClientInfoRO) realm.createEmbeddedObject(SDKClientInfoRO.class, this, "sdkClientInfoRO");

        new HashMap<>();
        SDKClientInfoRORealmProxy.f(realm, value, copy, Collections.EMPTY_SET);
    }

    @Override
    public long realmGet$updatedAt() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getLong(columnInfo.updatedAt);
    }

    @Override
    public void realmSet$updatedAt(long value) {
        // Same construction rule as the other setters; a primitive long needs no null branch.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setLong(columnInfo.updatedAt, row.getObjectKey(), value);
            return;
        }

        proxyState.realm.checkIfValid();

        proxyState.row.setLong(columnInfo.updatedAt, value);
    }

    @Override
    public String realmGet$userUniqueId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.userUniqueId);
    }

    @Override
    public void realmSet$userUniqueId(String value) {
        // Same construction and null rules as realmSet$imageUrl.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userUniqueId' to null.");
            } else {
                row.getTable().setString(columnInfo.userUniqueId, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.checkIfValid();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'userUniqueId' to null.");
        } else {
            proxyState.row.setString(columnInfo.userUniqueId, value);
        }
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines canonical path, table name and object key with the 17/31 scheme. equals
        // compares all three, so equal proxies hash alike.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Beyond matching path, table and key, both Realms must agree on frozen state and version.
        // A frozen snapshot therefore never equals a live proxy of the same user.
        if (o == null || getClass() != o.getClass()) return false;

        UserRealmProxy aUser = (UserRealmProxy)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aUser.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aUser.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.row.getObjectKey() == aUser.proxyState.row.getObjectKey();
    }

    @Override
    public String toString() {
        // organizationName and the link print null explicitly. The embedded object appears only as
        // its type name, not its contents.
        if (!RealmObject.isValid(this)) return "Invalid object";
        StringBuilder stringBuilder = new StringBuilder("UserRO = proxy[").append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(realmGet$imageUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isGuest:");
        stringBuilder.append(realmGet$isGuest());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organizationName:");
        stringBuilder.append(realmGet$organizationName() != null ? realmGet$organizationName() : "null").append("}").append(",").append("{sdkClientInfoRO:");
        stringBuilder.append(realmGet$sdkClientInfoRO() != null ? "SDKClientInfoRO" : "null").append("}").append(",").append("{updatedAt:");
        return stringBuilder.append(realmGet$updatedAt()).append("}").append(",")
                .append("{userUniqueId:").append(realmGet$userUniqueId()).append("}").append("]").toString();
    }

    /**
     * Writes one user and returns its object key. A non-frozen proxy managed by a Realm at the
     * same canonical path is returned by key without any write. Otherwise the row is found by
     * primary key or created, and every column is then overwritten from the object. Inserting a
     * user whose id already exists therefore updates that row in place.
     */
    public static long insert(Realm realm, UserRO object, Map cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().realm != null
                    && objProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return objProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(UserRO.class);
        long tableNativePtr = table.nativeTableRefPtr;
        UserROColumnInfo columnInfo = (UserROColumnInfo) realm.schema.getColumnInfo(UserRO.class);
        long pkColumnKey = columnInfo.id;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = -1L;
        // A null id skips the lookup and reaches createRowWithPrimaryKey with null. If id u1 is
        // stored under key 7, nativeFindFirstString returns 7 and the fields below overwrite row
        // 7. A miss returns -1, and a new row is created.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The user is cached before its embedded object is handled.
        cache.put(object, rowIndex);
        String imageUrlValue = object.realmGet$imageUrl();
        if (imageUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrl, rowIndex, imageUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrl, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isGuest, rowIndex, object.realmGet$isGuest(), false);
        String nameValue = object.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name, rowIndex, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.name, rowIndex, false);
        }
        String organizationNameValue = object.realmGet$organizationName();
        if (organizationNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organizationName, rowIndex, organizationNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organizationName, rowIndex, false);
        }
        SDKClientInfoRO sdkClientInfoROObj = object.realmGet$sdkClientInfoRO();
        if (sdkClientInfoROObj != null) {
            // A cache hit for the embedded object means it was already written in this pass,
            // presumably under another parent. The exception message ends with the long cached for
            // it.
            Long cacheSDKClientInfoRO = (Long) cache.get(sdkClientInfoROObj);
            if (cacheSDKClientInfoRO != null) {
                throw new IllegalArgumentException(LanvofenHelpers.appendLong(cacheSDKClientInfoRO,
                        new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
            }
            // Passes the parent table, link column and parent key to SDKClientInfoRORealmProxy.d,
            // along with the cache.
            SDKClientInfoRORealmProxy.d(realm, table, columnInfo.sdkClientInfoRO, rowIndex, sdkClientInfoROObj, cache);
        } else {
            // Clears any link left on a row that was found by primary key.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sdkClientInfoRO, rowIndex);
        }
        // Primitive fields are written unconditionally, because they cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAt, rowIndex, object.realmGet$updatedAt(), false);
        String userUniqueIdValue = object.realmGet$userUniqueId();
        if (userUniqueIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userUniqueId, rowIndex, userUniqueIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userUniqueId, rowIndex, false);
        }
        return rowIndex;
    }
}
