/*
 * Keeps only the capacity, fixed when the pool is constructed.
 */
package pools;

/** A pool of reusable instances, holding at most maxSize of them. */
public class Pool {
    public final int maxSize;

    public Pool(int maxSize) {
        this.maxSize = maxSize;
    }
}
