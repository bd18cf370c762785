/* Stand-in for Realm's OrderedRealmCollectionChangeListener: told which rows of results changed. */
package io.realm;

public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
