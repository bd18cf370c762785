/*
 * Holds CohortRO elements behind a set whose storage is chosen at construction. Every Set and
 * RealmCollection call is forwarded to the field a. The no-argument and Collection constructors
 * build an unmanaged, HashSet-backed p1_2. The realm constructor wraps a native OsSet in n1_2,
 * using a g_2 picked by element class.
 */
package io.realm;

import com.elledor.sdk.db.model.CohortRO;

import io.realm.internal.OsSet;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;

import org.bson.types.Decimal128;
import org.bson.types.ObjectId;

public final class q1_2 implements Set, RealmCollection {

    public final o1 a;

    public q1_2() {
        a = new p1_2();
    }

    @SuppressWarnings("rawtypes")
    public q1_2(Collection c) {
        // Makes an unmanaged copy, so changes to c made afterwards do not reach this set.
        a = new p1_2(c);
    }

    public q1_2(BaseRealm realm, OsSet osSet) {
        // The element class is fixed to CohortRO, so only one outcome is possible. If it
        // implements RealmModel, the first branch runs. Otherwise the identity tests against the
        // library classes below all fail, and the constructor throws.
        if (RealmModel.class.isAssignableFrom(CohortRO.class)) {
            // Each branch gives g_2 its own kind number along with the realm, the native set and
            // the element class.
            a = new n1_2(new g_2(realm, osSet, CohortRO.class, 12));
        } else if (CohortRO.class == Date.class) {
            a = new n1_2(new g_2(realm, osSet, Date.class, 3));
        } else if (CohortRO.class == Decimal128.class) {
            a = new n1_2(new g_2(realm, osSet, Decimal128.class, 4));
        } else if (CohortRO.class == UUID.class) {
            a = new n1_2(new g_2(realm, osSet, UUID.class, 15));
        } else if (CohortRO.class == ObjectId.class) {
            a = new n1_2(new g_2(realm, osSet, ObjectId.class, 10));
        } else if (CohortRO.class == Number.class) {
            a = new n1_2(new g_2(realm, osSet, Number.class, 9));
        } else {
            throw new UnsupportedOperationException("getStrategy: missing class 'CohortRO'");
        }
    }

    /**
     * Delegates to a. When a is the unmanaged p1_2, this throws UnsupportedOperationException.
     */
    public OsSet a() {
        return a.a();
    }

    @Override
    public boolean t() {
        // Returns false for the unmanaged p1_2. In every other case it returns whatever the
        // managed wrapper reports.
        return a.t();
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
    public boolean isEmpty() {
        return a.isEmpty();
    }

    @Override
    public boolean contains(Object object) {
        return a.contains(object);
    }

    @Override
    public Object[] toArray() {
        return a.toArray();
    }

    @Override
    public Object[] toArray(Object[] array) {
        return a.toArray(array);
    }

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
