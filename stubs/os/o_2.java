/* Stand-in for an obfuscated library class (navigation / kotlin-reflect internals) that only SyncTaskRunner's unused kinds name; members called only. */
package os;

public class o_2 { public static Object P0(Object a, Object b) { return null; } }
