/* Stand-in for an obfuscated library class (navigation / kotlin-reflect internals) that only SyncTaskRunner's unused kinds name; members called only. */
package n1;

public class f0_2 { public a0 f() { return null; } public Object h() { return null; } }
