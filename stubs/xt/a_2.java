/* Stand-in for an obfuscated library class (navigation / kotlin-reflect internals) that only SyncTaskRunner's unused kinds name; members called only. */
package xt;

public class a_2 { public Object j; public rt.b_2 b; public du.z_2 c; public du.q d; }
