/* Stand-in for an obfuscated library class (navigation / kotlin-reflect internals) that only SyncTaskRunner's unused kinds name; members called only. */
package yt;

public class n_2 { public Lazy r; public Lazy s; public Object n; public bu.g_2 o; public static Object v(n_2 scope, Object name) { return null; } public static Object w(n_2 scope, Object name) { return null; } public static class Lazy { public Object d() { return null; } } }
