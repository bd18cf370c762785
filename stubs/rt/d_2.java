/* Stand-in for an obfuscated library class (navigation / kotlin-reflect internals) that only SyncTaskRunner's unused kinds name; members called only. */
package rt;

public class d_2 { public com.bumptech.glide.e_2 b(bu.g_2 javaClass) { return null; } public com.bumptech.glide.e_2 c(ku.b_2 classId) { return null; } }
