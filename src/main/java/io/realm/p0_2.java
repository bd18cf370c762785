/*
 * Tracks one held Realm together with two counters inherited from the parent class. e stores the
 * realm, sets a to 0 and increments b. a clears the realm and a, then decrements b. d reports
 * whether a realm is currently held.
 */
package io.realm;

import util.StringUtils;

/**
 * Reference counter for a Realm shared by all threads.
 */
public final class p0_2 extends r0_2 {
    public BaseRealm c;

    @Override
    public final void a() {
        // The path is read first because it is reachable only through c, which is cleared two
        // lines below.
        String path = this.c.c.c;
        a.set(null);
        this.c = null;
        if (b.decrementAndGet() < 0) {
            throw new IllegalStateException(StringUtils.concat("Global reference counter of Realm", path, " not be negative."));
        }
    }

    @Override
    public final void e(BaseRealm realm) {
        this.c = realm;
        a.set(0);
        b.incrementAndGet();
    }

    @Override
    public final BaseRealm b() {
        return c;
    }

    @Override
    public final int c() {
        return b.get();
    }

    @Override
    public final boolean d() {
        return c != null;
    }
}
