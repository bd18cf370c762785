/* Stand-in for Realm's RealmChangeListener: told after a committed write changed what it watches. */
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
