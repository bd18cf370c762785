/*
 * Stand-in for Realm's RealmResults (Realm's storage engine is a native library): the live answer
 * of a query, looked up again whenever the Realm changed; listeners hear of committed changes.
 */
package io.realm;

import io.realm.internal.Table;
import io.realm.internal.TableQuery;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private final BaseRealm realm;
    private final Class<E> clazz;
    private final TableQuery query;
    private List<Long> keys;
    private long changeCount = -1;
    private final List<Object> listeners = new ArrayList<>();
    private BaseRealm.ChangeObserver observer;

    RealmResults(BaseRealm realm, Class<E> clazz, TableQuery query) {
        this.realm = realm;
        this.clazz = clazz;
        this.query = query;
    }

    // The objects of srcClass whose srcFieldName links to the row.
    static <E extends RealmModel> RealmResults<E> createBacklinkResults(BaseRealm realm, io.realm.internal.Row row, Class<E> srcClass, String srcFieldName) {
        final Table source = realm.schema.getTable(srcClass);
        final long column = source.getColumnKey(srcFieldName);
        final long key = row.getObjectKey();
        TableQuery query = new TableQuery(source, () -> {
            java.util.List<Long> keys = new ArrayList<>();
            for (Long candidate : source.getObjectKeys()) {
                io.realm.internal.UncheckedRow sourceRow = source.getUncheckedRow(candidate);
                boolean links = source.getColumnType(column) == RealmFieldType.OBJECT
                        ? !sourceRow.isNullLink(column) && sourceRow.getLink(column) == key
                        : linksInList(sourceRow.getModelList(column), key);
                if (links) {
                    keys.add(candidate);
                }
            }
            return keys;
        });
        return new RealmResults<>(realm, srcClass, query);
    }

    private static boolean linksInList(io.realm.internal.OsList list, long key) {
        for (int i = 0; i < list.size(); i++) {
            if (list.getUncheckedRow(i).getObjectKey() == key) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    static <E> E element(BaseRealm realm, Class<E> clazz, Table table, long key) {
        return (E) realm.get((Class<? extends RealmModel>) clazz, key);
    }

    private List<Long> keys() {
        realm.checkIfValid();
        long current = realm.sharedRealm.getChangeCount();
        if (keys == null || (current != changeCount && !realm.isFrozen())) {
            keys = query.find();
            changeCount = current;
        }
        return keys;
    }

    @Override
    public E get(int location) {
        return element(realm, clazz, query.getTable(), keys().get(location));
    }

    @Override
    public int size() {
        return keys().size();
    }

    // Walks the objects found when iteration began, even if the results change meanwhile.
    @Override
    public Iterator<E> iterator() {
        final List<Long> snapshot = new ArrayList<>(keys());
        return new Iterator<E>() {
            private int position;

            @Override
            public boolean hasNext() {
                return position < snapshot.size();
            }

            @Override
            public E next() {
                return element(realm, clazz, query.getTable(), snapshot.get(position++));
            }
        };
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public boolean isManaged() {
        return true;
    }

    public boolean isFrozen() {
        return realm.isFrozen();
    }

    /** These results as they are now, readable from any thread. */
    public RealmResults<E> freeze() {
        RealmResults<E> frozen = new RealmResults<>(realm.freeze(), clazz, query);
        frozen.keys = new ArrayList<>(keys());
        return frozen;
    }

    public E first() {
        if (size() == 0) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(0);
    }

    public E first(E defaultValue) {
        return size() == 0 ? defaultValue : get(0);
    }

    public E last() {
        if (size() == 0) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(size() - 1);
    }

    public E last(E defaultValue) {
        return size() == 0 ? defaultValue : get(size() - 1);
    }

    public RealmQuery<E> where() {
        realm.checkIfValid();
        // The new query runs over these results as they are when it runs, so it stays live too.
        return new RealmQuery<>(realm, clazz, query.getTable(), () -> new ArrayList<>(keys()));
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        realm.checkIfInTransaction("Changing Realm data can only be done from inside a transaction.");
        List<Long> found = new ArrayList<>(keys());
        for (Long key : found) {
            query.getTable().deleteRow(key);
        }
        return !found.isEmpty();
    }

    public void setBoolean(String fieldName, boolean value) {
        // The field's type is not checked here, unlike Realm, which throws
        // IllegalArgumentException when the field is not boolean; setInt below skips the same
        // check for integer fields.
        realm.checkIfValid();
        realm.checkIfInTransaction("Changing Realm data can only be done from inside a transaction.");
        long column = columnKey(fieldName);
        for (Long key : new ArrayList<>(keys())) {
            query.getTable().getUncheckedRow(key).setBoolean(column, value);
        }
    }

    public void setInt(String fieldName, int value) {
        realm.checkIfValid();
        realm.checkIfInTransaction("Changing Realm data can only be done from inside a transaction.");
        long column = columnKey(fieldName);
        for (Long key : new ArrayList<>(keys())) {
            query.getTable().getUncheckedRow(key).setLong(column, value);
        }
    }

    private long columnKey(String fieldName) {
        long column = query.getTable().getColumnKey(fieldName);
        if (column == Table.NO_MATCH) {
            throw new IllegalArgumentException("Field '" + fieldName + "' could not be found in class '" + query.getTable().getClassName() + "'");
        }
        return column;
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        addListener(listener);
    }

    private void addListener(Object listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        realm.checkIfValid();
        realm.checkLooper();
        listeners.add(listener);
        if (observer == null) {
            final List<Long> seen = new ArrayList<>(keys());
            observer = changes -> onCommit(seen, changes);
            realm.observers.add(observer);
        }
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        // A null listener is quietly ignored here, unlike Realm, which throws
        // IllegalArgumentException("Listener should not be null").
        listeners.remove(listener);
    }

    // As Realm does, the stream lives on this Realm's thread whatever thread subscribes: it opens
    // with the results as they are (INITIAL), then tells of each committed change (UPDATE); like
    // Realm's default Rx factory, it hands out frozen results, which any thread may read.
    public io.reactivex.Observable<io.realm.rx.CollectionChange<RealmResults<E>>> asChangesetObservable() {
        realm.checkIfValid();
        io.reactivex.Scheduler scheduler = io.reactivex.android.schedulers.AndroidSchedulers.from(android.os.Looper.myLooper());
        return io.reactivex.Observable.<io.realm.rx.CollectionChange<RealmResults<E>>>create(emitter -> {
            OrderedRealmCollectionChangeListener<RealmResults<E>> listener = (results, changeSet) -> {
                if (!emitter.isDisposed()) {
                    emitter.onNext(new io.realm.rx.CollectionChange<>(results.freeze(), changeSet));
                }
            };
            addChangeListener(listener);
            emitter.setCancellable(() -> removeChangeListener(listener));
            emitter.onNext(new io.realm.rx.CollectionChange<>(freeze(), new ChangeSet(Collections.<Integer>emptyList(),
                    Collections.<Integer>emptyList(), Collections.<Integer>emptyList(), OrderedCollectionChangeSet.State.INITIAL)));
        }).subscribeOn(scheduler).unsubscribeOn(scheduler);
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        realm.observers.remove(observer);
        observer = null;
    }

    // Compares the rows found before and after the commit: removed, added and modified positions.
    @SuppressWarnings("unchecked")
    private void onCommit(List<Long> seen, Map<String, Set<Long>> changes) {
        // Only changed rows of this table count as modifications here, whereas Realm also reports
        // a row as changed when an object it links to has changed.
        List<Long> now = new ArrayList<>(keys());
        Set<Long> modified = changes.containsKey(query.getTable().getName())
                ? changes.get(query.getTable().getName()) : Collections.<Long>emptySet();
        List<Integer> deletions = new ArrayList<>();
        List<Integer> insertions = new ArrayList<>();
        List<Integer> modifications = new ArrayList<>();
        Set<Long> nowSet = new HashSet<>(now);
        Set<Long> seenSet = new HashSet<>(seen);
        for (int i = 0; i < seen.size(); i++) {
            if (!nowSet.contains(seen.get(i))) {
                deletions.add(i);
            }
        }
        for (int i = 0; i < now.size(); i++) {
            if (!seenSet.contains(now.get(i))) {
                insertions.add(i);
            } else if (modified.contains(now.get(i))) {
                modifications.add(i);
            }
        }
        seen.clear();
        seen.addAll(now);
        if (deletions.isEmpty() && insertions.isEmpty() && modifications.isEmpty()) {
            return;
        }
        ChangeSet changeSet = new ChangeSet(deletions, insertions, modifications, OrderedCollectionChangeSet.State.UPDATE);
        for (Object listener : new ArrayList<>(listeners)) {
            if (listener instanceof RealmChangeListener) {
                ((RealmChangeListener<RealmResults<E>>) listener).onChange(this);
            } else {
                ((OrderedRealmCollectionChangeListener<RealmResults<E>>) listener).onChange(this, changeSet);
            }
        }
    }

    private static final class ChangeSet implements OrderedCollectionChangeSet {
        private final int[] deletions;
        private final int[] insertions;
        private final int[] changes;
        private final State state;

        ChangeSet(List<Integer> deletions, List<Integer> insertions, List<Integer> changes, State state) {
            this.state = state;
            this.deletions = toArray(deletions);
            this.insertions = toArray(insertions);
            this.changes = toArray(changes);
        }

        private static int[] toArray(List<Integer> values) {
            int[] array = new int[values.size()];
            for (int i = 0; i < array.length; i++) {
                array[i] = values.get(i);
            }
            return array;
        }

        @Override
        public int[] getDeletions() {
            return deletions;
        }

        @Override
        public int[] getInsertions() {
            return insertions;
        }

        @Override
        public int[] getChanges() {
            return changes;
        }

        @Override
        public Throwable getError() {
            return null;
        }

        @Override
        public State getState() {
            return state;
        }
    }
}
