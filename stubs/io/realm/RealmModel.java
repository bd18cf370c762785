/* Stand-in for Realm's RealmModel: the marker of classes Realm stores (Realm's engine is native). */
package io.realm;

public interface RealmModel {
}
