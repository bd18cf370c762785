/*
 * Implements an unmanaged set that keeps its elements in an in-memory HashSet. Every Set operation
 * is passed straight to the field a. t reports false, and a() throws, because no native OsSet
 * stands behind this set.
 */
package io.realm;

import io.realm.internal.OsSet;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

@SuppressWarnings("rawtypes")
public final class p1_2 extends o1 {

    /**
     * Raw HashSet, so objects of any type, including null, are accepted. Duplicates count once, by
     * equals and hashCode.
     */
    public final HashSet a;

    public p1_2() {
        a = new HashSet();
    }

    /**
     * Copies the elements of c, so later changes to c do not show up here. Duplicates in c
     * collapse to one entry, and a null c throws NullPointerException from addAll.
     */
    public p1_2(Collection c) {
        a = new HashSet();
        a.addAll(c);
    }

    @Override
    public boolean t() {
        return false;
    }

    @Override
    public OsSet a() {
        // Since t() returns false for this set, any caller asking it for a native set ends up
        // here.
        throw new UnsupportedOperationException("Unmanaged RealmSets do not have a representation in native code.");
    }

    @Override
    public boolean add(Object object) {
        return a.add(object);
    }

    @Override
    public boolean remove(Object object) {
        return a.remove(object);
    }

    @Override
    public int size() {
        return a.size();
    }

    @Override
    public void clear() {
        a.clear();
    }

    @Override
    public boolean contains(Object object) {
        return a.contains(object);
    }

    @Override
    public boolean isEmpty() {
        return a.isEmpty();
    }

    @Override
    public Object[] toArray() {
        return a.toArray();
    }

    @Override
    public Object[] toArray(Object[] array) {
        return a.toArray(array);
    }

    /**
     * Elements come back in HashSet hash order, not in the order they were added.
     */
    @Override
    public Iterator iterator() {
        return a.iterator();
    }

    @Override
    public boolean addAll(Collection collection) {
        return a.addAll(collection);
    }

    @Override
    public boolean containsAll(Collection collection) {
        return a.containsAll(collection);
    }

    @Override
    public boolean removeAll(Collection collection) {
        return a.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection collection) {
        return a.retainAll(collection);
    }

}
