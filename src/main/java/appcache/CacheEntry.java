/*
 * Pairs a cached value with its creation time in wall-clock milliseconds.
 */
package appcache;

public final class CacheEntry {
  public Object value;
  public long createdAt = System.currentTimeMillis();

  public CacheEntry(Object value) {
    this.value = value;
  }
}
