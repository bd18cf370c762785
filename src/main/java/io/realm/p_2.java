/*
 * Turns the entry at an index of a native set into an object. a.G turns the index into a row key,
 * and the row is then fetched through b.
 */
package io.realm;

import io.realm.internal.OsSet;

import java.util.ArrayList;

public final class p_2 extends r1 {

    public final int d;
    public final Object e;

    public p_2(OsSet osSet, BaseRealm realm, Object classOrName, int kind) {
        super(osSet, realm);
        this.d = kind;
        // e must be a String when d is 0 and a Class for any other kind. Otherwise the casts in
        // a(int) throw ClassCastException.
        this.e = classOrName;
    }

    // Kind 0 resolves rows by class name, any other kind by model class.
    @Override
    public Object a(int index) {
        long rowKey;
        Object item;
        switch (d) {
            case 0:
                rowKey = a.G(index);
                item = (DynamicRealmObject) b.m(DynamicRealmObject.class, (String) e, rowKey);
                break;
            default:
                rowKey = a.G(index);
                item = b.j((Class) e, rowKey, new ArrayList<>());
                break;
        }
        return item;
    }
}
