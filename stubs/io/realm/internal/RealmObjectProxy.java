/* Stand-in for Realm's RealmObjectProxy: what every generated proxy class implements (Realm's engine is native). */
package io.realm.internal;

import io.realm.ProxyState;

public interface RealmObjectProxy {
    void realm$injectObjectContext();

    ProxyState realmGet$proxyState();

    // A detached copy made at some depth, kept while one object graph is being copied.
    class CacheData<E> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
