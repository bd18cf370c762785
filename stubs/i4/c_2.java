/* Stand-in for an obfuscated library class (navigation / kotlin-reflect internals) that only SyncTaskRunner's unused kinds name; members called only. */
package i4;

public class c_2 { public void g() { } }
