/*
 * Stand-in for Realm (Realm's storage engine is a native library): the typed Realm of one thread,
 * keeping the model classes of the generated DefaultRealmModuleMediator in memory tables.
 */
package io.realm;

import android.content.Context;

import io.realm.internal.OsObjectStore;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Realm extends BaseRealm {
    private static final Map<String, Map<Long, Realm>> instances = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;
    private int references;

    private Realm frozenCopy;

    private Realm(RealmConfiguration configuration) {
        this(configuration, false);
    }

    private Realm(RealmConfiguration configuration, boolean frozen) {
        super(configuration, frozen);
        RealmProxyMediator mediator = configuration.getSchemaMediator();
        synchronized (Realm.class) {
            sharedRealm.updateSchema(mediator.getExpectedObjectSchemaInfoMap().values());
            if (OsObjectStore.getSchemaVersion(sharedRealm) == OsObjectStore.SCHEMA_NOT_VERSIONED) {
                sharedRealm.beginTransaction();
                OsObjectStore.setSchemaVersion(sharedRealm, configuration.getSchemaVersion());
                sharedRealm.commitTransaction();
            }
        }
    }

    @Override
    synchronized Realm freeze() {
        // Here the first frozen copy is kept and handed back by every later call, and the method
        // is package-private; Realm's public freeze() returns a Realm frozen at the version
        // current when it is called.
        if (frozenCopy == null) {
            frozenCopy = isFrozen() ? this : new Realm(configuration, true);
        }
        return frozenCopy;
    }

    public static synchronized void init(Context context) {
        // A null context fails here with a NullPointerException from getApplicationContext, while
        // Realm's init rejects it with an IllegalArgumentException.
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext();
            defaultConfiguration = new RealmConfiguration.Builder(applicationContext).build();
        }
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    // One instance per thread and path, counted; each getInstance needs its own close().
    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        // A null configuration fails here with a NullPointerException, while Realm's getInstance
        // throws an IllegalArgumentException for it.
        Map<Long, Realm> byThread = instances.get(configuration.getPath());
        if (byThread == null) {
            byThread = new HashMap<>();
            instances.put(configuration.getPath(), byThread);
        }
        long thread = Thread.currentThread().getId();
        Realm realm = byThread.get(thread);
        if (realm == null) {
            realm = new Realm(configuration);
            byThread.put(thread, realm);
        }
        realm.references++;
        return realm;
    }

    // Fails while an instance of the path is still open, as with a real Realm file.
    public static synchronized boolean deleteRealm(RealmConfiguration configuration) {
        Map<Long, Realm> byThread = instances.get(configuration.getPath());
        if (byThread != null && !byThread.isEmpty()) {
            throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. Remember to close() all the instances of the Realm before deleting its file: " + configuration.getPath());
        }
        return OsSharedRealm.delete(configuration.getPath());
    }

    /** Every instance reads the one in-memory store, so it is always up to date. */
    public void refresh() {
    }

    @Override
    public void close() {
        synchronized (Realm.class) {
            if (threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException("Realm access from incorrect thread. Realm instance can only be closed on the thread it was created.");
            }
            if (isClosed()) {
                return;
            }
            if (--references == 0) {
                instances.get(configuration.getPath()).remove(threadId);
                doClose();
            }
        }
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        return schema.getTable(clazz);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw new io.realm.exceptions.RealmException("Transaction failed", e);
        }
    }

    // A new embedded object in the given property of a stored parent object.
    public <E extends RealmModel> E createEmbeddedObject(Class<E> clazz, RealmModel parentObject, String parentProperty) {
        checkIfValid();
        checkIfInTransaction("Cannot create object outside of a write transaction.");
        io.realm.internal.Row parentRow = ((RealmObjectProxy) parentObject).realmGet$proxyState().row;
        long column = parentRow.getColumnKey(parentProperty);
        if (column == Table.NO_MATCH) {
            throw new IllegalArgumentException("Field '" + parentProperty + "' does not exist on parent object.");
        }
        long objectKey = parentRow.createEmbeddedObject(column, parentRow.getColumnType(column));
        return get(clazz, objectKey, true, new ArrayList<String>());
    }

    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        checkIfValid();
        checkIfInTransaction("Changing Realm data can only be done from inside a transaction.");
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        return copyOrUpdate(object, false, flags);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkIfValid();
        checkIfInTransaction("Changing Realm data can only be done from inside a transaction.");
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        Class<? extends RealmModel> clazz = io.realm.internal.Util.getOriginalModelClass(object.getClass());
        if (!configuration.getSchemaMediator().hasPrimaryKey(clazz)) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz.toString());
        }
        return copyOrUpdate(object, true, flags);
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmModel> E copyOrUpdate(E object, boolean update, ImportFlag... flags) {
        Set<ImportFlag> flagSet = new HashSet<>(Arrays.asList(flags));
        return (E) configuration.getSchemaMediator().copyOrUpdate(this, object, update, new HashMap<RealmModel, RealmObjectProxy>(), flagSet);
    }

    // Stores the object, overwriting the stored object with the same primary key.
    public void insertOrUpdate(RealmModel object) {
        checkIfValid();
        checkIfInTransaction("Changing Realm data can only be done from inside a transaction.");
        if (object == null) {
            throw new IllegalArgumentException("Null object cannot be inserted into Realm.");
        }
        Class<? extends RealmModel> clazz = io.realm.internal.Util.getOriginalModelClass(object.getClass());
        copyOrUpdate(object, configuration.getSchemaMediator().hasPrimaryKey(clazz));
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkIfValid();
        checkIfInTransaction("Changing Realm data can only be done from inside a transaction.");
        if (objects == null) {
            throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        }
        for (RealmModel object : objects) {
            insertOrUpdate(object);
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkIfValid();
        // An unmanaged object passes this check, because RealmObject.isValid is true for any
        // non-null unmanaged object, and it goes on to createDetachedCopy; Realm's copyFromRealm
        // rejects unmanaged objects with an IllegalArgumentException.
        if (!RealmObject.isValid(realmObject)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return (E) configuration.getSchemaMediator().createDetachedCopy(realmObject, new HashMap<>());
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
