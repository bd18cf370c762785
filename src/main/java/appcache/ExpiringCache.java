/*
 * Holds an untyped entry map plus an expiry length in milliseconds.
 */
package appcache;

import java.util.HashMap;

public final class ExpiringCache {

  public HashMap entries = new HashMap<>();
  // one hour
  public long expiryMillis = 3600000L;
}
