/* Stand-in for Realm's internal Util (Realm's engine is native). */
package io.realm.internal;

import io.realm.RealmModel;

public class Util {
    private Util() {
    }

    @SuppressWarnings("unchecked")
    public static Class<? extends RealmModel> getOriginalModelClass(Class<? extends RealmModel> clazz) {
        Class<?> superclass = clazz.getSuperclass();
        if (RealmObjectProxy.class.isAssignableFrom(clazz) && superclass != null && !superclass.equals(Object.class)) {
            return (Class<? extends RealmModel>) superclass;
        }
        return clazz;
    }
}
