/*
 * Stand-in for Realm's BaseRealm (Realm's storage engine is a native library): one thread's view of
 * a Realm path. Committed writes are announced to its listeners through the thread's Looper.
 */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.io.Closeable;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseRealm implements Closeable {
    static volatile Context applicationContext;

    public static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<RealmObjectContext>() {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    };

    // Told after each committed write, on the Realm's own thread.
    interface ChangeObserver {
        void onCommit(Map<String, Set<Long>> changes);
    }

    public final long threadId;
    public final RealmConfiguration configuration;
    public OsSharedRealm sharedRealm;
    public final RealmSchema schema;
    final List<ChangeObserver> observers = new CopyOnWriteArrayList<>();
    private final Handler handler;
    private final OsSharedRealm.CommitObserver commitObserver;
    private boolean closed;
    // A frozen Realm is read from any thread and hears of no commits.
    private final boolean frozen;

    BaseRealm(RealmConfiguration configuration, boolean frozen) {
        this.threadId = Thread.currentThread().getId();
        this.configuration = configuration;
        this.frozen = frozen;
        this.sharedRealm = OsSharedRealm.getInstance(configuration.getPath());
        this.schema = new RealmSchema(this);
        Looper looper = frozen ? null : Looper.myLooper();
        this.handler = looper == null ? null : new Handler(looper);
        // Only the listeners present at the commit hear of it.
        this.commitObserver = changes -> {
            if (handler != null) {
                List<ChangeObserver> present = new java.util.ArrayList<>(observers);
                handler.post(() -> deliver(present, changes));
            }
        };
        if (!frozen) {
            sharedRealm.addCommitObserver(commitObserver);
        }
    }

    /** The frozen copy of this Realm, as Realm's Rx streams hand their results out. */
    abstract BaseRealm freeze();

    private void deliver(List<ChangeObserver> present, Map<String, Set<Long>> changes) {
        if (closed) {
            return;
        }
        for (ChangeObserver observer : present) {
            if (observers.contains(observer)) {
                observer.onCommit(changes);
            }
        }
    }

    void checkLooper() {
        if (handler == null) {
            throw new IllegalStateException("Realm cannot be automatically updated on a thread without a looper.");
        }
    }

    public void checkIfValid() {
        if (closed || sharedRealm.isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (!frozen && threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    void checkIfInTransaction(String errorMessage) {
        if (!sharedRealm.isInTransaction()) {
            throw new IllegalStateException(errorMessage);
        }
    }

    public boolean isFrozen() {
        return frozen;
    }

    public boolean isClosed() {
        return closed;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public void beginTransaction() {
        checkIfValid();
        sharedRealm.beginTransaction();
    }

    public void commitTransaction() {
        checkIfValid();
        sharedRealm.commitTransaction();
    }

    public void cancelTransaction() {
        checkIfValid();
        sharedRealm.cancelTransaction();
    }

    public boolean isInTransaction() {
        checkIfValid();
        return sharedRealm.isInTransaction();
    }

    public void deleteAll() {
        checkIfValid();
        for (String name : sharedRealm.getTablesNames()) {
            sharedRealm.getTable(name).clear();
        }
    }

    // Builds the proxy of one stored object.
    <E extends RealmModel> E get(Class<E> clazz, long objectKey, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = schema.getTable(clazz);
        UncheckedRow row = table.getUncheckedRow(objectKey);
        return clazz.cast(configuration.getSchemaMediator().newInstance(clazz, this, row,
                schema.getColumnInfo(clazz), acceptDefaultValue, excludeFields));
    }

    <E extends RealmModel> E get(Class<E> clazz, long objectKey) {
        return get(clazz, objectKey, false, Collections.<String>emptyList());
    }

    // Called by Realm's instance cache when the last reference on this thread is closed.
    void doClose() {
        if (closed) {
            return;
        }
        if (sharedRealm.isInTransaction()) {
            sharedRealm.cancelTransaction();
        }
        closed = true;
        observers.clear();
        // The shared Realm stays open here and sharedRealm keeps its value, while Realm's own
        // doClose closes it and sets the field to null.
        sharedRealm.removeCommitObserver(commitObserver);
    }

    // Filled just before a proxy is constructed; the proxy reads it while binding itself.
    public static final class RealmObjectContext {
        public BaseRealm realm;
        public Row row;
        public ColumnInfo columnInfo;
        public boolean acceptDefaultValue;
        public List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }

        public void clear() {
            realm = null;
            row = null;
            columnInfo = null;
            acceptDefaultValue = false;
            excludeFields = null;
        }
    }
}
