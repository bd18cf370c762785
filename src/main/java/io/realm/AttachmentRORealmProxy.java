/*
 * Maps the embedded AttachmentRO type onto its Realm table. The static block declares the 21
 * expected columns, and each realmGet$ and realmSet$ pair reads or writes one column of the row
 * that the proxy is bound to. newProxyInstance binds a proxy to a row by placing the realm, row
 * and column keys in the thread-local object context, which realm$injectObjectContext reads during
 * construction. copyOrUpdate and insert both turn an AttachmentRO into a stored row, the first
 * through an OsObjectBuilder and the second cell by cell through native table calls.
 * createDetachedCopy goes the other way, update rewrites an existing embedded row, and each of
 * these static methods takes a cache map from the caller so that a source object is handled once
 * per call tree.
 */
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.OsObjectSchemaInfo;

import io.realm.internal.OsObject;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;


import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for AttachmentRO; reads and writes go straight to the underlying row.
 */
@SuppressWarnings("all")
public final class AttachmentRORealmProxy extends com.elledor.sdk.db.model.AttachmentRO implements
    RealmObjectProxy {

    /**
     * Declared schema of the AttachmentRO table: 21 persisted columns under that table name,
     * marked embedded, with no computed properties.
     */
    public static final OsObjectSchemaInfo classInfo;
    /**
     * Null until realm$injectObjectContext runs. Every accessor dereferences it, so a proxy built
     * without a prepared object context fails on first use.
     */
    public ProxyState proxyState;
    /**
     * Column keys taken from the object context. Accessors address cells by these keys rather than
     * by name.
     */
    public AttachmentROColumnInfo columnInfo;

    static {
        // The schema is built once per class load. The 21 matches the number of properties added
        // below, and this table has no computed properties.
        OsObjectSchemaInfo.Builder schemaBuilder = new OsObjectSchemaInfo.Builder("AttachmentRO", true, 21, 0);
        // In each call the last flag marks a column as required. id, url, chatroomId, communityId
        // and type are required, and every other column accepts null.
        schemaBuilder.addPersistedProperty("id", RealmFieldType.INTEGER, false, true);
        // url is a required string, so both branches of its setter throw on null.
        schemaBuilder.addPersistedProperty("url", RealmFieldType.STRING, false, true);
        schemaBuilder.addPersistedProperty("chatroomId", RealmFieldType.INTEGER, false, true);
        schemaBuilder.addPersistedProperty("communityId", RealmFieldType.INTEGER, false, true);
        schemaBuilder.addPersistedProperty("name", RealmFieldType.STRING, false, false);
        schemaBuilder.addPersistedProperty("type", RealmFieldType.STRING, false, true);
        // index, width and height are nullable integers, which is why their accessors use Integer
        // and test for null cells.
        schemaBuilder.addPersistedProperty("index", RealmFieldType.INTEGER, false, false);
        schemaBuilder.addPersistedProperty("width", RealmFieldType.INTEGER, false, false);
        schemaBuilder.addPersistedProperty("height", RealmFieldType.INTEGER, false, false);
        schemaBuilder.addPersistedProperty("awsFolderPath", RealmFieldType.STRING, false, false);
        schemaBuilder.addPersistedProperty("localFilePath", RealmFieldType.STRING, false, false);
        schemaBuilder.addPersistedProperty("thumbnail", RealmFieldType.STRING, false, false);
        schemaBuilder.addPersistedProperty("thumbnailAWSFolderPath", RealmFieldType.STRING, false, false);
        schemaBuilder.addPersistedProperty("thumbnailLocalFilePath", RealmFieldType.STRING, false, false);
        schemaBuilder.addPersistedProperty("numberOfPage", RealmFieldType.INTEGER, false, false);
        // size is declared as INTEGER like the int columns. Its accessors use Long, so its value
        // is not narrowed.
        schemaBuilder.addPersistedProperty("size", RealmFieldType.INTEGER, false, false);
        schemaBuilder.addPersistedProperty("duration", RealmFieldType.INTEGER, false, false);
        schemaBuilder.addPersistedProperty("createdAt", RealmFieldType.INTEGER, false, false);
        schemaBuilder.addPersistedProperty("updatedAt", RealmFieldType.INTEGER, false, false);
        // isRecording is the only boolean column, and it is nullable.
        schemaBuilder.addPersistedProperty("isRecording", RealmFieldType.BOOLEAN, false, false);
        schemaBuilder.addPersistedProperty("about", RealmFieldType.STRING, false, false);
        // classInfo is fixed after this point and shared by every instance.
        classInfo = schemaBuilder.build();
    }

    /**
     * Marking construction finished switches the setters from the construction branch to the
     * normal write branch. This relies on proxyState having been filled before the body runs,
     * through the realm$injectObjectContext hook reading the thread-local context.
     */
    public AttachmentRORealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The context is injected only once. A proxy that already has a state keeps it.
        if (this.proxyState != null) {
            return;
        }
        // The values read here come from whatever newProxyInstance placed in the thread-local
        // context on this thread just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled for AttachmentRO. newProxyInstance asks the
        // schema for exactly that class's column info.
        this.columnInfo = (AttachmentROColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        // acceptDefaultValue decides whether setters called during construction write to the row,
        // and newProxyInstance in this class always passes false.
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        // The setters of this class read underConstruction, acceptDefaultValue, realm and row from
        // this state.
        this.proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // copyOrUpdate and insert call this on a source object to learn which realm and row it
        // already belongs to.
        return proxyState;
    }

    @Override
    public int realmGet$id() {
        // Every read first checks the realm is still open and usable on this thread. Reading
        // through a closed realm throws here instead of touching the native row.
        this.proxyState.realm.checkIfValid();
        // Plain int columns narrow the stored long the same way. They cannot be null, since the
        // schema marks them required.
        return (int) this.proxyState.row.getLong(this.columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(int value) {
        // While the object is still under construction, a value is written only when default
        // values are accepted. Otherwise the call is silently ignored.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                // This branch writes through the row's table by object key instead of through the
                // row setter. It also skips the realm validity check made in the normal branch.
                row.getTable().setLong(this.columnInfo.idColKey, row.getObjectKey(), value);
            }
        } else {
            // Unlike the id of AppConfigRORealmProxy, this id can be rewritten after construction,
            // because here it is a plain required int column.
            proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.idColKey, value);
        }
    }

    @Override
    public String realmGet$url() {
        this.proxyState.realm.checkIfValid();
        // No isNull test is made, because the column is declared required.
        return this.proxyState.row.getString(this.columnInfo.urlColKey);
    }

    @Override
    public void realmSet$url(String value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                // url is declared non-nullable in the schema, so null is rejected in both branches
                // before anything is written.
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'url' to null.");
                }
                row.getTable().setString(this.columnInfo.urlColKey, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'url' to null.");
            }
            // Once past the null check, any string is written as it is, including an empty one.
            this.proxyState.row.setString(this.columnInfo.urlColKey, value);
        }
    }

    @Override
    public int realmGet$chatroomId() {
        this.proxyState.realm.checkIfValid();
        // The narrowing is the same as for id, so a stored 4294967297 (2^32 + 1) would read back
        // as 1.
        return (int) this.proxyState.row.getLong(this.columnInfo.chatroomIdColKey);
    }

    /**
     * chatroomId is a primitive int, so there is no null branch. The int widens to long for
     * setLong, so every int value comes back exactly.
     */
    @Override
    public void realmSet$chatroomId(int value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                // Construction-time writes go by object key through the table, the same pattern
                // realmSet$id uses.
                row.getTable().setLong(this.columnInfo.chatroomIdColKey, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.chatroomIdColKey, value);
        }
    }

    @Override
    public int realmGet$communityId() {
        this.proxyState.realm.checkIfValid();
        // A negative value such as -5 is stored as the long -5 and narrows back to -5, so the sign
        // comes through the round trip.
        return (int) this.proxyState.row.getLong(this.columnInfo.communityIdColKey);
    }

    @Override
    public void realmSet$communityId(int value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                row.getTable().setLong(this.columnInfo.communityIdColKey, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.checkIfValid();
            // A normal write checks validity first and then updates the cell through the bound
            // row.
            this.proxyState.row.setLong(this.columnInfo.communityIdColKey, value);
        }
    }

    @Override
    public String realmGet$name() {
        this.proxyState.realm.checkIfValid();
        // Unlike the boxed numbers, this string getter makes no isNull test. getString is relied
        // on to yield null for an empty cell.
        return this.proxyState.row.getString(this.columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                // name is nullable, so null clears the cell instead of failing.
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.nameColKey, row.getObjectKey());
                } else {
                    row.getTable().setString(this.columnInfo.nameColKey, row.getObjectKey(), value);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                // The row's string setter is given only non-null values, and null always goes
                // through setNull.
                this.proxyState.row.setNull(this.columnInfo.nameColKey);
            } else {
                this.proxyState.row.setString(this.columnInfo.nameColKey, value);
            }
        }
    }

    @Override
    public String realmGet$type() {
        this.proxyState.realm.checkIfValid();
        // type is read exactly like url, since both are required strings.
        return this.proxyState.row.getString(this.columnInfo.typeColKey);
    }

    @Override
    public void realmSet$type(String value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                // type is non-nullable and is checked the same way as url.
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                }
                row.getTable().setString(this.columnInfo.typeColKey, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            // As with url, an empty string passes the check and is stored.
            this.proxyState.row.setString(this.columnInfo.typeColKey, value);
        }
    }

    @Override
    public Integer realmGet$index() {
        this.proxyState.realm.checkIfValid();
        // A null cell is reported as null. Without this check, getLong would return a number for a
        // cell that holds none.
        if (this.proxyState.row.isNull(this.columnInfo.indexColKey)) {
            return null;
        }
        // The stored value is 64-bit, and the narrowing cast keeps only its low 32 bits. A value
        // above Integer.MAX_VALUE written elsewhere would come back wrapped.
        return (int) this.proxyState.row.getLong(this.columnInfo.indexColKey);
    }

    /**
     * Null clears the cell in both branches, and a number is unboxed into a long, so Integer 12 is
     * stored as 12L.
     */
    @Override
    public void realmSet$index(Integer value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.indexColKey, row.getObjectKey());
                } else {
                    row.getTable().setLong(this.columnInfo.indexColKey, row.getObjectKey(), value);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.indexColKey);
            } else {
                this.proxyState.row.setLong(this.columnInfo.indexColKey, value);
            }
        }
    }

    @Override
    public Integer realmGet$width() {
        this.proxyState.realm.checkIfValid();
        // A null cell returns null, not 0, so a caller cannot mistake a missing width for zero.
        if (this.proxyState.row.isNull(this.columnInfo.widthColKey)) {
            return null;
        }
        return (int) this.proxyState.row.getLong(this.columnInfo.widthColKey);
    }

    @Override
    public void realmSet$width(Integer value) {
        // During construction a null width goes to the table's setNull by object key, leaving the
        // cell empty rather than 0.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.widthColKey, row.getObjectKey());
                } else {
                    row.getTable().setLong(this.columnInfo.widthColKey, row.getObjectKey(), value);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.widthColKey);
            } else {
                // The Integer is unboxed into setLong's long argument, so width 640 is stored as
                // 640L.
                this.proxyState.row.setLong(this.columnInfo.widthColKey, value);
            }
        }
    }

    @Override
    public Integer realmGet$height() {
        this.proxyState.realm.checkIfValid();
        // height is its own cell, so either height or width can be null while the other is set.
        if (this.proxyState.row.isNull(this.columnInfo.heightColKey)) {
            return null;
        }
        return (int) this.proxyState.row.getLong(this.columnInfo.heightColKey);
    }

    @Override
    public void realmSet$height(Integer value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.heightColKey, row.getObjectKey());
                } else {
                    row.getTable().setLong(this.columnInfo.heightColKey, row.getObjectKey(), value);
                }
            }
        } else {
            // Outside construction, the validity check always runs before the null test and the
            // write.
            proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.heightColKey);
            } else {
                this.proxyState.row.setLong(this.columnInfo.heightColKey, value);
            }
        }
    }

    @Override
    public String realmGet$awsFolderPath() {
        this.proxyState.realm.checkIfValid();
        // awsFolderPath is nullable, so a null cell comes back as null.
        return this.proxyState.row.getString(this.columnInfo.awsFolderPathColKey);
    }

    @Override
    public void realmSet$awsFolderPath(String value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.awsFolderPathColKey, row.getObjectKey());
                } else {
                    row.getTable().setString(this.columnInfo.awsFolderPathColKey, row.getObjectKey(), value);
                }
            }
        } else {
            // A null path clears the stored cell instead of writing an empty string.
            proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.awsFolderPathColKey);
            } else {
                this.proxyState.row.setString(this.columnInfo.awsFolderPathColKey, value);
            }
        }
    }

    @Override
    public String realmGet$localFilePath() {
        this.proxyState.realm.checkIfValid();
        // localFilePath is read straight from its cell with no transformation.
        return this.proxyState.row.getString(this.columnInfo.localFilePathColKey);
    }

    @Override
    public void realmSet$localFilePath(String value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.localFilePathColKey, row.getObjectKey());
                } else {
                    row.getTable().setString(this.columnInfo.localFilePathColKey, row.getObjectKey(), value);
                }
            }
        } else {
            // The validity check comes first, so writing through a closed realm fails before the
            // cell is touched.
            proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.localFilePathColKey);
            } else {
                this.proxyState.row.setString(this.columnInfo.localFilePathColKey, value);
            }
        }
    }

    @Override
    public String realmGet$thumbnail() {
        this.proxyState.realm.checkIfValid();
        // thumbnail is nullable and returned exactly as stored.
        return this.proxyState.row.getString(this.columnInfo.thumbnailColKey);
    }

    @Override
    public void realmSet$thumbnail(String value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.thumbnailColKey, row.getObjectKey());
                } else {
                    row.getTable().setString(this.columnInfo.thumbnailColKey, row.getObjectKey(), value);
                }
            }
        } else {
            // A null thumbnail empties the cell, and any other string replaces it.
            proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.thumbnailColKey);
            } else {
                this.proxyState.row.setString(this.columnInfo.thumbnailColKey, value);
            }
        }
    }

    @Override
    public String realmGet$thumbnailAWSFolderPath() {
        this.proxyState.realm.checkIfValid();
        // Like awsFolderPath, this path is a nullable string with no null test of its own.
        return this.proxyState.row.getString(this.columnInfo.thumbnailAWSFolderPathColKey);
    }

    @Override
    public void realmSet$thumbnailAWSFolderPath(String value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.thumbnailAWSFolderPathColKey, row.getObjectKey());
                } else {
                    row.getTable().setString(this.columnInfo.thumbnailAWSFolderPathColKey, row.getObjectKey(), value);
                }
            }
        } else {
            // The normal branch writes through the bound row, while the construction branch writes
            // through the table by object key.
            proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.thumbnailAWSFolderPathColKey);
            } else {
                this.proxyState.row.setString(this.columnInfo.thumbnailAWSFolderPathColKey, value);
            }
        }
    }

    @Override
    public String realmGet$thumbnailLocalFilePath() {
        this.proxyState.realm.checkIfValid();
        // thumbnailLocalFilePath is read the same way as localFilePath, from its own cell.
        return this.proxyState.row.getString(this.columnInfo.thumbnailLocalFilePathColKey);
    }

    @Override
    public void realmSet$thumbnailLocalFilePath(String value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.thumbnailLocalFilePathColKey, row.getObjectKey());
                } else {
                    row.getTable().setString(this.columnInfo.thumbnailLocalFilePathColKey, row.getObjectKey(), value);
                }
            }
        } else {
            // Null and non-null values go to setNull and setString respectively.
            proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.thumbnailLocalFilePathColKey);
            } else {
                this.proxyState.row.setString(this.columnInfo.thumbnailLocalFilePathColKey, value);
            }
        }
    }

    @Override
    public Integer realmGet$numberOfPage() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.numberOfPageColKey)) {
            return null;
        }
        // The stored long is narrowed to int, so 300 reads back as 300, while a stored 2147483648
        // would read as -2147483648.
        return (int) this.proxyState.row.getLong(this.columnInfo.numberOfPageColKey);
    }

    /**
     * Null empties the cell, and an Integer is unboxed into a long before being written.
     */
    @Override
    public void realmSet$numberOfPage(Integer value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.numberOfPageColKey, row.getObjectKey());
                } else {
                    row.getTable().setLong(this.columnInfo.numberOfPageColKey, row.getObjectKey(), value);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.numberOfPageColKey);
            } else {
                this.proxyState.row.setLong(this.columnInfo.numberOfPageColKey, value);
            }
        }
    }

    @Override
    public Long realmGet$size() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.sizeColKey)) {
            return null;
        }
        // size, createdAt and updatedAt are returned as full Long values with no narrowing.
        return this.proxyState.row.getLong(this.columnInfo.sizeColKey);
    }

    /**
     * A Long goes into setLong unchanged, so the full 64-bit range, such as 5000000000, comes back
     * intact, and only the Integer fields narrow.
     */
    @Override
    public void realmSet$size(Long value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.sizeColKey, row.getObjectKey());
                } else {
                    row.getTable().setLong(this.columnInfo.sizeColKey, row.getObjectKey(), value);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.sizeColKey);
            } else {
                this.proxyState.row.setLong(this.columnInfo.sizeColKey, value);
            }
        }
    }

    @Override
    public Integer realmGet$duration() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.durationColKey)) {
            return null;
        }
        // duration narrows to int like numberOfPage, even though size, stored beside it, does not.
        return (int) this.proxyState.row.getLong(this.columnInfo.durationColKey);
    }

    /**
     * A null duration clears the cell, and a number is stored as a long.
     */
    @Override
    public void realmSet$duration(Integer value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.durationColKey, row.getObjectKey());
                } else {
                    row.getTable().setLong(this.columnInfo.durationColKey, row.getObjectKey(), value);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.durationColKey);
            } else {
                this.proxyState.row.setLong(this.columnInfo.durationColKey, value);
            }
        }
    }

    @Override
    public Long realmGet$createdAt() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.createdAtColKey)) {
            return null;
        }
        // Returned without narrowing, so a value beyond the int range, such as 10000000000, stays
        // intact.
        return this.proxyState.row.getLong(this.columnInfo.createdAtColKey);
    }

    /**
     * Null clears createdAt, and any Long is written as it is.
     */
    @Override
    public void realmSet$createdAt(Long value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.createdAtColKey, row.getObjectKey());
                } else {
                    row.getTable().setLong(this.columnInfo.createdAtColKey, row.getObjectKey(), value);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.createdAtColKey);
            } else {
                this.proxyState.row.setLong(this.columnInfo.createdAtColKey, value);
            }
        }
    }

    @Override
    public Long realmGet$updatedAt() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.updatedAtColKey)) {
            return null;
        }
        // updatedAt follows the same full-Long rules as createdAt.
        return this.proxyState.row.getLong(this.columnInfo.updatedAtColKey);
    }

    @Override
    public void realmSet$updatedAt(Long value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.updatedAtColKey, row.getObjectKey());
                } else {
                    row.getTable().setLong(this.columnInfo.updatedAtColKey, row.getObjectKey(), value);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.updatedAtColKey);
            } else {
                // The Long is unboxed for setLong, with the null case already handled above.
                this.proxyState.row.setLong(this.columnInfo.updatedAtColKey, value);
            }
        }
    }

    @Override
    public Boolean realmGet$isRecording() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.isRecordingColKey)) {
            return null;
        }
        // isRecording is a nullable boolean, so a null cell is reported as null rather than false.
        return this.proxyState.row.getBoolean(this.columnInfo.isRecordingColKey);
    }

    /**
     * Boolean.FALSE and null are distinct: false writes a false cell, and null writes a null cell.
     */
    @Override
    public void realmSet$isRecording(Boolean value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.isRecordingColKey, row.getObjectKey());
                } else {
                    row.getTable().setBoolean(this.columnInfo.isRecordingColKey, row.getObjectKey(), value);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.isRecordingColKey);
            } else {
                this.proxyState.row.setBoolean(this.columnInfo.isRecordingColKey, value);
            }
        }
    }

    @Override
    public String realmGet$about() {
        this.proxyState.realm.checkIfValid();
        // about is a nullable string, returned as stored.
        return this.proxyState.row.getString(this.columnInfo.aboutColKey);
    }

    @Override
    public void realmSet$about(String value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.aboutColKey, row.getObjectKey());
                } else {
                    row.getTable().setString(this.columnInfo.aboutColKey, row.getObjectKey(), value);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.aboutColKey);
            } else {
                // Non-null text replaces the cell, while null clears it above.
                this.proxyState.row.setString(this.columnInfo.aboutColKey, value);
            }
        }
    }

    /**
     * Returns a proxy for object inside realm. A live proxy already in this file comes back
     * unchanged, a source already in the cache yields its earlier proxy, and anything else becomes
     * a new row built from all 21 getters. Unlike AppConfigRORealmProxy, there is no update flag
     * and no lookup by id, so a miss always creates a row.
     */
    @SuppressWarnings("cast")
    public static com.elledor.sdk.db.model.AttachmentRO copyOrUpdate(Realm realm, AttachmentROColumnInfo columnInfo, com.elledor.sdk.db.model.AttachmentRO object, Map cache, Set flags) {
        // Frozen objects and objects that are not proxies fall through and are copied as new rows.
        // Only a live proxy can be returned unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            final ProxyState objProxyState = objProxy.realmGet$proxyState();
            if (objProxyState.realm != null) {
                // A live proxy from a realm on another thread is rejected before any copy is
                // attempted.
                if (objProxyState.realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy that already lives in this same file is returned as is, with no copy and
                // no cache entry.
                if (objProxyState.realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy made for it during this call tree. This
        // keeps one source from becoming two rows.
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) cache.get(object);
        if (realmObjectProxy != null) {
            return (com.elledor.sdk.db.model.AttachmentRO) realmObjectProxy;
        }

        // Looks the cache up once more before building a new row
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        com.elledor.sdk.db.model.AttachmentRO realmObject;
        if (cachedCopy != null) {
            realmObject = (com.elledor.sdk.db.model.AttachmentRO) cachedCopy;
        } else {
            // The builder collects every column value first and then creates the row in one step
            // at createNewObject.
            Table table = realm.getTable(com.elledor.sdk.db.model.AttachmentRO.class);
            // The flags passed in by the caller decide how the builder treats the columns it
            // writes.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.idColKey, object.realmGet$id());
            builder.addString(columnInfo.urlColKey, object.realmGet$url());
            builder.addInteger(columnInfo.chatroomIdColKey, object.realmGet$chatroomId());
            builder.addInteger(columnInfo.communityIdColKey, object.realmGet$communityId());
            builder.addString(columnInfo.nameColKey, object.realmGet$name());
            builder.addString(columnInfo.typeColKey, object.realmGet$type());
            // index, width and height reach addInteger as Integer values, and a null is handed to
            // the builder as it is.
            builder.addInteger(columnInfo.indexColKey, object.realmGet$index());
            builder.addInteger(columnInfo.widthColKey, object.realmGet$width());
            builder.addInteger(columnInfo.heightColKey, object.realmGet$height());
            builder.addString(columnInfo.awsFolderPathColKey, object.realmGet$awsFolderPath());
            builder.addString(columnInfo.localFilePathColKey, object.realmGet$localFilePath());
            builder.addString(columnInfo.thumbnailColKey, object.realmGet$thumbnail());
            builder.addString(columnInfo.thumbnailAWSFolderPathColKey, object.realmGet$thumbnailAWSFolderPath());
            builder.addString(columnInfo.thumbnailLocalFilePathColKey, object.realmGet$thumbnailLocalFilePath());
            builder.addInteger(columnInfo.numberOfPageColKey, object.realmGet$numberOfPage());
            // size is a Long but goes through the same addInteger call as the Integer fields.
            builder.addInteger(columnInfo.sizeColKey, object.realmGet$size());
            builder.addInteger(columnInfo.durationColKey, object.realmGet$duration());
            builder.addInteger(columnInfo.createdAtColKey, object.realmGet$createdAt());
            builder.addInteger(columnInfo.updatedAtColKey, object.realmGet$updatedAt());
            // isRecording may be null here, and it is passed on as a boxed Boolean.
            builder.addBoolean(columnInfo.isRecordingColKey, object.realmGet$isRecording());
            builder.addString(columnInfo.aboutColKey, object.realmGet$about());

            // The new row exists from this point on. Storing it in the cache right after ensures
            // later lookups for the same source return this proxy and do not insert again.
            realmObject = newProxyInstance(realm, builder.createNewObject());
            cache.put(object, realmObject);
        }
        return realmObject;
    }

    /**
     * Copies a managed object into an unmanaged one, reusing a copy already made for the same source.
     */
    public static com.elledor.sdk.db.model.AttachmentRO createDetachedCopy(com.elledor.sdk.db.model.AttachmentRO realmObject, int currentDepth, Map cache) {
        // A null source yields a null copy. currentDepth is an int, so only the null test can
        // actually make this branch return.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }

        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        com.elledor.sdk.db.model.AttachmentRO unmanagedObject = null;
        if (cachedObject != null) {
            // If the source was already copied at this depth or a shallower one, that earlier copy
            // is reused as is. If the cached copy was made deeper, it is refreshed below and its
            // recorded depth is lowered to the current one.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.elledor.sdk.db.model.AttachmentRO) cachedObject.object;
            } else {
                unmanagedObject = (com.elledor.sdk.db.model.AttachmentRO) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new com.elledor.sdk.db.model.AttachmentRO();
            // The copy is cached before its fields are filled, so any re-entry for the same source
            // while copying reaches the same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // These setters run on a plain AttachmentRO, so they write straight to its fields. Null is
        // copied through for every field, including url and type.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$url(realmObject.realmGet$url());
        unmanagedObject.realmSet$chatroomId(realmObject.realmGet$chatroomId());
        unmanagedObject.realmSet$communityId(realmObject.realmGet$communityId());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$index(realmObject.realmGet$index());
        unmanagedObject.realmSet$width(realmObject.realmGet$width());
        unmanagedObject.realmSet$height(realmObject.realmGet$height());
        unmanagedObject.realmSet$awsFolderPath(realmObject.realmGet$awsFolderPath());
        unmanagedObject.realmSet$localFilePath(realmObject.realmGet$localFilePath());
        unmanagedObject.realmSet$thumbnail(realmObject.realmGet$thumbnail());
        unmanagedObject.realmSet$thumbnailAWSFolderPath(realmObject.realmGet$thumbnailAWSFolderPath());
        unmanagedObject.realmSet$thumbnailLocalFilePath(realmObject.realmGet$thumbnailLocalFilePath());
        unmanagedObject.realmSet$numberOfPage(realmObject.realmGet$numberOfPage());
        unmanagedObject.realmSet$size(realmObject.realmGet$size());
        unmanagedObject.realmSet$duration(realmObject.realmGet$duration());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
        unmanagedObject.realmSet$isRecording(realmObject.realmGet$isRecording());
        unmanagedObject.realmSet$about(realmObject.realmGet$about());

        // The copy holds only values read from the row, so later changes to the stored row do not
        // reach it.
        return unmanagedObject;
    }

    /**
     * Creates an embedded row under the given parent and writes every field straight through the native table.
     */
    public static long insert(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, com.elledor.sdk.db.model.AttachmentRO object, Map cache) {
        // A live proxy that already belongs to this file is not inserted a second time. Its
        // existing object key is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().realm != null && objProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return objProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        // The native pointer of the AttachmentRO table is fetched once and reused by every native
        // set call below.
        long tableNativePtr = realm.getTable(com.elledor.sdk.db.model.AttachmentRO.class).nativeTableRefPtr;
        // Column keys come from the realm's schema rather than from the caller, so this path needs
        // only the realm and the parent's coordinates.
        AttachmentROColumnInfo columnInfo = (AttachmentROColumnInfo) realm.schema.getColumnInfo(com.elledor.sdk.db.model.AttachmentRO.class);
        // The new row is created as an embedded object under the given parent object and column,
        // so it has no life of its own apart from that parent.
        long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
        // The cache for insert maps a source to its object key rather than to a proxy, unlike
        // copyOrUpdate.
        cache.put(object, objKey);
        // Every native write passes false as its final argument. Each field is written one at a
        // time straight into the row just created.
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, object.realmGet$id(), false);
        // Here url and type go through the same null branch as the optional strings. The setter
        // checks that reject null for these two fields are not applied on this path.
        String url = object.realmGet$url();
        if (url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, objKey, false);
        }
        // chatroomId and communityId are primitive ints, so they are always written as numbers,
        // with no null branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.chatroomIdColKey, objKey, object.realmGet$chatroomId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.communityIdColKey, objKey, object.realmGet$communityId(), false);
        String name = object.realmGet$name();
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String type = object.realmGet$type();
        if (type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
        }
        // Boxed numeric fields are read as Number, so Integer and Long both widen through
        // longValue(). A null value is stored as a null cell, not as 0.
        Number index = object.realmGet$index();
        if (index != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, objKey, index.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.indexColKey, objKey, false);
        }
        Number width = object.realmGet$width();
        if (width != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.widthColKey, objKey, width.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.widthColKey, objKey, false);
        }
        Number height = object.realmGet$height();
        if (height != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.heightColKey, objKey, height.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.heightColKey, objKey, false);
        }
        String awsFolderPath = object.realmGet$awsFolderPath();
        if (awsFolderPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.awsFolderPathColKey, objKey, awsFolderPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.awsFolderPathColKey, objKey, false);
        }
        String localFilePath = object.realmGet$localFilePath();
        if (localFilePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localFilePathColKey, objKey, localFilePath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localFilePathColKey, objKey, false);
        }
        String thumbnail = object.realmGet$thumbnail();
        if (thumbnail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailColKey, objKey, thumbnail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailColKey, objKey, false);
        }
        String thumbnailAWSFolderPath = object.realmGet$thumbnailAWSFolderPath();
        if (thumbnailAWSFolderPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailAWSFolderPathColKey, objKey, thumbnailAWSFolderPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailAWSFolderPathColKey, objKey, false);
        }
        String thumbnailLocalFilePath = object.realmGet$thumbnailLocalFilePath();
        if (thumbnailLocalFilePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailLocalFilePathColKey, objKey, thumbnailLocalFilePath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailLocalFilePathColKey, objKey, false);
        }
        Number numberOfPage = object.realmGet$numberOfPage();
        if (numberOfPage != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numberOfPageColKey, objKey, numberOfPage.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numberOfPageColKey, objKey, false);
        }
        Number size = object.realmGet$size();
        if (size != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sizeColKey, objKey, size.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sizeColKey, objKey, false);
        }
        Number duration = object.realmGet$duration();
        if (duration != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, objKey, duration.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.durationColKey, objKey, false);
        }
        Number createdAt = object.realmGet$createdAt();
        if (createdAt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColKey, objKey, createdAt.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, objKey, false);
        }
        Number updatedAt = object.realmGet$updatedAt();
        if (updatedAt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColKey, objKey, updatedAt.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, objKey, false);
        }
        Boolean isRecording = object.realmGet$isRecording();
        if (isRecording != null) {
            // A non-null isRecording is unboxed to a primitive boolean for the native call.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRecordingColKey, objKey, isRecording, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isRecordingColKey, objKey, false);
        }
        String about = object.realmGet$about();
        if (about != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aboutColKey, objKey, about, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aboutColKey, objKey, false);
        }
        // The returned key belongs to the new embedded row, and it is the same value already
        // stored in the cache for object.
        return objKey;
    }

    /**
     * The column info, row and realm are handed to the constructor through the thread-local object
     * context, because the no-argument constructor cannot take them. The context is cleared right
     * after, so a later construction on this thread does not pick up stale values.
     */
    public static AttachmentRORealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false flag means default values are not accepted during this construction. The empty
        // list means no fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.elledor.sdk.db.model.AttachmentRO.class), false, Collections.emptyList());
        // Constructing the proxy triggers realm$injectObjectContext, which copies the values just
        // set into the new instance.
        AttachmentRORealmProxy obj = new AttachmentRORealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * update rebuilds every column from newObject and overwrites the existing embedded row in
     * place. Every field is written, including those left null.
     */
    public static void update(Realm realm, com.elledor.sdk.db.model.AttachmentRO newObject, com.elledor.sdk.db.model.AttachmentRO realmObject) {
        // An empty flag set is used, so no caller-supplied flags affect this update.
        Set flags = Collections.EMPTY_SET;
        // Column keys and the table are resolved from the realm's schema on every call, rather
        // than taken from the caller.
        AttachmentROColumnInfo columnInfo = (AttachmentROColumnInfo) realm.schema.getColumnInfo(com.elledor.sdk.db.model.AttachmentRO.class);
        Table table = realm.getTable(com.elledor.sdk.db.model.AttachmentRO.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // For example, if newObject has name null and width 40, the row ends up with an empty name
        // and a width of 40, whatever it held before.
        builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.urlColKey, newObject.realmGet$url());
        builder.addInteger(columnInfo.chatroomIdColKey, newObject.realmGet$chatroomId());
        builder.addInteger(columnInfo.communityIdColKey, newObject.realmGet$communityId());
        builder.addString(columnInfo.nameColKey, newObject.realmGet$name());
        builder.addString(columnInfo.typeColKey, newObject.realmGet$type());
        builder.addInteger(columnInfo.indexColKey, newObject.realmGet$index());
        builder.addInteger(columnInfo.widthColKey, newObject.realmGet$width());
        builder.addInteger(columnInfo.heightColKey, newObject.realmGet$height());
        builder.addString(columnInfo.awsFolderPathColKey, newObject.realmGet$awsFolderPath());
        builder.addString(columnInfo.localFilePathColKey, newObject.realmGet$localFilePath());
        builder.addString(columnInfo.thumbnailColKey, newObject.realmGet$thumbnail());
        builder.addString(columnInfo.thumbnailAWSFolderPathColKey, newObject.realmGet$thumbnailAWSFolderPath());
        builder.addString(columnInfo.thumbnailLocalFilePathColKey, newObject.realmGet$thumbnailLocalFilePath());
        builder.addInteger(columnInfo.numberOfPageColKey, newObject.realmGet$numberOfPage());
        builder.addInteger(columnInfo.sizeColKey, newObject.realmGet$size());
        builder.addInteger(columnInfo.durationColKey, newObject.realmGet$duration());
        builder.addInteger(columnInfo.createdAtColKey, newObject.realmGet$createdAt());
        builder.addInteger(columnInfo.updatedAtColKey, newObject.realmGet$updatedAt());
        builder.addBoolean(columnInfo.isRecordingColKey, newObject.realmGet$isRecording());
        builder.addString(columnInfo.aboutColKey, newObject.realmGet$about());
        // The target must be a proxy for an embedded row, because the builder writes into that
        // object instead of creating a new one.
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
    }

    @Override
    public String toString() {
        // An invalid proxy cannot be read, so it is described with a fixed text instead of
        // touching the row.
        if (!RealmObject.isValid(this)) {
            // Returns the fixed text before any getter runs, since every getter would first call
            // checkIfValid.
            return "Invalid object";
        }
        // For id 1, the text begins AttachmentRO = proxy[{id:1}, and it lists the fields in schema
        // order.
        StringBuilder stringBuilder = new StringBuilder("AttachmentRO = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chatroomId:");
        stringBuilder.append(realmGet$chatroomId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{communityId:");
        stringBuilder.append(realmGet$communityId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // Nullable fields print the word null explicitly. Required fields are appended directly
        // because the schema keeps them set.
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{index:");
        // The getter is called twice here, once for the test and once for the value, so each
        // nullable field is read from the row twice.
        stringBuilder.append(realmGet$index() != null ? realmGet$index() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{width:");
        stringBuilder.append(realmGet$width() != null ? realmGet$width() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{height:");
        stringBuilder.append(realmGet$height() != null ? realmGet$height() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{awsFolderPath:");
        stringBuilder.append(realmGet$awsFolderPath() != null ? realmGet$awsFolderPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localFilePath:");
        stringBuilder.append(realmGet$localFilePath() != null ? realmGet$localFilePath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnail:");
        stringBuilder.append(realmGet$thumbnail() != null ? realmGet$thumbnail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnailAWSFolderPath:");
        stringBuilder.append(realmGet$thumbnailAWSFolderPath() != null ? realmGet$thumbnailAWSFolderPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnailLocalFilePath:");
        stringBuilder.append(realmGet$thumbnailLocalFilePath() != null ? realmGet$thumbnailLocalFilePath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numberOfPage:");
        stringBuilder.append(realmGet$numberOfPage() != null ? realmGet$numberOfPage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{size:");
        stringBuilder.append(realmGet$size() != null ? realmGet$size() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:");
        stringBuilder.append(realmGet$duration() != null ? realmGet$duration() : "null");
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
        stringBuilder.append("{isRecording:");
        stringBuilder.append(realmGet$isRecording() != null ? realmGet$isRecording() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{about:");
        stringBuilder.append(realmGet$about() != null ? realmGet$about() : "null");
        stringBuilder.append("}");
        // Braced entries are joined by commas, and one closing bracket ends the list.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        // Identity returns true before any realm is touched, so this holds even for an invalid
        // proxy.
        if (this == o) return true;
        // The exact-class check means an unmanaged AttachmentRO is never equal to this proxy, even
        // with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        AttachmentRORealmProxy aAttachmentRO = (AttachmentRORealmProxy)o;

        // Both proxies must already be attached to a realm here. A proxy whose proxyState or realm
        // is still unset fails with a NullPointerException on these dereferences rather than
        // returning false.
        BaseRealm currentRealm = proxyState.realm;
        BaseRealm otherRealm = aAttachmentRO.proxyState.realm;
        String path = currentRealm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Either path may be null, and the ternary treats two nulls as a match instead of
        // throwing.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // A frozen snapshot and a live instance of the same file never compare equal.
        if (currentRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies for the same row seen at different read versions compare unequal, even when the
        // path, table and key all match.
        if (!currentRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aAttachmentRO.proxyState.row.getTable().getName();
        // Table names are compared with the same null-tolerant ternary as the paths.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key identifies the row only within one table, so it is compared last, after
        // path and table name already match.
        if (proxyState.row.getObjectKey() != aAttachmentRO.proxyState.row.getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // proxyState, its realm and its row are read without null checks, so hashCode also needs a
        // bound proxy.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long objKey = proxyState.row.getObjectKey();

        // Uses the same three inputs that equals compares: canonical path, table name and object
        // key. Two proxies that are equal therefore hash the same. Frozen state and version are
        // left out, so a frozen copy and a live copy of one row share a hash but are not equal.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into 32 bits by XOR-ing its high and low halves. For
        // example, key 0x1_00000002 gives 1 ^ 2 = 3. Keys that differ only in a way that cancels
        // out will collide, which hashCode allows.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }
}
