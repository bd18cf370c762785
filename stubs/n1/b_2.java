/* Stand-in for an obfuscated library class (navigation / kotlin-reflect internals) that only SyncTaskRunner's unused kinds name; members called only. */
package n1;

public class b_2 { public static b_2 e; public static b_2 f; public static Object i; public void b(Object o) { } }
