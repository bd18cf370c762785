/* Stand-in for Realm's OsObjectSchemaInfo: the schema of one stored class (Realm's engine is native). */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

public class OsObjectSchemaInfo {
    /**
     * A key in the stub's Handles registry, not a native pointer as in Realm.
     */
    public final long nativePtr;
    final String className;
    final boolean embedded;
    final List<Property> properties = new ArrayList<>();

    public OsObjectSchemaInfo(String publicClassName, String className, boolean embedded) {
        this.className = className;
        this.embedded = embedded;
        this.nativePtr = Handles.register(this);
    }

    public static void addProperties(long nativePtr, long[] persistedProperties, long[] computedProperties) {
        OsObjectSchemaInfo info = Handles.get(nativePtr);
        for (long property : persistedProperties) {
            info.properties.add(Handles.get(property));
        }
        for (long property : computedProperties) {
            info.properties.add(Handles.get(property));
        }
    }

    public String getClassName() {
        return className;
    }

    public Property getProperty(String propertyName) {
        for (Property property : properties) {
            if (property.name.equals(propertyName)) {
                return property;
            }
        }
        throw new IllegalStateException("Property '" + propertyName + "' cannot be found in class " + className);
    }

    public static final class Builder {
        private final OsObjectSchemaInfo info;

        /**
         * persistedCount and computedCount are ignored and the list just grows, where Realm
         * allocates its property arrays from them.
         */
        public Builder(String className, boolean embedded, int persistedCount, int computedCount) {
            info = new OsObjectSchemaInfo("", className, embedded);
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isRequired) {
            info.properties.add(new Property(name, type, isPrimaryKey, isRequired, null, null));
            return this;
        }

        public Builder addPersistedValueListProperty(String name, RealmFieldType type, boolean isRequired) {
            info.properties.add(new Property(name, type, false, isRequired, null, null));
            return this;
        }

        public Builder addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName) {
            info.properties.add(new Property(name, type, false, false, linkedClassName, null));
            return this;
        }

        public Builder addComputedLinkProperty(String name, String targetClassName, String targetFieldName) {
            info.properties.add(new Property(name, RealmFieldType.LINKING_OBJECTS, false, false, targetClassName, targetFieldName));
            return this;
        }

        public OsObjectSchemaInfo build() {
            return info;
        }
    }
}
