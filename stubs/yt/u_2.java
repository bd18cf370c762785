/* Stand-in for an obfuscated library class (navigation / kotlin-reflect internals) that only SyncTaskRunner's unused kinds name; members called only. */
package yt;

public class u_2 implements uv.f { public static u_2 d; }
