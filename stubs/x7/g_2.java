/* Stand-in for an obfuscated library class (navigation / kotlin-reflect internals) that only SyncTaskRunner's unused kinds name; members called only. */
package x7;

public class g_2 { public Object w(Object javaField) { return null; } }
