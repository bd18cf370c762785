/* Stand-in for Realm's RealmObject: the base of stored model classes (Realm's engine is native). */
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Map;
import java.util.Set;

public abstract class RealmObject implements RealmModel {

    public static boolean isValid(RealmModel object) {
        if (object instanceof RealmObjectProxy) {
            ProxyState<?> proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
            return proxyState.realm != null && !proxyState.realm.isClosed() && proxyState.row != null
                    && proxyState.row.isValid();
        }
        return object != null;
    }

    public static boolean isManaged(RealmModel object) {
        return object instanceof RealmObjectProxy;
    }

    public static boolean isFrozen(RealmModel object) {
        return object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm.isFrozen();
    }

    // The object as read through its Realm's frozen copy, which any thread may read.
    @SuppressWarnings("unchecked")
    static <E extends RealmModel> E freeze(E object) {
        ProxyState<?> proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
        return (E) proxyState.realm.freeze().get((Class<E>) object.getClass().getSuperclass(), proxyState.row.getObjectKey());
    }

    public static void deleteFromRealm(RealmModel object) {
        if (!(object instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        ProxyState<?> proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
        if (proxyState.row == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        proxyState.realm.checkIfValid();
        Row row = proxyState.row;
        row.getTable().deleteRow(row.getObjectKey());
    }

    // The listener hears of each committed write that changed or deleted this object.
    public static <E extends RealmModel> void addChangeListener(E object, RealmChangeListener<E> listener) {
        if (!(object instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Cannot add listener from this unmanaged RealmObject (created outside of Realm)");
        }
        // A null listener is accepted here and fails only when a commit touches the object, while
        // Realm's addChangeListener rejects it at once with an IllegalArgumentException.
        ProxyState<?> proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
        BaseRealm realm = proxyState.realm;
        realm.checkIfValid();
        realm.checkLooper();
        String table = proxyState.row.getTable().getName();
        long key = proxyState.row.getObjectKey();
        realm.observers.add(new ObjectObserver<>(object, listener, table, key));
    }

    public static <E extends RealmModel> void removeChangeListener(E object, RealmChangeListener<E> listener) {
        // An unmanaged object is silently ignored here, while Realm throws an
        // IllegalArgumentException for it. Every ObjectObserver holding this listener is dropped,
        // whichever object it watches, while Realm removes the listener from the given object
        // only.
        if (object instanceof RealmObjectProxy) {
            BaseRealm realm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            for (BaseRealm.ChangeObserver observer : realm.observers) {
                if (observer instanceof ObjectObserver && ((ObjectObserver<?>) observer).listener == listener) {
                    realm.observers.remove(observer);
                }
            }
        }
    }

    // As Realm does, the stream lives on the object's Realm thread: it opens with the object as it
    // is (no change set), then tells of each committed write that changed it, naming the fields;
    // like Realm's default Rx factory, it hands out the frozen object, which any thread may read.
    public static <E extends RealmModel> io.reactivex.Observable<io.realm.rx.ObjectChange<E>> asChangesetObservable(E object) {
        if (!(object instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Cannot create Observables from unmanaged RealmObjects");
        }
        ProxyState<?> proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
        BaseRealm realm = proxyState.realm;
        realm.checkIfValid();
        io.reactivex.Scheduler scheduler = io.reactivex.android.schedulers.AndroidSchedulers.from(android.os.Looper.myLooper());
        io.realm.internal.Table table = proxyState.row.getTable();
        long key = proxyState.row.getObjectKey();
        return io.reactivex.Observable.<io.realm.rx.ObjectChange<E>>create(emitter -> {
            Object[][] seen = {table.rowValues(key)};
            BaseRealm.ChangeObserver observer = changes -> {
                Set<Long> keys = changes.get(table.getName());
                Object[] now = table.rowValues(key);
                if (keys != null && keys.contains(key) && now != null && seen[0] != null && !emitter.isDisposed()) {
                    String[] fields = table.changedColumns(seen[0], now);
                    seen[0] = now;
                    emitter.onNext(new io.realm.rx.ObjectChange<>(freeze(object), () -> fields));
                }
            };
            realm.observers.add(observer);
            emitter.setCancellable(() -> realm.observers.remove(observer));
            emitter.onNext(new io.realm.rx.ObjectChange<>(freeze(object), null));
        }).subscribeOn(scheduler).unsubscribeOn(scheduler);
    }

    @SuppressWarnings("unchecked")
    public final <E extends RealmObject> io.reactivex.Observable<io.realm.rx.ObjectChange<E>> asChangesetObservable() {
        return asChangesetObservable((E) this);
    }

    // As Realm does: the object now, then again after each committed write that changed it.
    @SuppressWarnings("unchecked")
    public final <E extends RealmObject> io.reactivex.Flowable<E> asFlowable() {
        return asChangesetObservable((E) this).map(change -> (E) change.getObject())
                .toFlowable(io.reactivex.BackpressureStrategy.LATEST);
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    private static final class ObjectObserver<E extends RealmModel> implements BaseRealm.ChangeObserver {
        final E object;
        final RealmChangeListener<E> listener;
        final String table;
        final long key;

        ObjectObserver(E object, RealmChangeListener<E> listener, String table, long key) {
            this.object = object;
            this.listener = listener;
            this.table = table;
            this.key = key;
        }

        @Override
        public void onCommit(Map<String, Set<Long>> changes) {
            Set<Long> keys = changes.get(table);
            if (keys != null && keys.contains(key)) {
                listener.onChange(object);
            }
        }
    }
}
