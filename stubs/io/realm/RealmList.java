/*
 * Stand-in for Realm's RealmList (Realm's storage engine is a native library): a list field of a
 * model; a plain list until its object is stored, then backed by the stored list column.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {
    private final List<E> unmanagedList;
    private final Class<E> clazz;
    private final OsList osList;
    final BaseRealm realm;

    public RealmList() {
        this.unmanagedList = new ArrayList<>();
        this.clazz = null;
        this.osList = null;
        this.realm = null;
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        this.unmanagedList = new ArrayList<>(Arrays.asList(objects));
        this.clazz = null;
        this.osList = null;
        this.realm = null;
    }

    public RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        this.unmanagedList = null;
        this.clazz = clazz;
        this.osList = osList;
        this.realm = realm;
    }

    OsList getOsList() {
        return osList;
    }

    public boolean isManaged() {
        return realm != null;
    }

    public boolean isValid() {
        return realm == null || (!realm.isClosed() && osList.isValid());
    }

    private boolean isModelList() {
        return RealmModel.class.isAssignableFrom(clazz);
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int location) {
        if (!isManaged()) {
            return unmanagedList.get(location);
        }
        realm.checkIfValid();
        if (isModelList()) {
            return (E) realm.get((Class<? extends RealmModel>) clazz, osList.getUncheckedRow(location).getObjectKey());
        }
        Object value = osList.getValue(location);
        // Only Integer elements are narrowed from the stored Long, so a Short or Byte list hands
        // back Long values; Realm's RealmList returns Short and Byte elements as their own types.
        if (value instanceof Long && clazz == Integer.class) {
            value = ((Long) value).intValue();
        }
        return (E) value;
    }

    @Override
    public int size() {
        if (!isManaged()) {
            return unmanagedList.size();
        }
        realm.checkIfValid();
        return (int) osList.size();
    }

    @Override
    public void add(int location, E element) {
        if (!isManaged()) {
            unmanagedList.add(location, element);
            return;
        }
        realm.checkIfValid();
        if (location < 0 || location > size()) {
            throw new IndexOutOfBoundsException("Invalid index " + location + ", size is " + size());
        }
        if (isModelList()) {
            if (isEmbedded()) {
                long key = osList.createAndAddEmbeddedObject(location);
                fillEmbedded(element, key);
            } else {
                osList.insertRow(location, key(copyToRealmIfNeeded(element)));
            }
        } else {
            osList.insertValue(location, element);
        }
        modCount++;
    }

    @Override
    public E set(int location, E element) {
        if (!isManaged()) {
            return unmanagedList.set(location, element);
        }
        realm.checkIfValid();
        E old = get(location);
        if (isModelList()) {
            if (isEmbedded()) {
                long key = osList.createAndSetEmbeddedObject(location);
                fillEmbedded(element, key);
            } else {
                osList.setRow(location, key(copyToRealmIfNeeded(element)));
            }
        } else {
            osList.setValue(location, element);
        }
        return old;
    }

    @Override
    public E remove(int location) {
        if (!isManaged()) {
            return unmanagedList.remove(location);
        }
        realm.checkIfValid();
        E old = get(location);
        osList.remove(location);
        modCount++;
        return old;
    }

    @Override
    public void clear() {
        if (!isManaged()) {
            unmanagedList.clear();
            return;
        }
        realm.checkIfValid();
        osList.removeAll();
        modCount++;
    }

    public RealmQuery<E> where() {
        if (!isManaged()) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        realm.checkIfValid();
        if (!isModelList()) {
            throw new UnsupportedOperationException("Queries on primitive lists are not yet supported");
        }
        final RealmList<E> list = this;
        return new RealmQuery<>(realm, clazz, osList.getTargetTable(), () -> {
            List<Long> keys = new ArrayList<>();
            for (int i = 0; i < list.osList.size(); i++) {
                keys.add(list.osList.getUncheckedRow(i).getObjectKey());
            }
            return keys;
        });
    }

    public boolean deleteAllFromRealm() {
        if (!isManaged()) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        realm.checkIfValid();
        boolean any = osList.size() > 0;
        osList.deleteAll();
        modCount++;
        return any;
    }

    public void deleteFromRealm(int location) {
        if (!isManaged()) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        realm.checkIfValid();
        osList.delete(location);
        modCount++;
    }

    public E first() {
        if (size() == 0) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return get(0);
    }

    public E last() {
        if (size() == 0) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return get(size() - 1);
    }

    public E last(E defaultValue) {
        return size() == 0 ? defaultValue : get(size() - 1);
    }

    public E first(E defaultValue) {
        return size() == 0 ? defaultValue : get(0);
    }

    private boolean isEmbedded() {
        return realm.configuration.getSchemaMediator().isEmbedded((Class<? extends RealmModel>) clazz);
    }

    private void fillEmbedded(E element, long key) {
        RealmModel managed = realm.get((Class<? extends RealmModel>) clazz, key);
        realm.configuration.getSchemaMediator().updateEmbeddedObject((Realm) realm, (RealmModel) element, managed,
                new HashMap<RealmModel, RealmObjectProxy>());
    }

    // An object that is not in this Realm yet is copied in first, as Realm does.
    private RealmModel copyToRealmIfNeeded(E element) {
        if (element == null) {
            throw new IllegalArgumentException("RealmList does not accept null values.");
        }
        RealmModel model = (RealmModel) element;
        if (model instanceof RealmObjectProxy && ((RealmObjectProxy) model).realmGet$proxyState().realm == realm) {
            return model;
        }
        Realm typedRealm = (Realm) realm;
        Class<? extends RealmModel> modelClass = io.realm.internal.Util.getOriginalModelClass(model.getClass());
        return realm.configuration.getSchemaMediator().hasPrimaryKey(modelClass)
                ? typedRealm.copyToRealmOrUpdate(model) : typedRealm.copyToRealm(model);
    }

    private static long key(RealmModel model) {
        return ((RealmObjectProxy) model).realmGet$proxyState().row.getObjectKey();
    }
}
