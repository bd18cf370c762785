/*
 * Stand-in for Realm's RealmSet (Realm's storage engine is a native library): a set field of a
 * model; a plain set until its object is stored, then backed by the stored set column.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class RealmSet<E> extends AbstractSet<E> {
    private final Set<E> unmanagedSet;
    private final BaseRealm realm;
    private final OsList osList;
    private final Class<E> clazz;

    public RealmSet() {
        this.unmanagedSet = new LinkedHashSet<>();
        this.realm = null;
        this.osList = null;
        this.clazz = null;
    }

    public RealmSet(Collection<E> collection) {
        this.unmanagedSet = new LinkedHashSet<>(collection);
        this.realm = null;
        this.osList = null;
        this.clazz = null;
    }

    public RealmSet(BaseRealm realm, OsList osList, Class<E> clazz) {
        this.unmanagedSet = null;
        this.realm = realm;
        this.osList = osList;
        this.clazz = clazz;
    }

    public boolean isManaged() {
        return realm != null;
    }

    @SuppressWarnings("unchecked")
    private List<E> elements() {
        List<E> elements = new ArrayList<>();
        for (int i = 0; i < osList.size(); i++) {
            elements.add((E) realm.get((Class<? extends RealmModel>) clazz, osList.getUncheckedRow(i).getObjectKey()));
        }
        return elements;
    }

    @Override
    public Iterator<E> iterator() {
        if (!isManaged()) {
            return unmanagedSet.iterator();
        }
        realm.checkIfValid();
        return elements().iterator();
    }

    @Override
    public int size() {
        if (!isManaged()) {
            return unmanagedSet.size();
        }
        realm.checkIfValid();
        return (int) osList.size();
    }

    @Override
    public boolean add(E element) {
        if (!isManaged()) {
            return unmanagedSet.add(element);
        }
        realm.checkIfValid();
        // Managed elements are taken as model objects only; Realm's managed RealmSet also holds
        // strings, numbers and other primitive values.
        RealmModel model = (RealmModel) element;
        if (!(model instanceof RealmObjectProxy) || ((RealmObjectProxy) model).realmGet$proxyState().realm != realm) {
            model = ((Realm) realm).copyToRealm(model);
        }
        long key = ((RealmObjectProxy) model).realmGet$proxyState().row.getObjectKey();
        for (int i = 0; i < osList.size(); i++) {
            if (osList.getUncheckedRow(i).getObjectKey() == key) {
                return false;
            }
        }
        osList.addRow(key);
        return true;
    }

    @Override
    public void clear() {
        if (!isManaged()) {
            unmanagedSet.clear();
            return;
        }
        realm.checkIfValid();
        osList.removeAll();
    }
}
