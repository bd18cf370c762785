/*
 * Builds the column-key map for UserRO from the opened Realm's schema, with one public long per
 * property, named after it. The constructor looks up each of the eight properties by its name.
 * copy overwrites every key in the target with the source's, so both then address the same
 * columns.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of the UserRO table, looked up by property name in the schema of the opened Realm.
 */
public final class UserROColumnInfo extends ColumnInfo {
    /**
     * Each field holds the key that addColumnDetails returned for the property of the same name.
     * The value has meaning only within the schema it was read from.
     */
    public long id;
    public long imageUrl;
    public long isGuest;
    public long name;
    public long organizationName;
    public long sdkClientInfoRO;
    public long updatedAt;
    public long userUniqueId;

    public UserROColumnInfo(OsSchemaInfo schemaInfo) {
        // 8 is the count of properties registered below.
        super(8, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserRO");
        this.id = addColumnDetails("id", "id", objectSchemaInfo);
        this.imageUrl = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
        this.isGuest = addColumnDetails("isGuest", "isGuest", objectSchemaInfo);
        this.name = addColumnDetails("name", "name", objectSchemaInfo);
        this.organizationName = addColumnDetails("organizationName", "organizationName", objectSchemaInfo);
        this.sdkClientInfoRO = addColumnDetails("sdkClientInfoRO", "sdkClientInfoRO", objectSchemaInfo);
        this.updatedAt = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
        this.userUniqueId = addColumnDetails("userUniqueId", "userUniqueId", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final UserROColumnInfo src = (UserROColumnInfo) rawSrc;
        final UserROColumnInfo dst = (UserROColumnInfo) rawDst;
        dst.id = src.id;
        dst.imageUrl = src.imageUrl;
        dst.isGuest = src.isGuest;
        dst.name = src.name;
        dst.organizationName = src.organizationName;
        dst.sdkClientInfoRO = src.sdkClientInfoRO;
        dst.updatedAt = src.updatedAt;
        dst.userUniqueId = src.userUniqueId;
    }
}
