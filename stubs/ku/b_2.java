/* Stand-in for an obfuscated library class (navigation / kotlin-reflect internals) that only SyncTaskRunner's unused kinds name; members called only. */
package ku;

public class b_2 { public boolean c; public b_2(c_2 packageName, g_2 name) { } public b_2 d(g_2 name) { return null; } public boolean k() { return false; } }
