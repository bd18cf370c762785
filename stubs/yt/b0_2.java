/* Stand-in for an obfuscated library class (navigation / kotlin-reflect internals) that only SyncTaskRunner's unused kinds name; members called only. */
package yt;

public class b0_2 { public Ctx b; public static class Ctx { public Object a; } }
