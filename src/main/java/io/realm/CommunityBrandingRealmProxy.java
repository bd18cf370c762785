/*
 * Maps the CommunityBranding model onto a Realm table keyed by the integer communityId, with four
 * nullable color strings. A static block builds the schema once. A proxy is bound to its row
 * through a thread-local object context: copyOrUpdate fills that context before constructing a
 * proxy, and realm$injectObjectContext copies it into proxyState. copyOrUpdate turns an unmanaged
 * or foreign object into a managed one, either by overwriting the row with the same key or by
 * creating a new row; createDetachedCopy goes the other way. insert and insertList write fields
 * straight through native table calls and record each source object's row key in the caller's
 * cache.
 */
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.OsObjectSchemaInfo;

import com.elledor.sdk.db.model.CommunityBranding;


import io.realm.exceptions.RealmException;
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
 * Realm proxy for the model class CommunityBranding.
 */
public final class CommunityBrandingRealmProxy extends CommunityBranding implements RealmObjectProxy {

    /**
     * Built once in the static block below and shared by every instance; communityId is the only
     * property registered with both boolean flags set, and it is the column copyOrUpdate, insert
     * and insertList search on.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column keys for the five fields, taken from the object context in realm$injectObjectContext;
     * every accessor indexes the row through these keys.
     */
    public CommunityBrandingColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; afterwards holds the realm, the bound row, the
     * underConstruction flag and acceptDefaultValue, which the setters consult.
     */
    public ProxyState proxyState;

    static {
        // The 5 equals the number of addPersistedProperty calls that follow, so adding or removing
        // a field means changing both.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CommunityBranding", false, 5, 0);
        builder.addPersistedProperty("communityId", RealmFieldType.INTEGER, true, true);
        builder.addPersistedProperty("primaryColor", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("headerColor", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("buttonsIconsColor", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("textLinksColor", RealmFieldType.STRING, false, false);
        schemaInfo = builder.build();
    }

    /**
     * The body dereferences proxyState, so it must already be set when the body runs; once
     * construction is marked finished, setters write through the live row and the communityId
     * setter throws.
     */
    public CommunityBrandingRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed CommunityBranding for object: the object itself if it is already managed
     * by a Realm with the same canonical path, a cached proxy if this pass already produced one,
     * otherwise a proxy over an existing row (when update finds the key) or over a newly created
     * row.
     */
    public static CommunityBranding copyOrUpdate(Realm realm, CommunityBrandingColumnInfo columnInfo, CommunityBranding object, boolean update, Map cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm objectRealm = proxy.realmGet$proxyState().realm;
                // Managed objects may only be copied on the thread that owns their Realm; this
                // check runs before the same-path shortcut, so a foreign-thread object throws even
                // when the paths match.
                if (objectRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same file means the object already lives here, so no copy is made and the caller
                // gets back the very instance it passed.
                if (objectRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced in the current copy pass, so
        // an object met twice yields one managed instance.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (CommunityBranding) cachedRealmObject;
        }

        CommunityBranding realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CommunityBranding.class);
            long pkColumnIndex = columnInfo.communityIdColKey;
            // Looks up the row whose communityId equals the source value; for example, communityId
            // 7 with a stored row for 7 returns that row, while a missing key gives NO_MATCH and
            // falls through to row creation as if update were false.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$communityId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context must be filled before the proxy is constructed because the proxy
                    // binds itself to whatever the context holds; false means setters called
                    // during construction are dropped, and the finally block clears the context
                    // even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new CommunityBrandingRealmProxy();
                    // Cached before the values are written, so the cache already holds the proxy
                    // when the row update runs below.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            Table table = realm.getTable(CommunityBranding.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.communityIdColKey, object.realmGet$communityId());
            builder.addString(columnInfo.primaryColorColKey, object.realmGet$primaryColor());
            builder.addString(columnInfo.headerColorColKey, object.realmGet$headerColor());
            builder.addString(columnInfo.buttonsIconsColorColKey, object.realmGet$buttonsIconsColor());
            builder.addString(columnInfo.textLinksColorColKey, object.realmGet$textLinksColor());

            // Writes all five collected values onto the row matched by the key; realmObject is
            // already bound to that row, so it reflects the new values.
            builder.updateExistingTopLevelObject();
        } else {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
            if (cachedProxy != null) {
                realmObject = (CommunityBranding) cachedProxy;
            } else {
                Table table = realm.getTable(CommunityBranding.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                builder.addInteger(columnInfo.communityIdColKey, object.realmGet$communityId());
                builder.addString(columnInfo.primaryColorColKey, object.realmGet$primaryColor());
                builder.addString(columnInfo.headerColorColKey, object.realmGet$headerColor());
                builder.addString(columnInfo.buttonsIconsColorColKey, object.realmGet$buttonsIconsColor());
                builder.addString(columnInfo.textLinksColorColKey, object.realmGet$textLinksColor());

                // Creates the row with all five values at once, key included, which is why the key
                // setter can ignore writes while under construction.
                UncheckedRow row = builder.createNewObject();
                final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                // Column info here is read from the Realm's schema rather than taken from the
                // columnInfo parameter used by the update branch.
                newObjectContext.set(realm, row, realm.schema.getColumnInfo(CommunityBranding.class), false, Collections.<String> emptyList());
                realmObject = new CommunityBrandingRealmProxy();
                // The proxy has bound itself to row during construction, so the context can be
                // cleared before the proxy is cached.
                newObjectContext.clear();
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged CommunityBranding holding the same five values; the cache is keyed by
     * the managed source and stores the copy together with the smallest depth at which it was
     * reached. A null source yields null.
     */
    public static CommunityBranding createDetachedCopy(CommunityBranding realmObject, int currentDepth, Map cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        HashMap hashCache = (HashMap) cache;
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) hashCache.get(realmObject);
        CommunityBranding unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CommunityBranding();
            hashCache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CommunityBranding) cachedObject.object;
            } else {
                unmanagedObject = (CommunityBranding) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        CommunityBranding unmanagedCopy = unmanagedObject;
        CommunityBranding realmSource = realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;

        // Deep copy of communityId
        unmanagedCopy.realmSet$communityId(realmSource.realmGet$communityId());

        // Deep copy of primaryColor
        unmanagedCopy.realmSet$primaryColor(realmSource.realmGet$primaryColor());

        // Deep copy of headerColor
        unmanagedCopy.realmSet$headerColor(realmSource.realmGet$headerColor());

        // Deep copy of buttonsIconsColor
        unmanagedCopy.realmSet$buttonsIconsColor(realmSource.realmGet$buttonsIconsColor());

        // Deep copy of textLinksColor
        unmanagedCopy.realmSet$textLinksColor(realmSource.realmGet$textLinksColor());

        return unmanagedObject;
    }

    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (CommunityBrandingColumnInfo) context.columnInfo;
        proxyState = new ProxyState(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final boolean equals(Object o) {
        // Two proxies are equal only when they share the canonical path, the frozen state, the
        // Realm version, the table name and the object key, so a frozen snapshot and a live object
        // over the same row compare unequal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CommunityBrandingRealmProxy aCommunityBranding = (CommunityBrandingRealmProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aCommunityBranding.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.realm.isFrozen() != aCommunityBranding.proxyState.realm.isFrozen()) return false;
        if (!proxyState.realm.sharedRealm.getVersionID().equals(aCommunityBranding.proxyState.realm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aCommunityBranding.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getObjectKey() != aCommunityBranding.proxyState.row.getObjectKey()) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes path, table name and object key only; equals checks these and more, so equal
        // proxies always hash alike. The key is folded as (int)(k ^ (k >>> 32)); for example, key
        // 5 contributes 5.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long objKey = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ( (realmName != null) ? realmName.hashCode() : 0 );
        result = 31 * result + ( (tableName != null) ? tableName.hashCode() : 0 );
        result = 31 * result + (int) (objKey ^ (objKey >>> 32) );
        return result;
    }

    @Override
    public final String toString() {
        // Deleted or closed objects print a fixed marker instead of reading the row; otherwise the
        // output looks like CommunityBranding = proxy[{communityId:3},{primaryColor:null},...],
        // with null strings printed as the text null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CommunityBranding = proxy[");
        stringBuilder.append("{communityId:");
        stringBuilder.append(realmGet$communityId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{primaryColor:");
        stringBuilder.append(realmGet$primaryColor() != null ? realmGet$primaryColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headerColor:");
        stringBuilder.append(realmGet$headerColor() != null ? realmGet$headerColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{buttonsIconsColor:");
        stringBuilder.append(realmGet$buttonsIconsColor() != null ? realmGet$buttonsIconsColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{textLinksColor:");
        stringBuilder.append(realmGet$textLinksColor() != null ? realmGet$textLinksColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int realmGet$communityId() {
        // Checks the Realm is still usable before reading; the stored long is narrowed to int,
        // matching the model's int field.
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.communityIdColKey);
    }

    @Override
    public final void realmSet$communityId(int value) {
        // While the proxy is being built the key is already on the row, so any write is ignored;
        // after construction the key is fixed and every call throws once the Realm passes its
        // validity check.
        if (proxyState.underConstruction) {
            // Primary Key
            return;
        }

        proxyState.realm.checkIfValid();
        throw new RealmException("Primary key field 'communityId' cannot be changed after object was created.");
    }

    @Override
    public final String realmGet$primaryColor() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.primaryColorColKey);
    }

    @Override
    public final void realmSet$primaryColor(String value) {
        // During construction the value goes straight to the table by object key only when
        // acceptDefaultValue is set; copyOrUpdate always passes false, so in that path these
        // writes are dropped.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.primaryColorColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.primaryColorColKey, row.getObjectKey(), value);
            }
            return;
        }

        // Outside construction a null value clears the column rather than storing a string; the
        // other three color setters follow the same rules.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.primaryColorColKey);
            return;
        }
        proxyState.row.setString(columnInfo.primaryColorColKey, value);
    }

    @Override
    public final String realmGet$headerColor() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.headerColorColKey);
    }

    @Override
    public final void realmSet$headerColor(String value) {
        // Same construction and null handling as the primaryColor setter, applied to headerColor.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.headerColorColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.headerColorColKey, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.headerColorColKey);
            return;
        }
        proxyState.row.setString(columnInfo.headerColorColKey, value);
    }

    @Override
    public final String realmGet$buttonsIconsColor() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.buttonsIconsColorColKey);
    }

    @Override
    public final void realmSet$buttonsIconsColor(String value) {
        // Same construction and null handling as the primaryColor setter, applied to
        // buttonsIconsColor.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.buttonsIconsColorColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.buttonsIconsColorColKey, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.buttonsIconsColorColKey);
            return;
        }
        proxyState.row.setString(columnInfo.buttonsIconsColorColKey, value);
    }

    @Override
    public final String realmGet$textLinksColor() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.textLinksColorColKey);
    }

    @Override
    public final void realmSet$textLinksColor(String value) {
        // Same construction and null handling as the primaryColor setter, applied to
        // textLinksColor.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.textLinksColorColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.textLinksColorColKey, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.textLinksColorColKey);
            return;
        }
        proxyState.row.setString(columnInfo.textLinksColorColKey, value);
    }

    /**
     * Writes object into the table and returns its row key. An object already managed by a Realm
     * with the same path is not written; only its key is returned. Otherwise the row with the same
     * communityId is reused or created, and all four strings are overwritten, nulls included.
     * Unlike copyOrUpdate, the cache receives a row key, not a proxy.
     */
    public static long insert(Realm realm, CommunityBranding object, Map cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm
                    .configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(CommunityBranding.class);
        long tableNativePtr = table.nativeTableRefPtr;
        CommunityBrandingColumnInfo columnInfo = (CommunityBrandingColumnInfo) realm.schema.getColumnInfo(CommunityBranding.class);
        long pkColumnIndex = columnInfo.communityIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$communityId();
        if (primaryKeyValue != null) {
            // An existing row with this key is overwritten rather than duplicated; for example,
            // inserting communityId 4 twice leaves one row holding the second object's colors.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$communityId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only reached when no row carries this key, so the new row starts with the key set
            // and the string columns are filled below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the field writes, so the caller's cache maps this source object to its
        // row key.
        cache.put(object, rowIndex);

        String realmGet$primaryColor = object.realmGet$primaryColor();
        if (realmGet$primaryColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.primaryColorColKey, rowIndex, realmGet$primaryColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.primaryColorColKey, rowIndex, false);
        }

        String realmGet$headerColor = object.realmGet$headerColor();
        if (realmGet$headerColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerColorColKey, rowIndex, realmGet$headerColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headerColorColKey, rowIndex, false);
        }

        String realmGet$buttonsIconsColor = object.realmGet$buttonsIconsColor();
        if (realmGet$buttonsIconsColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.buttonsIconsColorColKey, rowIndex, realmGet$buttonsIconsColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.buttonsIconsColorColKey, rowIndex, false);
        }

        String realmGet$textLinksColor = object.realmGet$textLinksColor();
        if (realmGet$textLinksColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textLinksColorColKey, rowIndex, realmGet$textLinksColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textLinksColorColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, its native pointer and the column info are resolved once
     * before the loop, then each object goes through the same find-or-create-and-overwrite steps.
     */
    public static void insertList(Realm realm, Iterator objects, java.util.Map cache) {
        Table table = realm.getTable(CommunityBranding.class);
        long tableNativePtr = table.nativeTableRefPtr;
        CommunityBrandingColumnInfo columnInfo = (CommunityBrandingColumnInfo) realm.schema.getColumnInfo(CommunityBranding.class);
        long pkColumnIndex = columnInfo.communityIdColKey;
        CommunityBranding object = null;
        while (objects.hasNext()) {
            object = (CommunityBranding) objects.next();
            // An object already in the cache is skipped, so an instance repeated in the iterator
            // is written once; two distinct objects sharing a communityId both write, and the
            // later one's colors win.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm
                            .configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        // A managed object from a Realm with the same path gets its own row key
                        // cached and no writes, matching the shortcut in insert.
                        cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$communityId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$communityId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Creates the row only when the key lookup found nothing, so a key seen
                    // earlier in the same batch reuses the row made for it.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$communityId());
                }
                cache.put(object, rowIndex);

                // Each string is written or nulled explicitly, so stale values from an earlier row
                // with the same key never survive the insert.
                String realmGet$primaryColor = object.realmGet$primaryColor();
                if (realmGet$primaryColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.primaryColorColKey, rowIndex, realmGet$primaryColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.primaryColorColKey, rowIndex, false);
                }

                String realmGet$headerColor = object.realmGet$headerColor();
                if (realmGet$headerColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headerColorColKey, rowIndex, realmGet$headerColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.headerColorColKey, rowIndex, false);
                }

                String realmGet$buttonsIconsColor = object.realmGet$buttonsIconsColor();
                if (realmGet$buttonsIconsColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.buttonsIconsColorColKey, rowIndex, realmGet$buttonsIconsColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.buttonsIconsColorColKey, rowIndex, false);
                }

                String realmGet$textLinksColor = object.realmGet$textLinksColor();
                if (realmGet$textLinksColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textLinksColorColKey, rowIndex, realmGet$textLinksColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.textLinksColorColKey, rowIndex, false);
                }
            }
        }
    }
}
