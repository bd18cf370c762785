/* Stand-in for an obfuscated library class (navigation / kotlin-reflect internals) that only SyncTaskRunner's unused kinds name; members called only. */
package ut;

public class b_2 { public a0 b(a0 defaults, Object annotations) { return defaults; } }
