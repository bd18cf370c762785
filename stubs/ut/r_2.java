/* Stand-in for an obfuscated library class (navigation / kotlin-reflect internals) that only SyncTaskRunner's unused kinds name; members called only. */
package ut;

public class r_2 { public r_2(ku.b_2 classId, bu.g_2 outer, int mask) { } }
