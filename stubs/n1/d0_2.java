/* Stand-in for an obfuscated library class (navigation / kotlin-reflect internals) that only SyncTaskRunner's unused kinds name; members called only. */
package n1;

public class d0_2 extends a0 { public static d0_2 o; public a0 y(Object graph) { return null; } }
