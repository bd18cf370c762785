/*
 * Stand-in for Realm's RealmConfiguration (Realm's storage engine is a native library): names the
 * Realm path, its schema version and the generated mediator of its model classes.
 */
package io.realm;

import android.content.Context;

import io.realm.internal.RealmProxyMediator;

import java.io.File;

public class RealmConfiguration {
    public static final String DEFAULT_REALM_NAME = "default.realm";
    private static final String DEFAULT_MEDIATOR = "io.realm.DefaultRealmModuleMediator";

    public final String canonicalPath;
    private final long schemaVersion;
    private final RealmProxyMediator schemaMediator;

    RealmConfiguration(Builder builder) {
        this.canonicalPath = new File(builder.directory, builder.fileName).getAbsolutePath();
        this.schemaVersion = builder.schemaVersion;
        this.schemaMediator = createMediator();
    }

    // Realm finds the mediator generated for the default module by its name.
    private static RealmProxyMediator createMediator() {
        try {
            java.lang.reflect.Constructor<?> constructor = Class.forName(DEFAULT_MEDIATOR).getDeclaredConstructor();
            constructor.setAccessible(true);
            return (RealmProxyMediator) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new io.realm.exceptions.RealmException("Could not find " + DEFAULT_MEDIATOR, e);
        }
    }

    public String getPath() {
        return canonicalPath;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmProxyMediator getSchemaMediator() {
        return schemaMediator;
    }

    @Override
    public boolean equals(Object other) {
        // Only the path and the schema version are compared, and hashCode uses only the path;
        // Realm's RealmConfiguration also compares its other settings, such as the encryption key
        // and the migration.
        return other instanceof RealmConfiguration && ((RealmConfiguration) other).canonicalPath.equals(canonicalPath)
                && ((RealmConfiguration) other).schemaVersion == schemaVersion;
    }

    @Override
    public int hashCode() {
        return canonicalPath.hashCode();
    }

    public static class Builder {
        private File directory;
        private String fileName = DEFAULT_REALM_NAME;
        private long schemaVersion;

        Builder(Context context) {
            if (context == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            directory = context.getFilesDir();
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
