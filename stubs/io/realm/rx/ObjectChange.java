/* Stand-in for Realm's rx ObjectChange: an object with the change set of the commit that changed it. */
package io.realm.rx;

import io.realm.ObjectChangeSet;
import io.realm.RealmModel;

public class ObjectChange<E extends RealmModel> {
    private final E object;
    private final ObjectChangeSet changeset;

    public ObjectChange(E object, ObjectChangeSet changeset) {
        this.object = object;
        this.changeset = changeset;
    }

    public E getObject() {
        return object;
    }

    public ObjectChangeSet getChangeset() {
        return changeset;
    }
}
