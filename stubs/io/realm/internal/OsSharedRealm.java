/*
 * Stand-in for Realm's OsSharedRealm (Realm's storage engine is a native library): the in-memory
 * store of one Realm file path, shared by every Realm instance opened on that path. One write
 * transaction at a time; a cancelled one is undone, a committed one is announced to observers.
 */
package io.realm.internal;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

public final class OsSharedRealm {
    private static final Map<String, OsSharedRealm> stores = new HashMap<>();

    public interface CommitObserver {
        void onCommit(Map<String, Set<Long>> changes);
    }

    final String path;
    final LinkedHashMap<String, Table> tables = new LinkedHashMap<>();
    final Set<Table> touched = new LinkedHashSet<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private Map<String, Set<Long>> pending = new HashMap<>();
    private final List<CommitObserver> observers = new CopyOnWriteArrayList<>();
    private long version;
    private long changeCount;
    long schemaVersion = -1;
    private boolean closed;

    private OsSharedRealm(String path) {
        this.path = path;
    }

    /**
     * Every caller on one path gets the same object, while Realm opens a separate native shared
     * Realm for each instance; nothing is written to disk.
     */
    public static synchronized OsSharedRealm getInstance(String path) {
        OsSharedRealm store = stores.get(path);
        if (store == null) {
            store = new OsSharedRealm(path);
            stores.put(path, store);
        }
        return store;
    }

    // Drops the store of a path, as deleting the Realm file would.
    public static synchronized boolean delete(String path) {
        OsSharedRealm store = stores.remove(path);
        if (store != null) {
            store.closed = true;
        }
        return store != null;
    }

    public String getPath() {
        return path;
    }

    public synchronized void updateSchema(Collection<OsObjectSchemaInfo> schemas) {
        for (OsObjectSchemaInfo info : schemas) {
            String name = Table.getTableNameForClass(info.className);
            if (!tables.containsKey(name)) {
                tables.put(name, new Table(this, info));
            }
        }
    }

    public OsSchemaInfo getSchemaInfo() {
        List<OsObjectSchemaInfo> schemas = new java.util.ArrayList<>();
        for (Table table : tables.values()) {
            schemas.add(table.schema);
        }
        return new OsSchemaInfo(schemas);
    }

    public Table getTable(String name) {
        Table table = tables.get(name);
        if (table == null) {
            throw new IllegalArgumentException("Table " + name + " does not exist in this Realm.");
        }
        return table;
    }

    public String[] getTablesNames() {
        return tables.keySet().toArray(new String[0]);
    }

    public boolean isClosed() {
        return closed;
    }

    public VersionID getVersionID() {
        return new VersionID(version);
    }

    public void addCommitObserver(CommitObserver observer) {
        observers.add(observer);
    }

    public void removeCommitObserver(CommitObserver observer) {
        observers.remove(observer);
    }

    public void beginTransaction() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        writeLock.lock();
        pending = new HashMap<>();
    }

    public void commitTransaction() {
        checkInWriteTransaction();
        for (Table table : touched) {
            table.commit();
        }
        touched.clear();
        Map<String, Set<Long>> changes = pending;
        pending = new HashMap<>();
        version++;
        writeLock.unlock();
        // Observers run synchronously on the committing thread after the lock is released, whereas
        // Realm delivers changes to other threads through their loopers.
        if (!changes.isEmpty()) {
            for (CommitObserver observer : observers) {
                observer.onCommit(changes);
            }
        }
    }

    public void cancelTransaction() {
        checkInWriteTransaction();
        for (Table table : touched) {
            table.rollback();
        }
        changeCount++;
        touched.clear();
        pending = new HashMap<>();
        writeLock.unlock();
    }

    public boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void checkInWriteTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    // Goes up with every change, committed or not, so results know when to look again.
    public long getChangeCount() {
        return changeCount;
    }

    void changed(Table table, long objectKey) {
        changeCount++;
        Set<Long> keys = pending.get(table.getName());
        if (keys == null) {
            keys = new HashSet<>();
            pending.put(table.getName(), keys);
        }
        keys.add(objectKey);
    }

    /**
     * Carries only a commit counter; Realm's VersionID also has an index.
     */
    public static final class VersionID {
        public final long version;

        VersionID(long version) {
            this.version = version;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof VersionID && ((VersionID) other).version == version;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(version);
        }
    }
}
