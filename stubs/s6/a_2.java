/* Stand-in for an obfuscated library class (navigation / kotlin-reflect internals) that only SyncTaskRunner's unused kinds name; members called only. */
package s6;

public class a_2 { public a_2(Object scope, Object entry, int kind) { } }
