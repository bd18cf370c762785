/* Stand-in for Realm's OsObjectStore: the stored schema version (Realm's engine is native). */
package io.realm.internal;

public class OsObjectStore {
    public static final long SCHEMA_NOT_VERSIONED = -1;

    private OsObjectStore() {
    }

    /**
     * Kept only in memory, never in a file.
     */
    public static long getSchemaVersion(OsSharedRealm sharedRealm) {
        return sharedRealm.schemaVersion;
    }

    public static void setSchemaVersion(OsSharedRealm sharedRealm, long schemaVersion) {
        sharedRealm.checkInWriteTransaction();
        sharedRealm.schemaVersion = schemaVersion;
    }
}
