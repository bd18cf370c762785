/* Stand-in for an obfuscated library class (navigation / kotlin-reflect internals) that only SyncTaskRunner's unused kinds name; members called only. */
package os;

public class l_2 { public static int r0(Object[] array) { return array.length - 1; } }
