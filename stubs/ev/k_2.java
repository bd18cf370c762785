/* Stand-in for an obfuscated library class (navigation / kotlin-reflect internals) that only SyncTaskRunner's unused kinds name; members called only. */
package ev;

public class k_2 { public e_2 C0(f type) { return null; } public bv.h0_2 h(e_2 constructor) { return null; } public i_2 i0(f type) { return null; } public Iterable w(i_2 constructor) { return null; } public Iterable d0(f type) { return null; } public boolean s0(bv.z0 argument) { return false; } public f o0(bv.z0 argument) { return null; } }
