/*
 * Pool of reusable entries, guarded by the pool's own monitor. acquire creates the slot array on
 * first use and doubles it when every slot is in use. It then scans round-robin from cursor,
 * creating any missing entry, until one accepts tryAcquire. release lowers the count and resumes
 * the continuations the released entry hands back.
 */
package app.feed;

import java.util.Arrays;

import app.search.SearchExecutor;

import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public abstract class ObjectPool {
    /**
     * Index where the next acquire scan starts; it is reset to 0 once no entries are in use.
     */
    public int cursor;
    public PoolEntry[] slots;
    public int usedCount;

    public abstract PoolEntry createSlot();

    public abstract PoolEntry[] createSlotArray();

    public final PoolEntry acquire() {
        PoolEntry poolEntry;
        synchronized (this) {
            PoolEntry[] poolEntryArr2 = this.slots;
            if (poolEntryArr2 == null) {
                poolEntryArr2 = createSlotArray();
                this.slots = poolEntryArr2;
            } else if (this.usedCount >= poolEntryArr2.length) {
                // Doubling leaves the new half null, e.g. 4 slots all in use become 8 with slots 4
                // to 7 empty, so the scan creates fresh entries there.
                Object[] copyOf = Arrays.copyOf(poolEntryArr2, poolEntryArr2.length * 2);
                Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
                poolEntryArr2 = (PoolEntry[]) copyOf;
                this.slots = poolEntryArr2;
            }
            int i = this.cursor;
            do {
                poolEntry = poolEntryArr2[i];
                if (poolEntry == null) {
                    poolEntry = createSlot();
                    poolEntryArr2[i] = poolEntry;
                }
                i++;
                if (i >= poolEntryArr2.length) {
                    i = 0;
                }
            } while (!poolEntry.tryAcquire(this));
            // The next scan starts just past the acquired slot, wrapping to 0 at the end of the
            // array.
            this.cursor = i;
            this.usedCount++;
        }
        return poolEntry;
    }

    public final void release(PoolEntry poolEntry) {
        Continuation[] collectWaiters;
        synchronized (this) {
            int i = this.usedCount - 1;
            this.usedCount = i;
            if (i == 0) {
                this.cursor = 0;
            }
            // Waiters are taken under the lock but resumed after it is released, so resumed code
            // never runs while the pool's monitor is held.
            collectWaiters = poolEntry.collectWaiters(this);
        }
        for (Continuation continuation : collectWaiters) {
            if (continuation != null) {
                SearchExecutor searchExecutor = Dispatchers.Unconfined;
                continuation.resumeWith(Unit.INSTANCE);
            }
        }
    }
}
