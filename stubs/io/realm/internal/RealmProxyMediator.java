/*
 * Stand-in for Realm's RealmProxyMediator: the generated class that maps each model class to its
 * proxy (Realm's engine is native). Holds the members that DefaultRealmModuleMediator fills in.
 */
package io.realm.internal;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.exceptions.RealmException;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class RealmProxyMediator {
    public abstract Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap();

    public abstract ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo osSchemaInfo);

    public abstract String getSimpleClassNameImpl(Class<? extends RealmModel> clazz);

    public abstract Class<? extends RealmModel> getClazzImpl(String className);

    public abstract boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz);

    public abstract RealmModel newInstance(Class clazz, Object baseRealm, Row row, ColumnInfo columnInfo,
                                           boolean acceptDefaultValue, List excludeFields);

    public abstract Set<Class<? extends RealmModel>> getModelClasses();

    public abstract RealmModel copyOrUpdate(Realm realm, RealmModel object, boolean update, Map cache, Set flags);

    public abstract long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache);

    public abstract void insert(Realm realm, Collection<? extends RealmModel> objects);

    public abstract RealmModel createDetachedCopy(RealmModel realmObject, Map cache);

    public abstract boolean isEmbedded(Class<? extends RealmModel> clazz);

    public abstract void updateEmbeddedObject(Realm realm, RealmModel unmanagedObject, RealmModel managedObject,
                                              Map<RealmModel, RealmObjectProxy> cache);

    public boolean transformerApplied() {
        return false;
    }

    // A proxy's class extends the model class, so both name the same stored class.
    public String getSimpleClassName(Class<? extends RealmModel> clazz) {
        return getSimpleClassNameImpl(Util.getOriginalModelClass(clazz));
    }

    public boolean hasPrimaryKey(Class<? extends RealmModel> clazz) {
        return hasPrimaryKeyImpl(clazz);
    }

    protected static RealmException getMissingProxyClassException(Class<? extends RealmModel> clazz) {
        return new RealmException(String.format("%s is not part of the schema for this Realm.", clazz.toString()));
    }

    protected static RealmException getNotEmbeddedClassException(String className) {
        return new RealmException(String.format("'%s' is not an embedded class.", className));
    }
}
