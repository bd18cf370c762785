/* Stand-in for an obfuscated library class (navigation / kotlin-reflect internals) that only SyncTaskRunner's unused kinds name; members called only. */
package cu;

public class p_2 { public boolean e; public ut.b_2 b() { return null; } }
