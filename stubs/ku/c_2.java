/* Stand-in for an obfuscated library class (navigation / kotlin-reflect internals) that only SyncTaskRunner's unused kinds name; members called only. */
package ku;

public class c_2 { public boolean d() { return false; } public Object e() { return null; } }
