/* Stand-in for an obfuscated library class (navigation / kotlin-reflect internals) that only SyncTaskRunner's unused kinds name; members called only. */
package yt;

public class r_2 { public ku.g_2 a; public bu.g_2 b; }
