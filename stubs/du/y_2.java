/* Stand-in for an obfuscated library class (navigation / kotlin-reflect internals) that only SyncTaskRunner's unused kinds name; members called only. */
package du;

public class y_2 implements com.bumptech.glide.e_2 { public d0_2 g; }
