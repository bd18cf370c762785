/*
 * Abstract holder for a BaseRealm with a thread-local slot and an atomic reference count;
 * subclasses define how the realm is set, read, counted and closed.
 */
package io.realm;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class RealmContext {
    public final ThreadLocal localContext = new ThreadLocal<>();
    public AtomicInteger refCount = new AtomicInteger(0);

    abstract public void setRealm(BaseRealm value);

    abstract public int getRefCount();
    
    abstract public BaseRealm getRealm();
    
    abstract public boolean isClosed();

    public abstract void close();
}
