/* Stand-in for an obfuscated library class (navigation / kotlin-reflect internals) that only SyncTaskRunner's unused kinds name; members called only. */
package rt;

public class b_2 { public bu.g_2 a(ut.r_2 request) { return null; } }
