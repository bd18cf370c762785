/* Stand-in for an obfuscated library class (navigation / kotlin-reflect internals) that only SyncTaskRunner's unused kinds name; members called only. */
package pt;

public class v { public static Object z0(Object a, Object b, Object c, Object d, Object e, Object f) { return null; } }
