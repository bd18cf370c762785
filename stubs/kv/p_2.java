/* Stand-in for an obfuscated library class (navigation / kotlin-reflect internals) that only SyncTaskRunner's unused kinds name; members called only. */
package kv;

public class p_2 { public static k_2 W(Object seed, Object next) { return null; } }
