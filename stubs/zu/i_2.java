/* Stand-in for an obfuscated library class (navigation / kotlin-reflect internals) that only SyncTaskRunner's unused kinds name; members called only. */
package zu;

public class i_2 { public Owner l; public static class Owner { public Object o() { return null; } } }
