/*
 * Maps a realm class to one of two kinds.
 */
package io.realm;

public enum q0_2 {
    TYPED_REALM,
    DYNAMIC_REALM;

    public static q0_2 valueOf(Class<? extends BaseRealm> realmClass) {
        // The classes are compared by identity, so a subclass of either class is rejected.
        if (realmClass == Realm.class) {
            return TYPED_REALM;
        } else if (realmClass == DynamicRealm.class) {
            return DYNAMIC_REALM;
        } else {
            throw new IllegalArgumentException("The type of Realm class must be Realm or DynamicRealm.");
        }
    }
}
