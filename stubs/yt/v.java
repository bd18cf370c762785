/* Stand-in for an obfuscated library class (navigation / kotlin-reflect internals) that only SyncTaskRunner's unused kinds name; members called only. */
package yt;

public class v extends b0_2 { public Pkg o; public static class Pkg { public ku.c_2 e; } }
