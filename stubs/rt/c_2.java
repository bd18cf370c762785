/* Stand-in for an obfuscated library class (navigation / kotlin-reflect internals) that only SyncTaskRunner's unused kinds name; members called only. */
package rt;

public class c_2 { public Header b; public ku.b_2 a() { return null; } public static class Header { public Object c; } }
