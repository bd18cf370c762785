/* Stand-in for an obfuscated library class (navigation / kotlin-reflect internals) that only SyncTaskRunner's unused kinds name; members called only. */
package ru;

public class c_2 { public static ku.b_2 f(Object descriptor) { return null; } }
