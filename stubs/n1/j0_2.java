/* Stand-in for an obfuscated library class (navigation / kotlin-reflect internals) that only SyncTaskRunner's unused kinds name; members called only. */
package n1;

public class j0_2 { public h0_2 a; public int c; public boolean e; }
