/* Stand-in for an obfuscated library class (navigation / kotlin-reflect internals) that only SyncTaskRunner's unused kinds name; members called only. */
package yt;

public class s_2 implements uv.f { public Object d; public s_2(Object descriptor) { d = descriptor; } }
