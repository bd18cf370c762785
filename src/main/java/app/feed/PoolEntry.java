/*
 * Entry contract for ObjectPool: claim by owner, and return waiters on release.
 */
package app.feed;

import kotlin.coroutines.Continuation;

public abstract class PoolEntry {
    public abstract Continuation[] collectWaiters(Object obj);

    public abstract boolean tryAcquire(Object obj);
}
