/* Stand-in for an obfuscated library class (navigation / kotlin-reflect internals) that only SyncTaskRunner's unused kinds name; members called only. */
package ns;

public class l_2 { public static Object z(Object finder, Object classId) { return null; } }
